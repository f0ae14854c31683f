/*
 * Takes one value, returns nothing, and may throw any Throwable.
 */
package app.rx.function;

@FunctionalInterface
public interface ThrowingConsumer<T> {
  void accept(T t) throws Throwable;
}
