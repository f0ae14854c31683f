/*
 * Creates JuzdanNavigateViewModel objects for Dagger from seven providers: payment routing, app
 * preferences, session, scheduling, the flight data store, the flight repository and a country and
 * airline cache. create wraps the providers in a factory. get() pulls one value from each
 * provider, and newInstance passes them on to the view model's constructor. Every get() call
 * builds a new view model.
 */
package com.pelrilio.android.dornenex.features.payment;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.FlightRepository;
import app.masterpass.PaymentFlowRouter;
import datastore.FlightDataStore;
import preferences.AppPreferences;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

/**
 * Lets Dagger obtain a JuzdanNavigateViewModel through Factory.get() while the construction
 * details stay in newInstance.
 */
public final class JuzdanNavigateViewModelFactory implements Factory<JuzdanNavigateViewModel> {
  private final Provider<PaymentFlowRouter> paymentFlowRouterProvider;

  private final Provider<AppPreferences> dorneNexPreferencesProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<FlightDataStore> flightDataStoreProvider;

  private final Provider<FlightRepository> flightRepositoryProvider;

  private final Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider;

  /**
   * Private, so callers must go through create. Nothing is resolved here, so the order in which
   * the fields are assigned has no effect.
   */
  private JuzdanNavigateViewModelFactory(Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<AppPreferences> dorneNexPreferencesProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<FlightDataStore> flightDataStoreProvider,
      Provider<FlightRepository> flightRepositoryProvider,
      Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider) {
    this.paymentFlowRouterProvider = paymentFlowRouterProvider;
    this.dorneNexPreferencesProvider = dorneNexPreferencesProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.flightDataStoreProvider = flightDataStoreProvider;
    this.flightRepositoryProvider = flightRepositoryProvider;
    this.countryAirlineCacheRepositoryProvider = countryAirlineCacheRepositoryProvider;
  }

  /**
   * Static entry point that stores the given providers without resolving or checking them.
   */
  public static JuzdanNavigateViewModelFactory create(Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<AppPreferences> dorneNexPreferencesProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<FlightDataStore> flightDataStoreProvider,
      Provider<FlightRepository> flightRepositoryProvider,
      Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider) {
    return new JuzdanNavigateViewModelFactory(paymentFlowRouterProvider, dorneNexPreferencesProvider, sessionHelperProvider, schedulerProviderProvider, flightDataStoreProvider, flightRepositoryProvider, countryAirlineCacheRepositoryProvider);
  }

  /**
   * Parameter order mirrors the JuzdanNavigateViewModel constructor and must stay aligned with
   * get(), which supplies the values by position.
   */
  public static JuzdanNavigateViewModel newInstance(PaymentFlowRouter paymentFlowRouter,
      AppPreferences dorneNexPreferences, SessionHelper sessionHelper,
      SchedulerProvider schedulerProvider, FlightDataStore flightDataStore,
      FlightRepository flightRepository, CountryAirlineCacheRepository countryAirlineCacheRepository) {
    return new JuzdanNavigateViewModel(paymentFlowRouter, dorneNexPreferences, sessionHelper, schedulerProvider, flightDataStore, flightRepository, countryAirlineCacheRepository);
  }

  @Override
  public JuzdanNavigateViewModel get() {
    // Resolves all seven providers on every call, left to right in argument order, so the view
    // model receives whatever each provider returns at that moment.
    return newInstance(paymentFlowRouterProvider.get(), dorneNexPreferencesProvider.get(), sessionHelperProvider.get(), schedulerProviderProvider.get(), flightDataStoreProvider.get(), flightRepositoryProvider.get(), countryAirlineCacheRepositoryProvider.get());
  }
}
