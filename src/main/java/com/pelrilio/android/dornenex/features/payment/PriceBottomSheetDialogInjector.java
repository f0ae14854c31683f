/*
 * Hands a FlightPassengersViewModel to a PriceBottomSheetDialog by assigning the dialog's
 * flightPassengersViewModel field, overwriting any prior value.
 */
package com.pelrilio.android.dornenex.features.payment;

import checkout.FlightPassengersViewModel;

public final class PriceBottomSheetDialogInjector {
  public static void injectField(PriceBottomSheetDialog instance,
      FlightPassengersViewModel flightPassengersViewModel) {
    instance.flightPassengersViewModel = flightPassengersViewModel;
  }
}
