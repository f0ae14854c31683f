/*
 * Hands out new SetFenneFenFormViewModel objects, which need no dependencies, through one lazily
 * created shared factory.
 */
package belnovia.form;

import dagger.internal.Factory;

public final class LazyProvider implements Factory<SetFenneFenFormViewModel> {

  public static SetFenneFenFormViewModel create(){
    return new SetFenneFenFormViewModel();
  }

  public static LazyProvider getInstance(){
    return InstanceHolder.instance;
  }

  @Override public SetFenneFenFormViewModel get() {
    return create();
  }

  /**
   * JVM class initialization creates the instance once, on first use.
   */
  private static final class InstanceHolder {
    static final LazyProvider instance = new LazyProvider();
  }
}
