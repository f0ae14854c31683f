/*
 * Stand-in backend, not the real service: one feature's endpoints. Put a class implementing this
 * (public, no-argument constructor, or a Kotlin object) in package stubs.backend.features and the
 * server registers it at start.
 */
package stubs.backend;

public interface Feature {
    void register(Router router, Store store);
}
