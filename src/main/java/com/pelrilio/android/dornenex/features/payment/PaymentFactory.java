/*
 * Builds CarPaymentViewModel objects for Dagger from eleven dependencies. These include both a
 * CarApi and a FlightApi, schedulers, session and profile data, resources, the payment flow
 * router, reservation state, the car repository, the country/airline cache repository and an
 * insider tracker. create() stores one provider per dependency. Every get() pulls a value from
 * each provider, in constructor order, and passes them through newInstance() to the view model
 * constructor. Callers holding all eleven objects can call newInstance() directly and bypass the
 * providers.
 */
package com.pelrilio.android.dornenex.features.payment;

import car.api.CarApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.flight.api.FlightApi;

import app.insider.InsiderTracker;

import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;

import app.car.repository.CarRepository;

import reservation2.ReservationState;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * This factory creates instances of {@link CarPaymentViewModel}.
 */
public final class PaymentFactory implements Factory<CarPaymentViewModel> {

    /**
     * Yields the CarApi, the first constructor argument. The eleven fields are declared in the
     * constructor's parameter order, and get() reads them in that order.
     */
    private final Provider<CarApi> storageProvider;

    /**
     * Yields a FlightApi, the second argument, so a car payment view model also gets the flight
     * API.
     */
    private final Provider<FlightApi> bookingProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<SessionHelper> resourceProvider;

    private final Provider<ProfileRepository> configProvider;

    private final Provider<ResourceProvider> apiProvider;

    private final Provider<PaymentFlowRouter> contextProvider;

    private final Provider<ReservationState> priceProvider;

    /**
     * Yields the CarRepository, passed ninth, between the ReservationState and the
     * CountryAirlineCacheRepository.
     */
    private final Provider<CarRepository> cacheProvider;

    private final Provider<CountryAirlineCacheRepository> priceCalculatorProvider;

    /**
     * Yields the InsiderTracker, the eleventh and final constructor argument.
     */
    private final Provider<InsiderTracker> analyticsProvider;


    /**
     * Private, so outside code must use create(). None of the eleven providers is null-checked, so
     * a null one fails only when get() calls it.
     */
    private PaymentFactory(
            Provider<CarApi> storageProvider,
            Provider<FlightApi> bookingProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ProfileRepository> configProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> contextProvider,
            Provider<ReservationState> priceProvider,
            Provider<CarRepository> cacheProvider,
            Provider<CountryAirlineCacheRepository> priceCalculatorProvider,
            Provider<InsiderTracker> analyticsProvider) {
        this.storageProvider = storageProvider;
        this.bookingProvider = bookingProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.configProvider = configProvider;
        this.apiProvider = apiProvider;
        this.contextProvider = contextProvider;
        this.priceProvider = priceProvider;
        this.cacheProvider = cacheProvider;
        this.priceCalculatorProvider = priceCalculatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static PaymentFactory create(
            Provider<CarApi> storageProvider,
            Provider<FlightApi> bookingProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<SessionHelper> resourceProvider,
            Provider<ProfileRepository> configProvider,
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> contextProvider,
            Provider<ReservationState> priceProvider,
            Provider<CarRepository> cacheProvider,
            Provider<CountryAirlineCacheRepository> priceCalculatorProvider,
            Provider<InsiderTracker> analyticsProvider) {
        return new PaymentFactory(storageProvider, bookingProvider, sessionProvider, resourceProvider, configProvider, apiProvider, contextProvider, priceProvider, cacheProvider, priceCalculatorProvider, analyticsProvider);
    }

    /**
     * Forwards all eleven arguments unchanged. Every parameter has a distinct type, so passing two
     * of them in swapped positions fails to compile instead of silently crossing dependencies.
     */
    public static CarPaymentViewModel newInstance(
            CarApi storageProvider,
            FlightApi bookingProvider,
            SchedulerProvider sessionProvider,
            SessionHelper resourceProvider,
            ProfileRepository configProvider,
            ResourceProvider apiProvider,
            PaymentFlowRouter contextProvider,
            ReservationState priceProvider,
            CarRepository cacheProvider,
            CountryAirlineCacheRepository priceCalculatorProvider,
            InsiderTracker analyticsProvider) {
        return new CarPaymentViewModel(
                storageProvider,
                bookingProvider,
                sessionProvider,
                resourceProvider,
                configProvider,
                apiProvider,
                contextProvider,
                priceProvider,
                cacheProvider,
                priceCalculatorProvider,
                analyticsProvider);
    }

    /**
     * Calls all eleven providers left to right and constructs a new view model per call. For
     * example, if the fifth provider, ProfileRepository, throws, the remaining six are never asked
     * and nothing is built.
     */
    @Override
    public CarPaymentViewModel get() {
        return newInstance(storageProvider.get(), bookingProvider.get(), sessionProvider.get(), resourceProvider.get(), configProvider.get(), apiProvider.get(), contextProvider.get(), priceProvider.get(), cacheProvider.get(), priceCalculatorProvider.get(), analyticsProvider.get());
    }
}
