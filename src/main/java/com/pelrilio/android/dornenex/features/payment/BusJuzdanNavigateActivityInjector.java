/*
 * Puts a BusPaymentViewModel into a BusJuzdanNavigateActivity's viewModel field, replacing any
 * earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class BusJuzdanNavigateActivityInjector {

    public static void injectPresenter(BusJuzdanNavigateActivity instance, BusPaymentViewModel presenter) {
        instance.viewModel = presenter;
    }
}
