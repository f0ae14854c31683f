/*
 * Assigns a PassengerInfoViewModel to the fragment's public viewModel field; a null is stored as
 * given.
 */
package app.payment.passenger;

import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouPassportDetailFragment;

public final class ThankYouPassportDetailFragmentInjector {

  public static void injectViewModel(ThankYouPassportDetailFragment target, PassengerInfoViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
