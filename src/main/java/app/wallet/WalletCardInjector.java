/*
 * Assigns a RefundOtpViewModel to a RefundOtpFragment's viewModel field, overwriting any earlier
 * value, without a null check.
 */
package app.wallet;

import com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpFragment;
import com.pelrilio.android.dornenex.features.cards.wallet.RefundOtpViewModel;

public final class WalletCardInjector {
  public static void injectViewModel(RefundOtpFragment instance, RefundOtpViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
