/*
 * Assembles a CardPaymentViewModel from six dependencies. create wraps six providers, and get
 * reads each one once, left to right in field order, and hands the values to provideInstance,
 * which constructs a new CardPaymentViewModel on every call. The constructor order, CardApi first
 * and FlightApi last, is the only thing that ties each field to its argument.
 */
package app.payment;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import app.network.api.CardApi;

import app.flight.api.FlightApi;

import app.masterpass.PaymentFlowRouter;

import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ViewModelFactory implements Factory<CardPaymentViewModel> {
    /**
     * Position 1: supplies the CardApi.
     */
    private final Provider<CardApi> repositoryProvider;
    /**
     * Position 2: supplies the SchedulerProvider; the field named schedulerProvider below holds a
     * different dependency.
     */
    private final Provider<SchedulerProvider> storeProvider;
    /**
     * Position 3: supplies the PaymentFlowRouter, despite the field name.
     */
    private final Provider<PaymentFlowRouter> schedulerProvider;
    /**
     * Position 4: supplies the ResourceProvider.
     */
    private final Provider<ResourceProvider> sessionProvider;
    /**
     * Position 5: supplies the SessionHelper.
     */
    private final Provider<SessionHelper> clockProvider;
    /**
     * Position 6: supplies the FlightApi.
     */
    private final Provider<FlightApi> configProvider;

    /**
     * Private; providers are stored, not read, until get runs.
     */
    private ViewModelFactory(Provider<CardApi> repositoryProvider,
                             Provider<SchedulerProvider> storeProvider,
                             Provider<PaymentFlowRouter> schedulerProvider,
                             Provider<ResourceProvider> sessionProvider,
                             Provider<SessionHelper> clockProvider,
                             Provider<FlightApi> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static ViewModelFactory create(Provider<CardApi> repositoryProvider,
                                          Provider<SchedulerProvider> storeProvider,
                                          Provider<PaymentFlowRouter> schedulerProvider,
                                          Provider<ResourceProvider> sessionProvider,
                                          Provider<SessionHelper> clockProvider,
                                          Provider<FlightApi> configProvider) {
        return new ViewModelFactory(repositoryProvider, storeProvider, schedulerProvider, sessionProvider, clockProvider, configProvider);
    }

    public static CardPaymentViewModel provideInstance(CardApi repositoryProvider,
                                                       SchedulerProvider storeProvider,
                                                       PaymentFlowRouter schedulerProvider,
                                                       ResourceProvider sessionProvider,
                                                       SessionHelper clockProvider, FlightApi configProvider) {
        return new CardPaymentViewModel(repositoryProvider, storeProvider, schedulerProvider, sessionProvider, clockProvider, configProvider);
    }

    /**
     * No instance is kept, so two calls return two distinct view models.
     */
    @Override
    public CardPaymentViewModel get() {
        return provideInstance(repositoryProvider.get(),
                storeProvider.get(), schedulerProvider.get(), sessionProvider.get(), clockProvider.get(), configProvider.get());
    }
}
