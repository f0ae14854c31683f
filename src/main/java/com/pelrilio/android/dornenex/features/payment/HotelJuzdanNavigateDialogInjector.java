/*
 * Puts a QualaNoViewModel into a HotelJuzdanNavigateDialog's viewModel field, replacing any
 * earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class HotelJuzdanNavigateDialogInjector {

    public static void injectPresenter(HotelJuzdanNavigateDialog instance, QualaNoViewModel presenter) {
        instance.viewModel = presenter;
    }
}
