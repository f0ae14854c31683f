/*
 * Builds MasterpassPaymentHandler objects for Dagger from providers of resources, session data,
 * the flight API, schedulers and the API version holder. create keeps the five providers. get()
 * resolves them in argument order, and newInstance passes the values straight to the handler's
 * constructor, so each get() returns a new handler.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.ApiVersionHolder;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class MasterpassPaymentHandlerFactory implements Factory<MasterpassPaymentHandler> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<FlightApi> flightApiProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ApiVersionHolder> apiVersionHolderProvider;

  /**
   * Private constructor; the final fields fix the providers for the factory's lifetime.
   */
  private MasterpassPaymentHandlerFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<FlightApi> flightApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ApiVersionHolder> apiVersionHolderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.flightApiProvider = flightApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.apiVersionHolderProvider = apiVersionHolderProvider;
  }

  public static MasterpassPaymentHandlerFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<FlightApi> flightApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ApiVersionHolder> apiVersionHolderProvider) {
    return new MasterpassPaymentHandlerFactory(resourceProviderProvider, sessionHelperProvider, flightApiProvider, schedulerProviderProvider, apiVersionHolderProvider);
  }

  /**
   * Usable directly when all five dependencies are already at hand. The parameter order must stay
   * identical to the MasterpassPaymentHandler constructor.
   */
  public static MasterpassPaymentHandler newInstance(ResourceProvider resourceProvider,
      SessionHelper sessionHelper, FlightApi flightApi, SchedulerProvider schedulerProvider,
      ApiVersionHolder apiVersionHolder) {
    return new MasterpassPaymentHandler(resourceProvider, sessionHelper, flightApi, schedulerProvider, apiVersionHolder);
  }

  @Override
  public MasterpassPaymentHandler get() {
    // Each provider is called once per invocation, so how often dependencies are recreated is
    // decided by the providers, not by this factory.
    return newInstance(resourceProviderProvider.get(), sessionHelperProvider.get(), flightApiProvider.get(), schedulerProviderProvider.get(), apiVersionHolderProvider.get());
  }
}
