package com.pelrilio.android.dornenex.features.payment;

public final class PaymentTargetInjector {

    /**
     * Writes the presenter into the fragment's viewModel field, replacing any earlier value.
     */
    public static void injectPresenter(PaymentMethodFragment instance, MasterpassPaymentPresenter presenter) {
        instance.viewModel = presenter;
    }
}
