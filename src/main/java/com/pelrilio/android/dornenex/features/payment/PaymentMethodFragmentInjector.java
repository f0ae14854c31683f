/*
 * Gives a PaymentMethodFragment its PaymentMethodViewModel through the fragment's
 * otherPaymentsViewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class PaymentMethodFragmentInjector {
  public static void injectField(PaymentMethodFragment instance,
      PaymentMethodViewModel paymentMethodViewModel) {
    instance.otherPaymentsViewModel = paymentMethodViewModel;
  }
}
