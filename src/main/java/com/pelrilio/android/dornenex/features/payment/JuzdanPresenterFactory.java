/*
 * Builds PaymentViewModel objects for Dagger from a FlightApi, a ResourceProvider, a
 * SchedulerProvider and a FlightDataStore. create() stores one provider for each. get() fetches
 * one value from each provider, in that order, and passes them through newInstance() to the
 * constructor, which can also be called directly with ready objects.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.FlightDataStore;

import app.flight.api.FlightApi;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

/**
 * This factory creates instances of {@link PaymentViewModel}.
 */
public final class JuzdanPresenterFactory implements Factory<PaymentViewModel> {

    private final Provider<FlightApi> apiProvider;

    private final Provider<ResourceProvider> contextProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<FlightDataStore> analyticsProvider;


    /**
     * Reachable from outside only via create(). Providers are kept without null checks, so a null
     * one fails at the first get().
     */
    private JuzdanPresenterFactory(
            Provider<FlightApi> apiProvider,
            Provider<ResourceProvider> contextProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<FlightDataStore> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static JuzdanPresenterFactory create(
            Provider<FlightApi> apiProvider,
            Provider<ResourceProvider> contextProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<FlightDataStore> analyticsProvider) {
        return new JuzdanPresenterFactory(apiProvider, contextProvider, sessionProvider, analyticsProvider);
    }

    public static PaymentViewModel newInstance(
            FlightApi apiProvider, ResourceProvider contextProvider,
            SchedulerProvider sessionProvider,
            FlightDataStore analyticsProvider) {
        return new PaymentViewModel(apiProvider, contextProvider, sessionProvider, analyticsProvider);
    }

    /**
     * Arguments are evaluated left to right: FlightApi first, FlightDataStore last. A throwing
     * provider stops the sequence, and no view model is returned. Every successful call constructs
     * a new one.
     */
    @Override
    public PaymentViewModel get() {
        return newInstance(apiProvider.get(), contextProvider.get(), sessionProvider.get(), analyticsProvider.get());
    }
}
