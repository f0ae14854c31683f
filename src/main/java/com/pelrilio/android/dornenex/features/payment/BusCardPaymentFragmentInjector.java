/*
 * Hands a BusCardPaymentViewModel to a BusCardPaymentFragment by writing it into the fragment's
 * viewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class BusCardPaymentFragmentInjector {
  public static void injectField(BusCardPaymentFragment instance, BusCardPaymentViewModel busCardPaymentViewModel) {
    instance.viewModel = busCardPaymentViewModel;
  }
}
