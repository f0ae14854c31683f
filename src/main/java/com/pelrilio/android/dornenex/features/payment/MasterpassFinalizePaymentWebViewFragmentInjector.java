/*
 * Injects a MasterpassFinalizePaymentWebViewModel into a MasterpassFinalizePaymentWebViewFragment
 * by assigning it to the fragment's viewModel field, overwriting any previous value.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class MasterpassFinalizePaymentWebViewFragmentInjector {
  public static void injectField(MasterpassFinalizePaymentWebViewFragment instance,
      MasterpassFinalizePaymentWebViewModel masterpassFinalizePaymentWebViewModel) {
    instance.viewModel = masterpassFinalizePaymentWebViewModel;
  }
}
