/*
 * Builds BusCardPaymentViewModel instances for Dagger from seven dependency providers. create
 * stores the providers once. Each get() call then asks every provider for its current value and
 * passes the results to newInstance, which calls the view model constructor directly. newInstance
 * can also be used on its own when the caller already holds all seven dependencies. No state is
 * shared beyond the final provider fields.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.ApiVersionHolder;
import app.masterpass.PaymentFlowRouter;
import datastore.BusDataStore;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class BusCardPaymentViewModelFactory implements Factory<BusCardPaymentViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ApiVersionHolder> apiVersionHolderProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  private final Provider<FlightApi> flightApiProvider;

  private final Provider<PaymentFlowRouter> paymentFlowRouterProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Private, so instances come only from create; the fields are final, so the set of providers is
   * fixed for the factory's lifetime.
   */
  private BusCardPaymentViewModelFactory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider,
      Provider<BusDataStore> busDataStoreProvider, Provider<FlightApi> flightApiProvider,
      Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.apiVersionHolderProvider = apiVersionHolderProvider;
    this.busDataStoreProvider = busDataStoreProvider;
    this.flightApiProvider = flightApiProvider;
    this.paymentFlowRouterProvider = paymentFlowRouterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  public static BusCardPaymentViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<ApiVersionHolder> apiVersionHolderProvider,
      Provider<BusDataStore> busDataStoreProvider, Provider<FlightApi> flightApiProvider,
      Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BusCardPaymentViewModelFactory(resourceProviderProvider, sessionHelperProvider, apiVersionHolderProvider, busDataStoreProvider, flightApiProvider, paymentFlowRouterProvider, schedulerProviderProvider);
  }

  /**
   * Arguments go to the constructor in this exact order, so any change to the
   * BusCardPaymentViewModel constructor's parameter list must be matched here and in get().
   */
  public static BusCardPaymentViewModel newInstance(ResourceProvider resourceProvider,
      SessionHelper sessionHelper, ApiVersionHolder apiVersionHolder, BusDataStore busDataStore,
      FlightApi flightApi, PaymentFlowRouter paymentFlowRouter,
      SchedulerProvider schedulerProvider) {
    return new BusCardPaymentViewModel(resourceProvider, sessionHelper, apiVersionHolder, busDataStore, flightApi, paymentFlowRouter, schedulerProvider);
  }

  @Override
  public BusCardPaymentViewModel get() {
    // Providers are read in the same order as newInstance's parameters. Each call yields a new
    // view model because newInstance always uses new. Whether the dependencies themselves are
    // fresh or reused is left to each provider.
    return newInstance(resourceProviderProvider.get(), sessionHelperProvider.get(), apiVersionHolderProvider.get(), busDataStoreProvider.get(), flightApiProvider.get(), paymentFlowRouterProvider.get(), schedulerProviderProvider.get());
  }
}
