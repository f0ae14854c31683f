/*
 * Hands out one shared factory, held lazily in SingletonHolder, whose get returns a new
 * WalletHistoryViewModel on every call. The view model takes no dependencies, so nothing is stored
 * or resolved.
 */
package app.wallet;

import dagger.internal.Factory;

public final class WalletHistoryProviderFactory implements Factory<WalletHistoryViewModel> {
  private static final class SingletonHolder {
    static final WalletHistoryProviderFactory instance = new WalletHistoryProviderFactory();
  }

  @Override
  public WalletHistoryViewModel get() {
    return newInstance();
  }

  public static WalletHistoryProviderFactory getInstance() {
    return SingletonHolder.instance;
  }

  public static WalletHistoryViewModel newInstance() {
    return new WalletHistoryViewModel();
  }
}
