/*
 * Maps a T to an R; apply may throw any Throwable.
 */
package app.rx.function;

@FunctionalInterface
public interface ThrowingFunction<T, R> {
  R apply(T t) throws Throwable;
}
