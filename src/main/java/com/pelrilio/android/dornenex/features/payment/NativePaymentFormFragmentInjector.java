/*
 * Hands a NativePaymentFormViewModel to a NativePaymentFormFragment by assigning the fragment's
 * viewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class NativePaymentFormFragmentInjector {
  public static void injectField(NativePaymentFormFragment instance,
      NativePaymentFormViewModel nativePaymentFormViewModel) {
    instance.viewModel = nativePaymentFormViewModel;
  }
}
