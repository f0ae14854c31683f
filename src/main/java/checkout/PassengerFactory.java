/*
 * Supplies BaggageViewModel objects for Dagger. The view model takes no dependencies. One shared
 * factory is reached through getInstance, yet every get still builds a new view model.
 */
package checkout;

import dagger.internal.Factory;

public final class PassengerFactory implements Factory<BaggageViewModel> {
  @Override
  public BaggageViewModel get() {
    return newInstance();
  }

  public static PassengerFactory getInstance() {
    return SingletonHolder.INSTANCE;
  }

  public static BaggageViewModel newInstance() {
    return new BaggageViewModel();
  }

  // Lazily initialised shared factory instance.
  private static final class SingletonHolder {
    static final PassengerFactory INSTANCE = new PassengerFactory();
  }
}
