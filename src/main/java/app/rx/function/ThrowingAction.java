/*
 * Callback with no arguments or result whose run may throw any Throwable, checked ones included.
 */
package app.rx.function;

@FunctionalInterface
public interface ThrowingAction {
  void run() throws Throwable;
}
