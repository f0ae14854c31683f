/*
 * Puts a SearchBusViewModel into a CommonPaymentBusActivity's searchViewModel field. A second call
 * replaces the first value.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.search2.SearchBusViewModel;

public final class CommonPaymentBusActivityInjector {

    public static void injectService(CommonPaymentBusActivity instance,
                                             SearchBusViewModel searchViewModel) {
        instance.searchViewModel = searchViewModel;
    }
}
