/*
 * Builds QualaNoViewModel objects for Dagger from five dependencies. create() captures a provider
 * for each: the payment flow router, cached preferences, the session helper, the country/airline
 * cache repository and the hotel data store. On each get(), every provider is asked once, in
 * constructor order, and the results go through newInstance() to the QualaNoViewModel constructor.
 * newInstance() lets callers build the view model directly from ready objects.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.HotelDataStore;

import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;

import app.preferences.CachedPreferences;

import app.support.SessionHelper;

/**
 * This factory creates instances of {@link QualaNoViewModel}.
 */
public final class HotelJuzdanPresenterFactory implements Factory<QualaNoViewModel> {

    /**
     * Builds QualaNoViewModel. priceProvider yields CachedPreferences, clockProvider
     * SessionHelper, and configProvider HotelDataStore.
     */
    private final Provider<PaymentFlowRouter> sessionProvider;

    private final Provider<CachedPreferences> priceProvider;

    private final Provider<SessionHelper> clockProvider;

    /**
     * Yields the CountryAirlineCacheRepository. newInstance() receives it as lookupRepository and
     * passes it fourth to the constructor.
     */
    private final Provider<CountryAirlineCacheRepository> storageProvider;

    private final Provider<HotelDataStore> configProvider;


    /**
     * Private, so outside code uses create(). Nothing is null-checked here, so a null provider
     * surfaces as a NullPointerException only when get() runs.
     */
    private HotelJuzdanPresenterFactory(
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<CachedPreferences> priceProvider,
            Provider<SessionHelper> clockProvider,
            Provider<CountryAirlineCacheRepository> storageProvider,
            Provider<HotelDataStore> configProvider) {
        this.sessionProvider = sessionProvider;
        this.priceProvider = priceProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
        this.configProvider = configProvider;
    }

    public static HotelJuzdanPresenterFactory create(
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<CachedPreferences> priceProvider,
            Provider<SessionHelper> clockProvider,
            Provider<CountryAirlineCacheRepository> storageProvider,
            Provider<HotelDataStore> configProvider) {
        return new HotelJuzdanPresenterFactory(sessionProvider, priceProvider, clockProvider, storageProvider, configProvider);
    }

    /**
     * Forwards all five arguments unchanged and in order. Their types are all distinct, so
     * swapping any two fails to compile.
     */
    public static QualaNoViewModel newInstance(
            PaymentFlowRouter masterpassRepository,
            CachedPreferences preferences,
            SessionHelper sessionHelper,
            CountryAirlineCacheRepository lookupRepository,
            HotelDataStore hotelDataStore) {
        return new QualaNoViewModel(masterpassRepository, preferences, sessionHelper, lookupRepository, hotelDataStore);
    }

    /**
     * Builds a new view model per call, with the providers asked left to right. If the router
     * provider throws, no other provider is called.
     */
    @Override
    public QualaNoViewModel get() {
        return newInstance(sessionProvider.get(), priceProvider.get(), clockProvider.get(), storageProvider.get(), configProvider.get());
    }
}
