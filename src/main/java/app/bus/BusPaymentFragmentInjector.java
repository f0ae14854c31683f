/*
 * Assigns a BusPaymentViewModel straight into the viewModel field of BusPaymentFragment.
 */
package app.bus;

public final class BusPaymentFragmentInjector {
  public static void injectViewModel(BusPaymentFragment instance, BusPaymentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
