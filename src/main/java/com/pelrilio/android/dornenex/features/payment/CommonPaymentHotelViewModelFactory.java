/*
 * Produces CommonPaymentHotelViewModel objects for Dagger from eleven providers: flight and hotel
 * APIs, repositories, a data store, routing, a trip timer use case, tracking and scheduling.
 * create captures the providers through the private constructor. get() resolves all eleven in one
 * pass and hands them to newInstance, which calls the view model's constructor. Because get()
 * reads every provider each time, it returns a new view model per call and leaves dependency reuse
 * to the providers.
 */
package com.pelrilio.android.dornenex.features.payment;

import app.flight.api.FlightApi;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.masterpass.CountryAirlineCacheRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;
import datastore.HotelDataStore;
import app.hotel.ObserveConnectedTripTimerUseCase;
import hotel.repository.HotelSearchRepository;
import app.insider.HotelInsiderTracker;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

/**
 * Implements Factory so Dagger can request a CommonPaymentHotelViewModel through get() without
 * knowing its constructor.
 */
public final class CommonPaymentHotelViewModelFactory implements Factory<CommonPaymentHotelViewModel> {
  /**
   * Fields hold providers rather than resolved objects, so no dependency is created until get()
   * runs.
   */
  private final Provider<FlightApi> flightApiProvider;

  private final Provider<HotelSearchRepository> hotelSearchRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<HotelDataStore> hotelDataStoreProvider;

  private final Provider<PaymentFlowRouter> paymentFlowRouterProvider;

  private final Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider;

  private final Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider;

  private final Provider<HotelInsiderTracker> hotelInsiderTrackerProvider;

  /**
   * Takes the providers in the same order as the view model constructor's parameters. This order
   * must stay aligned across the constructor, create, newInstance and get() so that each value
   * reaches the matching parameter.
   */
  private CommonPaymentHotelViewModelFactory(Provider<FlightApi> flightApiProvider,
      Provider<HotelSearchRepository> hotelSearchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<HotelDataStore> hotelDataStoreProvider, Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider,
      Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider,
      Provider<HotelInsiderTracker> hotelInsiderTrackerProvider) {
    this.flightApiProvider = flightApiProvider;
    this.hotelSearchRepositoryProvider = hotelSearchRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.hotelDataStoreProvider = hotelDataStoreProvider;
    this.paymentFlowRouterProvider = paymentFlowRouterProvider;
    this.countryAirlineCacheRepositoryProvider = countryAirlineCacheRepositoryProvider;
    this.observeConnectedTripTimerUseCaseProvider = observeConnectedTripTimerUseCaseProvider;
    this.hotelInsiderTrackerProvider = hotelInsiderTrackerProvider;
  }

  /**
   * The only public way to build the factory. It performs no checks, so a null provider fails with
   * a NullPointerException only once get() dereferences it.
   */
  public static CommonPaymentHotelViewModelFactory create(Provider<FlightApi> flightApiProvider,
      Provider<HotelSearchRepository> hotelSearchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<HotelDataStore> hotelDataStoreProvider, Provider<PaymentFlowRouter> paymentFlowRouterProvider,
      Provider<CountryAirlineCacheRepository> countryAirlineCacheRepositoryProvider,
      Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider,
      Provider<HotelInsiderTracker> hotelInsiderTrackerProvider) {
    return new CommonPaymentHotelViewModelFactory(flightApiProvider, hotelSearchRepositoryProvider, schedulerProviderProvider, sessionHelperProvider, profileRepositoryProvider, resourceProviderProvider, hotelDataStoreProvider, paymentFlowRouterProvider, countryAirlineCacheRepositoryProvider, observeConnectedTripTimerUseCaseProvider, hotelInsiderTrackerProvider);
  }

  /**
   * Usable without providers when a caller already has all eleven dependencies; it forwards them
   * unchanged to the constructor.
   */
  public static CommonPaymentHotelViewModel newInstance(FlightApi flightApi,
      HotelSearchRepository hotelSearchRepository, SchedulerProvider schedulerProvider,
      SessionHelper sessionHelper, ProfileRepository profileRepository,
      ResourceProvider resourceProvider, HotelDataStore hotelDataStore,
      PaymentFlowRouter paymentFlowRouter, CountryAirlineCacheRepository countryAirlineCacheRepository,
      ObserveConnectedTripTimerUseCase observeConnectedTripTimerUseCase,
      HotelInsiderTracker hotelInsiderTracker) {
    return new CommonPaymentHotelViewModel(flightApi, hotelSearchRepository, schedulerProvider, sessionHelper, profileRepository, resourceProvider, hotelDataStore, paymentFlowRouter, countryAirlineCacheRepository, observeConnectedTripTimerUseCase, hotelInsiderTracker);
  }

  @Override
  public CommonPaymentHotelViewModel get() {
    // Java evaluates these eleven get() calls left to right in argument order, so any provider
    // with side effects runs in that order: flightApiProvider first, hotelInsiderTrackerProvider
    // last.
    return newInstance(flightApiProvider.get(), hotelSearchRepositoryProvider.get(), schedulerProviderProvider.get(), sessionHelperProvider.get(), profileRepositoryProvider.get(), resourceProviderProvider.get(), hotelDataStoreProvider.get(), paymentFlowRouterProvider.get(), countryAirlineCacheRepositoryProvider.get(), observeConnectedTripTimerUseCaseProvider.get(), hotelInsiderTrackerProvider.get());
  }
}
