/*
 * Injects a FlightDetailViewModel into a ReservationWebViewActivity by assigning it to the
 * activity's flightsOverviewViewModel field.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flightdetail.FlightDetailViewModel;

public final class ReservationWebViewActivityInjector {
  public static void injectField(ReservationWebViewActivity instance,
      FlightDetailViewModel flightDetailViewModel) {
    instance.flightsOverviewViewModel = flightDetailViewModel;
  }
}
