/*
 * Builds MasterpassPaymentViewModel2 objects for Dagger from nine dependencies: an
 * ApiVersionHolder, a FlightApi, the profile repository, schedulers, the session helper, app
 * preferences, a flight repository, the flight data store and the payment flow router. create()
 * stores one provider for each. Every get() asks each provider once, in constructor order, and
 * passes the results through newInstance() to the view model constructor. newInstance() can be
 * called directly with ready objects when no providers are at hand.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.FlightDataStore;

import app.flight.api.FlightApi;

import app.masterpass.ApiVersionHolder;
import app.masterpass.FlightRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;

import app.scheduler.SchedulerProvider;

import settings.AppPreferences;

import app.support.SessionHelper;

/**
 * This factory creates instances of {@link MasterpassPaymentViewModel2}.
 */
public final class PaymentViewModelFactory implements Factory<MasterpassPaymentViewModel2> {

    /**
     * Yields the ApiVersionHolder, the first constructor argument. The nine fields follow the
     * constructor's parameter order.
     */
    private final Provider<ApiVersionHolder> networkProvider;

    private final Provider<FlightApi> paymentApiProvider;

    private final Provider<ProfileRepository> bookingProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<SessionHelper> schedulerProvider;

    /**
     * Yields AppPreferences, passed sixth, after the SessionHelper.
     */
    private final Provider<AppPreferences> storageProvider;

    private final Provider<FlightRepository> priceProvider;

    private final Provider<FlightDataStore> analyticsProvider;

    /**
     * Yields the PaymentFlowRouter, the last of the nine arguments.
     */
    private final Provider<PaymentFlowRouter> configProvider;


    /**
     * Private, so outside code reaches it only through create(). The providers are not
     * null-checked, so a null one fails on the first get().
     */
    private PaymentViewModelFactory(
            Provider<ApiVersionHolder> networkProvider,
            Provider<FlightApi> paymentApiProvider,
            Provider<ProfileRepository> bookingProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> schedulerProvider,
            Provider<AppPreferences> storageProvider,
            Provider<FlightRepository> priceProvider,
            Provider<FlightDataStore> analyticsProvider,
            Provider<PaymentFlowRouter> configProvider) {
        this.networkProvider = networkProvider;
        this.paymentApiProvider = paymentApiProvider;
        this.bookingProvider = bookingProvider;
        this.sessionProvider = sessionProvider;
        this.schedulerProvider = schedulerProvider;
        this.storageProvider = storageProvider;
        this.priceProvider = priceProvider;
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
    }

    public static PaymentViewModelFactory create(
            Provider<ApiVersionHolder> networkProvider,
            Provider<FlightApi> paymentApiProvider,
            Provider<ProfileRepository> bookingProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> schedulerProvider,
            Provider<AppPreferences> storageProvider,
            Provider<FlightRepository> priceProvider,
            Provider<FlightDataStore> analyticsProvider,
            Provider<PaymentFlowRouter> configProvider) {
        return new PaymentViewModelFactory(networkProvider, paymentApiProvider, bookingProvider, sessionProvider, schedulerProvider, storageProvider, priceProvider, analyticsProvider, configProvider);
    }

    /**
     * Passes all nine arguments on unchanged and in order. Because their types are distinct,
     * swapping any two is rejected at compile time.
     */
    public static MasterpassPaymentViewModel2 newInstance(
            ApiVersionHolder networkProvider,
            FlightApi paymentApiProvider,
            ProfileRepository bookingProvider,
            SchedulerProvider sessionProvider,
            SessionHelper schedulerProvider,
            AppPreferences storageProvider,
            FlightRepository priceProvider,
            FlightDataStore analyticsProvider,
            PaymentFlowRouter configProvider) {
        return new MasterpassPaymentViewModel2(networkProvider, paymentApiProvider, bookingProvider, sessionProvider, schedulerProvider, storageProvider, priceProvider, analyticsProvider, configProvider);
    }

    /**
     * Fetches values left to right, with ApiVersionHolder first and PaymentFlowRouter last, then
     * builds a new view model. An exception from the fourth provider, for example, leaves the last
     * five uncalled.
     */
    @Override
    public MasterpassPaymentViewModel2 get() {
        return newInstance(networkProvider.get(), paymentApiProvider.get(), bookingProvider.get(), sessionProvider.get(), schedulerProvider.get(), storageProvider.get(), priceProvider.get(), analyticsProvider.get(), configProvider.get());
    }
}
