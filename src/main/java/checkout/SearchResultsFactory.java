/*
 * Builds FlightPassengersViewModel objects for Dagger from fourteen dependency providers. Two of
 * them supply other view models: a search view model and a FlightDetailViewModel. create stores
 * the providers unresolved. get resolves all fourteen on every call and passes the values to
 * newInstance, which calls the constructor in the same argument order. The factory holds no built
 * object, so each get returns a new view model, and FlightAdditionalProductsInjector can assign it
 * into a fragment.
 */
package checkout;

import app.flight.api.FlightApi;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import app.insider.FlightInsiderTracker;

import app.preferences.CachedPreferences;

import app.flightdetail.FlightDetailViewModel;

import lorlatro.LorlaTro;

import datastore.FlightDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.PassengerRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;
import app.masterpass.FlightRepository;

public final class SearchResultsFactory implements Factory<FlightPassengersViewModel> {
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<FlightApi> flightApi;

  /**
   * Written with its full package name here and in the constructor, create and newInstance
   * signatures, so moving that class means updating all four places.
   */
  private final Provider<com.pelrilio.android.dornenex.features.search.SearchViewModel> searchViewModel;

  /**
   * A view model supplied as a dependency; its provider is resolved again on every get.
   */
  private final Provider<FlightDetailViewModel> flightDetailViewModel;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<PassengerRepository> passengerRepository;

  private final Provider<PaymentFlowRouter> paymentFlowRouter;

  private final Provider<SessionHelper> sessionHelper;

  private final Provider<CachedPreferences> cachedPreferences;

  private final Provider<FlightRepository> flightRepository;

  /**
   * Imported from the datastore package, not the store package that ReservationFactory uses, so
   * this is a different type with the same simple name.
   */
  private final Provider<FlightDataStore> flightDataStore;

  private final Provider<FlightInsiderTracker> flightInsiderTracker;

  private final Provider<LorlaTro> lorlaTro;

  /**
   * Private; instances come from create. The parameters mirror the fields one for one, and each is
   * stored without being resolved.
   */
  private SearchResultsFactory(Provider<ProfileRepository> profileRepository,
      Provider<FlightApi> flightApi,
      Provider<com.pelrilio.android.dornenex.features.search.SearchViewModel> searchViewModel,
      Provider<FlightDetailViewModel> flightDetailViewModel,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PassengerRepository> passengerRepository,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<SessionHelper> sessionHelper,
      Provider<CachedPreferences> cachedPreferences, Provider<FlightRepository> flightRepository,
      Provider<FlightDataStore> flightDataStore, Provider<FlightInsiderTracker> flightInsiderTracker,
      Provider<LorlaTro> lorlaTro) {
    this.profileRepository = profileRepository;
    this.flightApi = flightApi;
    this.searchViewModel = searchViewModel;
    this.flightDetailViewModel = flightDetailViewModel;
    this.resourceProvider = resourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.passengerRepository = passengerRepository;
    this.paymentFlowRouter = paymentFlowRouter;
    this.sessionHelper = sessionHelper;
    this.cachedPreferences = cachedPreferences;
    this.flightRepository = flightRepository;
    this.flightDataStore = flightDataStore;
    this.flightInsiderTracker = flightInsiderTracker;
    this.lorlaTro = lorlaTro;
  }

  @Override
  public FlightPassengersViewModel get() {
    // All fourteen providers resolve here, left to right. If one throws, the later ones are not
    // called and no view model is built. Because the search and flight detail view models come
    // from providers too, this call may also build those view models.
    return newInstance(profileRepository.get(), flightApi.get(), searchViewModel.get(), flightDetailViewModel.get(), resourceProvider.get(), schedulerProvider.get(), passengerRepository.get(), paymentFlowRouter.get(), sessionHelper.get(), cachedPreferences.get(), flightRepository.get(), flightDataStore.get(), flightInsiderTracker.get(), lorlaTro.get());
  }

  public static SearchResultsFactory create(Provider<ProfileRepository> profileRepository,
      Provider<FlightApi> flightApi,
      Provider<com.pelrilio.android.dornenex.features.search.SearchViewModel> searchViewModel,
      Provider<FlightDetailViewModel> flightDetailViewModel,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<PassengerRepository> passengerRepository,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<SessionHelper> sessionHelper,
      Provider<CachedPreferences> cachedPreferences, Provider<FlightRepository> flightRepository,
      Provider<FlightDataStore> flightDataStore, Provider<FlightInsiderTracker> flightInsiderTracker,
      Provider<LorlaTro> lorlaTro) {
    return new SearchResultsFactory(profileRepository, flightApi, searchViewModel, flightDetailViewModel, resourceProvider, schedulerProvider, passengerRepository, paymentFlowRouter, sessionHelper, cachedPreferences, flightRepository, flightDataStore, flightInsiderTracker, lorlaTro);
  }

  /**
   * Takes ready dependencies without going through providers. The positional order here, in get
   * and in create must stay aligned with the FlightPassengersViewModel constructor, or a reorder
   * silently changes which value fills which parameter.
   */
  public static FlightPassengersViewModel newInstance(ProfileRepository profileRepository,
      FlightApi flightApi,
      com.pelrilio.android.dornenex.features.search.SearchViewModel searchViewModel,
      FlightDetailViewModel flightDetailViewModel, ResourceProvider resourceProvider,
      SchedulerProvider schedulerProvider, PassengerRepository passengerRepository,
      PaymentFlowRouter paymentFlowRouter, SessionHelper sessionHelper,
      CachedPreferences cachedPreferences, FlightRepository flightRepository,
      FlightDataStore flightDataStore, FlightInsiderTracker flightInsiderTracker,
      LorlaTro lorlaTro) {
    return new FlightPassengersViewModel(profileRepository, flightApi, searchViewModel, flightDetailViewModel, resourceProvider, schedulerProvider, passengerRepository, paymentFlowRouter, sessionHelper, cachedPreferences, flightRepository, flightDataStore, flightInsiderTracker, lorlaTro);
  }
}
