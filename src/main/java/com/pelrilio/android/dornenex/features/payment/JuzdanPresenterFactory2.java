/*
 * Builds BusPaymentViewModel objects for Dagger from six dependencies: the payment flow router,
 * app preferences, a preferences cache, the session helper, the country/airline cache repository
 * and the bus data store. create() stores one provider per dependency. Each get() takes a value
 * from every provider in constructor order and passes them through newInstance() to the view model
 * constructor. newInstance() also serves callers that already hold the six objects.
 */
package com.pelrilio.android.dornenex.features.payment;

import cache.PreferencesCache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.BusDataStore;

import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;

import settings.AppPreferences;

import app.support.SessionHelper;

/**
 * This factory creates instances of {@link BusPaymentViewModel}.
 */
public final class JuzdanPresenterFactory2 implements Factory<BusPaymentViewModel> {

    private final Provider<PaymentFlowRouter> sessionProvider;

    /**
     * Yields AppPreferences, the second constructor argument. This is a different type from the
     * PreferencesCache supplied by the next field, and the view model receives both.
     */
    private final Provider<AppPreferences> apiProvider;

    private final Provider<PreferencesCache> storageProvider;

    private final Provider<SessionHelper> resourceProvider;

    private final Provider<CountryAirlineCacheRepository> configProvider;

    private final Provider<BusDataStore> analyticsProvider;


    /**
     * Private, so outside code must use create(). The six providers are stored unchecked, and a
     * null provider fails only when get() calls it.
     */
    private JuzdanPresenterFactory2(
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<AppPreferences> apiProvider,
            Provider<PreferencesCache> storageProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<CountryAirlineCacheRepository> configProvider,
            Provider<BusDataStore> analyticsProvider) {
        this.sessionProvider = sessionProvider;
        this.apiProvider = apiProvider;
        this.storageProvider = storageProvider;
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static JuzdanPresenterFactory2 create(
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<AppPreferences> apiProvider,
            Provider<PreferencesCache> storageProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<CountryAirlineCacheRepository> configProvider,
            Provider<BusDataStore> analyticsProvider) {
        return new JuzdanPresenterFactory2(sessionProvider, apiProvider, storageProvider, resourceProvider, configProvider, analyticsProvider);
    }

    /**
     * Passes the six arguments unchanged, in the constructor's order. All types differ, so two
     * swapped arguments are rejected at compile time.
     */
    public static BusPaymentViewModel newInstance(PaymentFlowRouter sessionProvider,
                                                AppPreferences apiProvider, PreferencesCache storageProvider,
                                                SessionHelper resourceProvider,
                                                CountryAirlineCacheRepository configProvider,
                                                BusDataStore analyticsProvider) {
        return new BusPaymentViewModel(sessionProvider, apiProvider, storageProvider, resourceProvider, configProvider, analyticsProvider);
    }

    /**
     * Creates a new BusPaymentViewModel on each call. The providers are asked left to right, so if
     * the third one, PreferencesCache, throws, the last three are never called.
     */
    @Override
    public BusPaymentViewModel get() {
        return newInstance(sessionProvider.get(), apiProvider.get(), storageProvider.get(), resourceProvider.get(), configProvider.get(), analyticsProvider.get());
    }
}
