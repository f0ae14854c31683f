/*
 * Supplies a new TabCountViewModel, which needs no dependencies, on each get() through one shared
 * factory instance.
 */
package app.injection.tickets;

import dagger.internal.Factory;

public final class TabCountViewModelFactory implements Factory<TabCountViewModel> {
  @Override
  public TabCountViewModel get() {
    return newInstance();
  }

  /**
   * INSTANCE is created once, on the first getInstance call, when the JVM initialises this holder
   * class.
   */
  private static final class SingletonHolder {
    static final TabCountViewModelFactory INSTANCE = new TabCountViewModelFactory();
  }

  public static TabCountViewModelFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static TabCountViewModel newInstance() {
    return new TabCountViewModel();
  }
}
