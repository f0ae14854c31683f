/*
 * Sets the BusInstallmentViewModel on a BusPaymentFragment2 by direct field assignment.
 */
package app.bus;

public final class BusPaymentFragment2Injector {
  public static void injectViewModel(BusPaymentFragment2 instance,
      BusInstallmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
