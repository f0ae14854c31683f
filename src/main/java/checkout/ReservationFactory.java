/*
 * Builds FlightBookingViewModel objects for Dagger from seven dependency providers. create stores
 * the providers unresolved. get resolves each one and forwards the values to newInstance, which
 * calls the constructor. The factory keeps no instance, so each get returns a new view model.
 * Whether the dependencies themselves are shared is decided by the providers.
 */
package checkout;

import app.scheduler.SchedulerProvider;

import app.flight.api.FlightApi;

import settings.AppPreferences;

import store.FlightDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;
import app.masterpass.FlightRepository;

public final class ReservationFactory implements Factory<FlightBookingViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<FlightApi> flightApi;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AppPreferences> appPreferences;

  private final Provider<FlightRepository> flightRepository;

  private final Provider<PaymentFlowRouter> paymentFlowRouter;

  /**
   * This FlightDataStore is imported from the store package. SearchResultsFactory imports a
   * FlightDataStore from the datastore package instead, so the two factories take different types
   * that share a simple name.
   */
  private final Provider<FlightDataStore> flightDataStore;

  /**
   * Only stores the providers; a provider that fails to produce its value does so at the first
   * get, not at create.
   */
  private ReservationFactory(Provider<ProfileRepository> profileRepository,
      Provider<FlightApi> flightApi, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> appPreferences, Provider<FlightRepository> flightRepository,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<FlightDataStore> flightDataStore) {
    this.profileRepository = profileRepository;
    this.flightApi = flightApi;
    this.schedulerProvider = schedulerProvider;
    this.appPreferences = appPreferences;
    this.flightRepository = flightRepository;
    this.paymentFlowRouter = paymentFlowRouter;
    this.flightDataStore = flightDataStore;
  }

  @Override
  public FlightBookingViewModel get() {
    // All seven providers are resolved on every call, left to right in constructor order.
    return newInstance(profileRepository.get(), flightApi.get(), schedulerProvider.get(), appPreferences.get(), flightRepository.get(), paymentFlowRouter.get(), flightDataStore.get());
  }

  public static ReservationFactory create(Provider<ProfileRepository> profileRepository,
      Provider<FlightApi> flightApi, Provider<SchedulerProvider> schedulerProvider,
      Provider<AppPreferences> appPreferences, Provider<FlightRepository> flightRepository,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<FlightDataStore> flightDataStore) {
    return new ReservationFactory(profileRepository, flightApi, schedulerProvider, appPreferences, flightRepository, paymentFlowRouter, flightDataStore);
  }

  /**
   * Lets a caller pass ready dependencies and skip the providers entirely. The argument order must
   * stay aligned with the constructor, with get and with create.
   */
  public static FlightBookingViewModel newInstance(ProfileRepository profileRepository,
      FlightApi flightApi, SchedulerProvider schedulerProvider,
      AppPreferences appPreferences, FlightRepository flightRepository,
      PaymentFlowRouter paymentFlowRouter, FlightDataStore flightDataStore) {
    return new FlightBookingViewModel(profileRepository, flightApi, schedulerProvider, appPreferences, flightRepository, paymentFlowRouter, flightDataStore);
  }
}
