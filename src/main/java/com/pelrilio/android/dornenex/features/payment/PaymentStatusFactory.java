/*
 * Builds PaymentViewModel3 objects for Dagger from nine dependencies: a FlightApi, schedulers, the
 * session helper, the profile repository, resources, the payment flow router, the flight data
 * store, the country/airline cache repository and a flight insider tracker. create() stores one
 * provider per dependency. Each get() takes one value from every provider, in the view model's
 * constructor order, and passes them through newInstance() to the constructor. newInstance() also
 * lets callers build the view model from objects they already hold.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.FlightDataStore;

import app.flight.api.FlightApi;

import app.insider.FlightInsiderTracker;

import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * This factory creates instances of {@link PaymentViewModel3}.
 */
public final class PaymentStatusFactory implements Factory<PaymentViewModel3> {

    /**
     * Yields the FlightApi, the first constructor argument. The nine fields are declared in
     * constructor order, which get() follows.
     */
    private final Provider<FlightApi> bookingProvider;

    private final Provider<SchedulerProvider> apiProvider;

    private final Provider<SessionHelper> contextProvider;

    private final Provider<ProfileRepository> bookingServiceProvider;

    private final Provider<ResourceProvider> configProvider;

    /**
     * Yields the PaymentFlowRouter, the sixth argument.
     */
    private final Provider<PaymentFlowRouter> sessionProvider;

    private final Provider<FlightDataStore> analyticsProvider;

    private final Provider<CountryAirlineCacheRepository> resourceProvider;

    /**
     * Yields the FlightInsiderTracker, the ninth and last argument.
     */
    private final Provider<FlightInsiderTracker> cacheProvider;


    /**
     * Private, so outside code uses create(). A null provider is accepted here and fails with a
     * NullPointerException when get() first calls it.
     */
    private PaymentStatusFactory(
            Provider<FlightApi> bookingProvider,
            Provider<SchedulerProvider> apiProvider,
            Provider<SessionHelper> contextProvider,
            Provider<ProfileRepository> bookingServiceProvider,
            Provider<ResourceProvider> configProvider,
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<FlightDataStore> analyticsProvider,
            Provider<CountryAirlineCacheRepository> resourceProvider,
            Provider<FlightInsiderTracker> cacheProvider) {
        this.bookingProvider = bookingProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.bookingServiceProvider = bookingServiceProvider;
        this.configProvider = configProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.resourceProvider = resourceProvider;
        this.cacheProvider = cacheProvider;
    }

    public static PaymentStatusFactory create(
            Provider<FlightApi> bookingProvider,
            Provider<SchedulerProvider> apiProvider,
            Provider<SessionHelper> contextProvider,
            Provider<ProfileRepository> bookingServiceProvider,
            Provider<ResourceProvider> configProvider,
            Provider<PaymentFlowRouter> sessionProvider,
            Provider<FlightDataStore> analyticsProvider,
            Provider<CountryAirlineCacheRepository> resourceProvider,
            Provider<FlightInsiderTracker> cacheProvider) {
        return new PaymentStatusFactory(bookingProvider, apiProvider, contextProvider,
                bookingServiceProvider, configProvider, sessionProvider, analyticsProvider, resourceProvider, cacheProvider);
    }

    /**
     * Forwards the nine arguments unchanged. All parameter types differ, so swapping two arguments
     * will not compile.
     */
    public static PaymentViewModel3 newInstance(
            FlightApi bookingProvider,
            SchedulerProvider apiProvider,
            SessionHelper contextProvider,
            ProfileRepository bookingServiceProvider,
            ResourceProvider configProvider,
            PaymentFlowRouter sessionProvider,
            FlightDataStore analyticsProvider,
            CountryAirlineCacheRepository resourceProvider,
            FlightInsiderTracker cacheProvider) {
        return new PaymentViewModel3(bookingProvider, apiProvider, contextProvider, bookingServiceProvider, configProvider, sessionProvider, analyticsProvider, resourceProvider, cacheProvider);
    }

    /**
     * Queries the providers left to right and constructs a new view model each time. If, say, the
     * FlightDataStore provider throws, the cache repository and tracker providers are never called
     * and nothing is returned.
     */
    @Override
    public PaymentViewModel3 get() {
        return newInstance(bookingProvider.get(), apiProvider.get(), contextProvider.get(), bookingServiceProvider.get(), configProvider.get(), sessionProvider.get(), analyticsProvider.get(), resourceProvider.get(), cacheProvider.get());
    }
}
