/*
 * Puts a CarFinalizePaymentWebViewModel into a CarFinalizePaymentWebViewFragment's viewModel
 * field, replacing any earlier value.
 */
package com.pelrilio.android.dornenex.features.car.finalize;

public final class CarFinalizePaymentWebViewFragmentInjector {

    public static void injectPresenter(CarFinalizePaymentWebViewFragment instance, CarFinalizePaymentWebViewModel presenter) {
        instance.viewModel = presenter;
    }
}
