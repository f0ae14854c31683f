/*
 * Gives a FinalizePaymentWebViewFragment its PaymentViewModel by storing it in the fragment's
 * paymentViewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class FinalizePaymentWebViewFragmentInjector {
  public static void injectField(FinalizePaymentWebViewFragment instance,
      PaymentViewModel paymentViewModel) {
    instance.paymentViewModel = paymentViewModel;
  }
}
