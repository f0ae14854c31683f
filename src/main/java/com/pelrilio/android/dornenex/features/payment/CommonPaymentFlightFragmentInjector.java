/*
 * Supplies a CommonPaymentFlightFragment with a SearchViewModel by assigning it to the fragment's
 * searchViewModel field, replacing any earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public final class CommonPaymentFlightFragmentInjector {
  public static void injectField(CommonPaymentFlightFragment instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
