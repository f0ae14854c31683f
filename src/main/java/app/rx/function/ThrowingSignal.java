/*
 * Declares only a type parameter T and no methods.
 */
package app.rx.function;

public interface ThrowingSignal<T> {
}
