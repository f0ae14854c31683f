/*
 * Builds BusPaymentViewModel2 objects for Dagger from ten dependencies. These include both a
 * FlightApi and a BusApi, schedulers, the session helper, the profile repository, resources, the
 * bus data store, the payment flow router, the country/airline cache repository and a bus insider
 * tracker. create() captures one provider for each. Each get() asks every provider once, in
 * constructor order, and hands the values through newInstance() to the view model constructor.
 * newInstance() can also be called directly with existing objects, skipping the providers.
 */
package com.pelrilio.android.dornenex.features.payment;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.BusDataStore;

import app.flight.api.FlightApi;

import app.insider.BusInsiderTracker;

import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * This factory creates instances of {@link BusPaymentViewModel2}.
 */
public final class PaymentPresenterFactory implements Factory<BusPaymentViewModel2> {

    /**
     * Yields the FlightApi, the first constructor argument. The BusApi from the next field comes
     * second, and the remaining fields follow the constructor order.
     */
    private final Provider<FlightApi> bookingProvider;

    private final Provider<BusApi> apiProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<SessionHelper> resourceProvider;

    private final Provider<ProfileRepository> storageProvider;

    private final Provider<ResourceProvider> contextProvider;

    /**
     * Yields the BusDataStore, the seventh constructor argument.
     */
    private final Provider<BusDataStore> analyticsProvider;

    private final Provider<PaymentFlowRouter> configProvider;

    private final Provider<CountryAirlineCacheRepository> priceProvider;

    /**
     * Yields the BusInsiderTracker, the last of the ten arguments.
     */
    private final Provider<BusInsiderTracker> cacheProvider;


    /**
     * Private, so create() is the way in from outside. Providers are stored without null checks,
     * so a null one fails at the first get().
     */
    private PaymentPresenterFactory(
            Provider<FlightApi> bookingProvider,
            Provider<BusApi> apiProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ProfileRepository> storageProvider,
            Provider<ResourceProvider> contextProvider,
            Provider<BusDataStore> analyticsProvider,
            Provider<PaymentFlowRouter> configProvider,
            Provider<CountryAirlineCacheRepository> priceProvider,
            Provider<BusInsiderTracker> cacheProvider) {
        this.bookingProvider = bookingProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.priceProvider = priceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static PaymentPresenterFactory create(
            Provider<FlightApi> bookingProvider,
            Provider<BusApi> apiProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ProfileRepository> storageProvider,
            Provider<ResourceProvider> contextProvider,
            Provider<BusDataStore> analyticsProvider,
            Provider<PaymentFlowRouter> configProvider,
            Provider<CountryAirlineCacheRepository> priceProvider,
            Provider<BusInsiderTracker> cacheProvider) {
        return new PaymentPresenterFactory(bookingProvider, apiProvider, sessionProvider, resourceProvider, storageProvider, contextProvider, analyticsProvider, configProvider, priceProvider, cacheProvider);
    }

    /**
     * Passes the ten arguments on unchanged and in order. With ten distinct parameter types,
     * swapping any two is a compile error, not a silent mix-up.
     */
    public static BusPaymentViewModel2 newInstance(
            FlightApi bookingProvider,
            BusApi apiProvider,
            SchedulerProvider sessionProvider,
            SessionHelper resourceProvider,
            ProfileRepository storageProvider,
            ResourceProvider contextProvider,
            BusDataStore analyticsProvider,
            PaymentFlowRouter configProvider,
            CountryAirlineCacheRepository priceProvider,
            BusInsiderTracker cacheProvider) {
        return new BusPaymentViewModel2(bookingProvider, apiProvider, sessionProvider, resourceProvider, storageProvider, contextProvider, analyticsProvider, configProvider, priceProvider, cacheProvider);
    }

    /**
     * Fetches the ten values left to right, then builds a new view model. If the third provider,
     * SchedulerProvider, throws, the seven after it are never called.
     */
    @Override
    public BusPaymentViewModel2 get() {
        return newInstance(bookingProvider.get(), apiProvider.get(), sessionProvider.get(), resourceProvider.get(), storageProvider.get(), contextProvider.get(), analyticsProvider.get(), configProvider.get(), priceProvider.get(), cacheProvider.get());
    }
}
