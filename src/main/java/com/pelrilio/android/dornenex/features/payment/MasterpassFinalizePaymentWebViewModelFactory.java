/*
 * Supplies MasterpassFinalizePaymentWebViewModel instances to Dagger from five providers: the
 * flight API, resources, payment routing, scheduling and the flight data store. create stores the
 * providers, and get() resolves each one. newInstance hands the values to the constructor, so each
 * call yields a new view model.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.PaymentFlowRouter;
import datastore.FlightDataStore;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;

/**
 * Implements Factory so that callers need only get() to obtain a ready view model.
 */
public final class MasterpassFinalizePaymentWebViewModelFactory implements Factory<MasterpassFinalizePaymentWebViewModel> {
  private final Provider<FlightApi> flightApiProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PaymentFlowRouter> paymentFlowRouterProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<FlightDataStore> flightDataStoreProvider;

  /**
   * Private, so create is the only way to obtain the factory. The providers are kept unresolved
   * until get() runs.
   */
  private MasterpassFinalizePaymentWebViewModelFactory(Provider<FlightApi> flightApiProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<FlightDataStore> flightDataStoreProvider) {
    this.flightApiProvider = flightApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.paymentFlowRouterProvider = paymentFlowRouterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.flightDataStoreProvider = flightDataStoreProvider;
  }

  public static MasterpassFinalizePaymentWebViewModelFactory create(
      Provider<FlightApi> flightApiProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<PaymentFlowRouter> paymentFlowRouterProvider, Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<FlightDataStore> flightDataStoreProvider) {
    return new MasterpassFinalizePaymentWebViewModelFactory(flightApiProvider, resourceProviderProvider, paymentFlowRouterProvider, schedulerProviderProvider, flightDataStoreProvider);
  }

  /**
   * Arguments are forwarded by position, so their order must match the
   * MasterpassFinalizePaymentWebViewModel constructor.
   */
  public static MasterpassFinalizePaymentWebViewModel newInstance(FlightApi flightApi,
      ResourceProvider resourceProvider, PaymentFlowRouter paymentFlowRouter,
      SchedulerProvider schedulerProvider, FlightDataStore flightDataStore) {
    return new MasterpassFinalizePaymentWebViewModel(flightApi, resourceProvider, paymentFlowRouter, schedulerProvider, flightDataStore);
  }

  @Override
  public MasterpassFinalizePaymentWebViewModel get() {
    // Providers are queried left to right, flightApiProvider first and flightDataStoreProvider
    // last, each exactly once per call.
    return newInstance(flightApiProvider.get(), resourceProviderProvider.get(), paymentFlowRouterProvider.get(), schedulerProviderProvider.get(), flightDataStoreProvider.get());
  }
}
