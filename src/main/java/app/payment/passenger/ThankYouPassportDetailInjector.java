/*
 * Assigns a PassengerInfoViewModel to the activity's public viewModel field; nothing is checked
 * before the assignment.
 */
package app.payment.passenger;

import com.pelrilio.android.dornenex.features.payment.thankyou.ThankYouPassportDetailActivity;

public final class ThankYouPassportDetailInjector {

  public static void injectViewModel(ThankYouPassportDetailActivity target, PassengerInfoViewModel viewModel) {
    target.viewModel = viewModel;
  }
}
