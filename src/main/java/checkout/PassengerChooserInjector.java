/*
 * Stores a PassengerViewModel in a PassengerChooserFragment's viewModel field, overwriting any
 * earlier value.
 */
package checkout;

import app.inject.PassengerViewModel;

import com.pelrilio.android.dornenex.features.checkout.PassengerChooserFragment;

public final class PassengerChooserInjector {
  public static void injectViewModel(PassengerChooserFragment instance, PassengerViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
