/*
 * Supplies a PaymentSummaryDialog with a SearchViewModel by setting the dialog's searchViewModel
 * field, replacing any earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public final class PaymentSummaryDialogInjector {
  public static void injectField(PaymentSummaryDialog instance, SearchViewModel searchViewModel) {
    instance.searchViewModel = searchViewModel;
  }
}
