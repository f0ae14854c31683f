/*
 * Sets two fields on a WalletFragment: viewModelFactory2 takes a CachedPreferences value and
 * historyViewModel takes a WalletHistoryViewModel. Each is assigned as given, with no checks and
 * no required order.
 */
package app.wallet;

import app.preferences.CachedPreferences;

import com.pelrilio.android.dornenex.features.cards.wallet.WalletFragment;

public final class WalletFragmentInjector {
  public static void injectViewModelFactory2(WalletFragment instance, CachedPreferences viewModelFactory2) {
    instance.viewModelFactory2 = viewModelFactory2;
  }

  public static void injectHistoryViewModel(WalletFragment instance, WalletHistoryViewModel historyViewModel) {
    instance.historyViewModel = historyViewModel;
  }
}
