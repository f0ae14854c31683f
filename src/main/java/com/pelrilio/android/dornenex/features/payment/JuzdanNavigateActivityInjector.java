/*
 * Puts a JuzdanNavigateViewModel into a JuzdanNavigateActivity's viewModel field, replacing any
 * earlier value.
 */
package com.pelrilio.android.dornenex.features.payment;

public final class JuzdanNavigateActivityInjector {

    public static void injectPresenter(JuzdanNavigateActivity instance, JuzdanNavigateViewModel presenter) {
        instance.viewModel = presenter;
    }
}
