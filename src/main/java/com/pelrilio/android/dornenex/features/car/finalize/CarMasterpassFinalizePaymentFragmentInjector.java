/*
 * Puts a CarMasterpassFinalizePaymentViewModel into a CarMasterpassFinalizePaymentFragment's
 * viewModel field, replacing any earlier value.
 */
package com.pelrilio.android.dornenex.features.car.finalize;

public final class CarMasterpassFinalizePaymentFragmentInjector {

    public static void injectViewModel(CarMasterpassFinalizePaymentFragment instance, CarMasterpassFinalizePaymentViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
