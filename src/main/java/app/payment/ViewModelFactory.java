package app.payment;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import app.network.api.CardApi;

import app.flight.api.FlightApi;

import app.masterpass.PaymentFlowRouter;

import app.scheduler.SchedulerProvider;

import r30.c_2;
import r30.f_2;

/**
 * Produces a new CardPaymentViewModel per get(); nothing is cached here.
 */
public final class ViewModelFactory implements c_2<CardPaymentViewModel> {
    /**
     * Field names do not follow their types: schedulerProvider supplies PaymentFlowRouter and
     * storeProvider supplies SchedulerProvider. Keep create, the constructor and provideInstance
     * in the same positional order.
     */
    private final f_2<CardApi> repositoryProvider;
    private final f_2<SchedulerProvider> storeProvider;
    private final f_2<PaymentFlowRouter> schedulerProvider;
    private final f_2<ResourceProvider> sessionProvider;
    private final f_2<SessionHelper> clockProvider;
    private final f_2<FlightApi> configProvider;

    private ViewModelFactory(f_2<CardApi> repositoryProvider,
                             f_2<SchedulerProvider> storeProvider,
                             f_2<PaymentFlowRouter> schedulerProvider,
                             f_2<ResourceProvider> sessionProvider,
                             f_2<SessionHelper> clockProvider,
                             f_2<FlightApi> configProvider) {
        this.repositoryProvider = repositoryProvider;
        this.storeProvider = storeProvider;
        this.schedulerProvider = schedulerProvider;
        this.sessionProvider = sessionProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    public static ViewModelFactory create(f_2<CardApi> repositoryProvider,
                                          f_2<SchedulerProvider> storeProvider,
                                          f_2<PaymentFlowRouter> schedulerProvider,
                                          f_2<ResourceProvider> sessionProvider,
                                          f_2<SessionHelper> clockProvider,
                                          f_2<FlightApi> configProvider) {
        return new ViewModelFactory(repositoryProvider, storeProvider, schedulerProvider, sessionProvider, clockProvider, configProvider);
    }

    /**
     * Constructor path for callers that already hold the six dependencies, bypassing the
     * providers.
     */
    public static CardPaymentViewModel provideInstance(CardApi repositoryProvider,
                                                       SchedulerProvider storeProvider,
                                                       PaymentFlowRouter schedulerProvider,
                                                       ResourceProvider sessionProvider,
                                                       SessionHelper clockProvider, FlightApi configProvider) {
        return new CardPaymentViewModel(repositoryProvider, storeProvider, schedulerProvider, sessionProvider, clockProvider, configProvider);
    }

    @Override
    public CardPaymentViewModel get() {
        // Resolves all six providers on each call, in the order CardPaymentViewModel's constructor
        // takes them.
        return provideInstance(repositoryProvider.get(),
                storeProvider.get(), schedulerProvider.get(), sessionProvider.get(), clockProvider.get(), configProvider.get());
    }
}
