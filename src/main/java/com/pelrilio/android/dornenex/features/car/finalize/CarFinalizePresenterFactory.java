/*
 * Builds CarFinalizePaymentWebViewModel objects for Dagger from four dependencies: resources,
 * schedulers, reservation state and the car repository. create() captures one provider for each
 * dependency. Each get() call takes one value from every provider, in the view model's constructor
 * order, and passes them through newInstance() to that constructor. newInstance() can also be
 * called directly with ready objects, which skips the providers.
 */
package com.pelrilio.android.dornenex.features.car.finalize;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.car.repository.CarRepository;

import reservation2.ReservationState;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

/**
 * This factory creates instances of {@link CarFinalizePaymentWebViewModel}.
 */
public final class CarFinalizePresenterFactory implements Factory<CarFinalizePaymentWebViewModel> {

    private final Provider<ResourceProvider> presenterProvider;

    private final Provider<SchedulerProvider> apiProvider;

    private final Provider<ReservationState> sessionProvider;

    private final Provider<CarRepository> configProvider;


    /**
     * Private, so code outside this class can get a factory only through create(). The providers
     * are stored without null checks, so a null provider fails only when get() first runs.
     */
    private CarFinalizePresenterFactory(
            Provider<ResourceProvider> presenterProvider,
            Provider<SchedulerProvider> apiProvider,
            Provider<ReservationState> sessionProvider,
            Provider<CarRepository> configProvider) {
        this.presenterProvider = presenterProvider;
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.configProvider = configProvider;
    }

    public static CarFinalizePresenterFactory create(
            Provider<ResourceProvider> presenterProvider,
            Provider<SchedulerProvider> apiProvider,
            Provider<ReservationState> sessionProvider,
            Provider<CarRepository> configProvider) {
        return new CarFinalizePresenterFactory(presenterProvider, apiProvider, sessionProvider, configProvider);
    }

    public static CarFinalizePaymentWebViewModel newInstance(
            ResourceProvider presenterProvider,
            SchedulerProvider apiProvider,
            ReservationState sessionProvider,
            CarRepository configProvider) {
        return new CarFinalizePaymentWebViewModel(presenterProvider, apiProvider, sessionProvider, configProvider);
    }

    /**
     * Java evaluates the arguments left to right, so the ResourceProvider is fetched first. If any
     * provider throws, the later ones are never asked and no view model is built. Each call
     * constructs a new view model.
     */
    @Override
    public CarFinalizePaymentWebViewModel get() {
        return newInstance(presenterProvider.get(), apiProvider.get(), sessionProvider.get(), configProvider.get());
    }
}
