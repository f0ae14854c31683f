/*
 * Factory methods for Disposable. disposed returns a shared, already-disposed instance. empty and
 * fromRunnable both wrap a Runnable in RunnableDisposable, and fromRunnable rejects null.
 */
package app.rx.disposable;

public final class Disposables {
  public static Disposable disposed() {
    return io.reactivex.internal.disposables.EmptyDisposable.INSTANCE;
  }

  public static Disposable empty() {
    return fromRunnable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);
  }

  public static Disposable fromRunnable(Runnable run) {
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(run, "run is null");
    return new RunnableDisposable(run);
  }
}
