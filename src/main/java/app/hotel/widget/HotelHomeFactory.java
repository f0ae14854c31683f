/*
 * Builds SearchHotelViewModel objects for the Dagger graph out of twelve providers covering hotel
 * search and search history, scheduling, resources, rating, preferences, recommendations, the
 * hotel data store, trip timers, deep links and the session. create stores the providers, get()
 * resolves all twelve on each call and passes them to newInstance, and newInstance calls the view
 * model constructor with the same argument order. No value is cached, so each get() yields a
 * separate view model that shares only what the providers themselves share.
 */
package app.hotel.widget;

import app.deeplink.DeepLinkViewModel;
import app.hotel.ObserveConnectedTripTimerUseCase;
import app.hotel.TripTimerUpdater;
import app.masterpass.HotelSearchHistoryRepository;
import app.rating.RatingUseCase;
import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;

import datastore.HotelDataStore;

import hotel.repository.HotelSearchRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import insider.InsiderRecommendationService;

import preferences.AppPreferences;

public final class HotelHomeFactory implements Factory<SearchHotelViewModel> {
  private final Provider<HotelSearchRepository> hotelSearchRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<HotelSearchHistoryRepository> hotelSearchHistoryRepositoryProvider;

  private final Provider<RatingUseCase> ratingUseCaseProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<InsiderRecommendationService> insiderRecommendationServiceProvider;

  private final Provider<HotelDataStore> hotelDataStoreProvider;

  private final Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider;

  private final Provider<TripTimerUpdater> tripTimerUpdaterProvider;

  /**
   * A view model supplied as a dependency of another view model; whether SearchHotelViewModel sees
   * the same DeepLinkViewModel as other consumers depends on how this provider is scoped.
   */
  private final Provider<DeepLinkViewModel> deepLinkViewModelProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Parameters follow one fixed order that create, get, newInstance and the SearchHotelViewModel
   * constructor all repeat; adding, removing or reordering a dependency means changing every one
   * of those lists together.
   */
  private HotelHomeFactory(Provider<HotelSearchRepository> hotelSearchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<HotelSearchHistoryRepository> hotelSearchHistoryRepositoryProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<InsiderRecommendationService> insiderRecommendationServiceProvider,
      Provider<HotelDataStore> hotelDataStoreProvider,
      Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider,
      Provider<TripTimerUpdater> tripTimerUpdaterProvider,
      Provider<DeepLinkViewModel> deepLinkViewModelProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    this.hotelSearchRepositoryProvider = hotelSearchRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.hotelSearchHistoryRepositoryProvider = hotelSearchHistoryRepositoryProvider;
    this.ratingUseCaseProvider = ratingUseCaseProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.insiderRecommendationServiceProvider = insiderRecommendationServiceProvider;
    this.hotelDataStoreProvider = hotelDataStoreProvider;
    this.observeConnectedTripTimerUseCaseProvider = observeConnectedTripTimerUseCaseProvider;
    this.tripTimerUpdaterProvider = tripTimerUpdaterProvider;
    this.deepLinkViewModelProvider = deepLinkViewModelProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public SearchHotelViewModel get() {
    // Each provider's get() runs here, left to right, every time a view model is requested; if any
    // provider throws, the ones after it are not called and no view model is built.
    return newInstance(hotelSearchRepositoryProvider.get(), schedulerProviderProvider.get(), resourceProviderProvider.get(), hotelSearchHistoryRepositoryProvider.get(), ratingUseCaseProvider.get(), appPreferencesProvider.get(), insiderRecommendationServiceProvider.get(), hotelDataStoreProvider.get(), observeConnectedTripTimerUseCaseProvider.get(), tripTimerUpdaterProvider.get(), deepLinkViewModelProvider.get(), sessionHelperProvider.get());
  }

  /**
   * Static, so the component can obtain the factory without the private constructor; nothing is
   * resolved yet, only stored.
   */
  public static HotelHomeFactory create(
      Provider<HotelSearchRepository> hotelSearchRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<HotelSearchHistoryRepository> hotelSearchHistoryRepositoryProvider,
      Provider<RatingUseCase> ratingUseCaseProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<InsiderRecommendationService> insiderRecommendationServiceProvider,
      Provider<HotelDataStore> hotelDataStoreProvider,
      Provider<ObserveConnectedTripTimerUseCase> observeConnectedTripTimerUseCaseProvider,
      Provider<TripTimerUpdater> tripTimerUpdaterProvider,
      Provider<DeepLinkViewModel> deepLinkViewModelProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    // The new factory keeps references to the same provider objects it was given and does not wrap
    // them.
    return new HotelHomeFactory(hotelSearchRepositoryProvider, schedulerProviderProvider, resourceProviderProvider, hotelSearchHistoryRepositoryProvider, ratingUseCaseProvider, appPreferencesProvider, insiderRecommendationServiceProvider, hotelDataStoreProvider, observeConnectedTripTimerUseCaseProvider, tripTimerUpdaterProvider, deepLinkViewModelProvider, sessionHelperProvider);
  }

  /**
   * Takes already resolved dependencies, so the view model can be built without going through
   * providers.
   */
  public static SearchHotelViewModel newInstance(HotelSearchRepository hotelSearchRepository,
      SchedulerProvider schedulerProvider, ResourceProvider resourceProvider,
      HotelSearchHistoryRepository hotelSearchHistoryRepository, RatingUseCase ratingUseCase,
      AppPreferences appPreferences,
      InsiderRecommendationService insiderRecommendationService, HotelDataStore hotelDataStore,
      ObserveConnectedTripTimerUseCase observeConnectedTripTimerUseCase,
      TripTimerUpdater tripTimerUpdater, DeepLinkViewModel deepLinkViewModel, SessionHelper sessionHelper) {
    // The twelve values pass through without checks or defaults, so a null argument reaches the
    // SearchHotelViewModel constructor as is.
    return new SearchHotelViewModel(hotelSearchRepository, schedulerProvider, resourceProvider, hotelSearchHistoryRepository, ratingUseCase, appPreferences, insiderRecommendationService, hotelDataStore, observeConnectedTripTimerUseCase, tripTimerUpdater, deepLinkViewModel, sessionHelper);
  }
}
