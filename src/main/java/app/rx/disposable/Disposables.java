package app.rx.disposable;

public final class Disposables {
  public static Disposable disposed() {
    return f40.e_2.INSTANCE;
  }

  /**
   * Each call returns a new disposable, whereas disposed() returns one shared instance.
   */
  public static Disposable empty() {
    return fromRunnable(g40.a_2.b);
  }

  public static Disposable fromRunnable(Runnable run) {
    g40.b_2.e(run, "run is null");
    return new RunnableDisposable(run);
  }
}
