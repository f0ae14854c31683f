/*
 * Puts a FlightDetailViewModel into a PaymentWebViewActivity's flightsOverviewViewModel field.
 * Calling again replaces the earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flightdetail.FlightDetailViewModel;

public final class PaymentWebViewActivityInjector {

    public static void injectPresenter(PaymentWebViewActivity instance, FlightDetailViewModel flightsOverviewViewModel) {
        instance.flightsOverviewViewModel = flightsOverviewViewModel;
    }
}
