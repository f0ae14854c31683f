/*
 * Produces a T on each get call, which may throw any Throwable.
 */
package app.rx.function;

@FunctionalInterface
public interface ThrowingSupplier<T> {
  T get() throws Throwable;
}
