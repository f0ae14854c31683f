/*
 * Builds NativePaymentModel objects for Dagger from five providers: the flight API, schedulers,
 * session data, the profile repository and payment routing. create stores the providers. Each
 * get() call resolves them in order and passes the results through newInstance to the
 * NativePaymentModel constructor, returning a new model per call.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

public final class NativePaymentModelFactory implements Factory<NativePaymentModel> {
  private final Provider<FlightApi> flightApiProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<PaymentFlowRouter> paymentFlowRouterProvider;

  /**
   * Private; the providers are kept as final fields, and nothing is resolved at construction time.
   */
  private NativePaymentModelFactory(Provider<FlightApi> flightApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<PaymentFlowRouter> paymentFlowRouterProvider) {
    this.flightApiProvider = flightApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.paymentFlowRouterProvider = paymentFlowRouterProvider;
  }

  public static NativePaymentModelFactory create(Provider<FlightApi> flightApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider, Provider<PaymentFlowRouter> paymentFlowRouterProvider) {
    return new NativePaymentModelFactory(flightApiProvider, schedulerProviderProvider, sessionHelperProvider, profileRepositoryProvider, paymentFlowRouterProvider);
  }

  /**
   * Forwards the five arguments by position, so their order must follow the NativePaymentModel
   * constructor; get() depends on the same order.
   */
  public static NativePaymentModel newInstance(FlightApi flightApi,
      SchedulerProvider schedulerProvider, SessionHelper sessionHelper,
      ProfileRepository profileRepository, PaymentFlowRouter paymentFlowRouter) {
    return new NativePaymentModel(flightApi, schedulerProvider, sessionHelper, profileRepository, paymentFlowRouter);
  }

  @Override
  public NativePaymentModel get() {
    // Java evaluates these arguments left to right, so flightApiProvider is queried first and
    // paymentFlowRouterProvider last.
    return newInstance(flightApiProvider.get(), schedulerProviderProvider.get(), sessionHelperProvider.get(), profileRepositoryProvider.get(), paymentFlowRouterProvider.get());
  }
}
