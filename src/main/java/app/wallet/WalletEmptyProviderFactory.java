/*
 * Supplies dependency-free WalletEmptyViewModel objects through one shared factory.
 */
package app.wallet;

import dagger.internal.Factory;

public final class WalletEmptyProviderFactory implements Factory<WalletEmptyViewModel> {
  /**
   * Loaded on the first getInstance call. JVM class initialisation runs once, so all callers share
   * one factory, though get still builds a new view model each time.
   */
  private static final class SingletonHolder {
    static final WalletEmptyProviderFactory instance = new WalletEmptyProviderFactory();
  }

  @Override
  public WalletEmptyViewModel get() {
    return newInstance();
  }

  public static WalletEmptyProviderFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static WalletEmptyViewModel newInstance() {
    return new WalletEmptyViewModel();
  }
}
