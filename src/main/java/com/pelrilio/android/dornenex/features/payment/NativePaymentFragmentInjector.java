/*
 * Gives a NativePaymentFragment a MasterpassPaymentViewModel by storing it in the fragment's
 * viewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class NativePaymentFragmentInjector {
  public static void injectField(NativePaymentFragment instance,
      MasterpassPaymentViewModel masterpassPaymentViewModel) {
    instance.viewModel = masterpassPaymentViewModel;
  }
}
