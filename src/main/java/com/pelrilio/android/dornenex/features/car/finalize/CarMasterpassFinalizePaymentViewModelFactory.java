/*
 * Builds CarMasterpassFinalizePaymentViewModel objects for Dagger. create() stores five providers:
 * resources, the payment flow router, schedulers, reservation state and the car repository. On
 * each get(), every provider yields one value, and newInstance() forwards those values in order to
 * the view model's constructor. Callers that already hold the five objects can call newInstance()
 * themselves, without providers.
 */
package com.pelrilio.android.dornenex.features.car.finalize;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.PaymentFlowRouter;

import app.car.repository.CarRepository;

import reservation2.ReservationState;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

/**
 * This factory creates instances of {@link CarMasterpassFinalizePaymentViewModel}.
 */
public final class CarMasterpassFinalizePaymentViewModelFactory implements
        Factory<CarMasterpassFinalizePaymentViewModel> {

    /**
     * Yields the ResourceProvider, which is the first constructor argument. The five fields are
     * declared in the same order as the constructor's parameters, and get() follows that order.
     */
    private final Provider<ResourceProvider> apiProvider;

    private final Provider<PaymentFlowRouter> userProvider;

    private final Provider<SchedulerProvider> sessionProvider;

    private final Provider<ReservationState> configProvider;

    private final Provider<CarRepository> resourceProvider;


    private CarMasterpassFinalizePaymentViewModelFactory(
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> userProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<ReservationState> configProvider,
            Provider<CarRepository> resourceProvider) {
        this.apiProvider = apiProvider;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
        this.resourceProvider = resourceProvider;
    }

    public static CarMasterpassFinalizePaymentViewModelFactory create(
            Provider<ResourceProvider> apiProvider,
            Provider<PaymentFlowRouter> userProvider,
            Provider<SchedulerProvider> sessionProvider,
            Provider<ReservationState> configProvider,
            Provider<CarRepository> resourceProvider) {
        return new CarMasterpassFinalizePaymentViewModelFactory(apiProvider, userProvider, sessionProvider, configProvider, resourceProvider);
    }

    /**
     * Hands its arguments to the constructor unchanged and in the same order. All five parameter
     * types differ, so swapping any two arguments fails to compile.
     */
    public static CarMasterpassFinalizePaymentViewModel newInstance(
            ResourceProvider apiProvider,
            PaymentFlowRouter userProvider,
            SchedulerProvider sessionProvider,
            ReservationState configProvider,
            CarRepository resourceProvider) {
        return new CarMasterpassFinalizePaymentViewModel(apiProvider, userProvider, sessionProvider, configProvider, resourceProvider);
    }

    /**
     * Asks the providers left to right, so a failing provider stops construction before the later
     * providers are called. Each call returns a new view model.
     */
    @Override
    public CarMasterpassFinalizePaymentViewModel get() {
        return newInstance(apiProvider.get(), userProvider.get(), sessionProvider.get(), configProvider.get(), resourceProvider.get());
    }
}
