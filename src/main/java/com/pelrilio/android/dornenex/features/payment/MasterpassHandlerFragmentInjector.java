/*
 * Assigns a MasterpassPaymentHandler to a MasterpassHandlerFragment through the fragment's
 * viewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class MasterpassHandlerFragmentInjector {
  public static void injectField(MasterpassHandlerFragment instance, MasterpassPaymentHandler masterpassPaymentHandler) {
    instance.viewModel = masterpassPaymentHandler;
  }
}
