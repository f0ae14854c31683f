/*
 * Builds ContactInfoViewModel objects for Dagger from nine dependency providers. create keeps the
 * providers unresolved. get resolves all nine on each call and forwards the values to newInstance,
 * which runs the constructor. Nothing is cached, so each get makes a separate view model, and
 * FlightPassengersInjector can store it in a fragment's contactInfoListItemViewModel field.
 */
package checkout;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import cache.PreferencesCache;

import settings.AppPreferences;

import usecase.GetProfileUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.FavoriteItemsStore;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.ProfileRepository;

public final class SearchStateFactory implements Factory<ContactInfoViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Profile data reaches the view model two ways, through this repository and through
   * GetProfileUseCase; both are passed through unchanged.
   */
  private final Provider<ProfileRepository> profileRepository;

  private final Provider<GetProfileUseCase> getProfileUseCase;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * AppPreferences and PreferencesCache are separate dependencies, each with its own provider, and
   * both go to the constructor.
   */
  private final Provider<AppPreferences> appPreferences;

  private final Provider<PreferencesCache> preferencesCache;

  private final Provider<SessionHelper> sessionHelper;

  private final Provider<PaymentFlowRouter> paymentFlowRouter;

  private final Provider<FavoriteItemsStore> favoriteItemsStore;

  /**
   * Private, so instances come only from create; the nine providers are stored and not called.
   */
  private SearchStateFactory(Provider<ResourceProvider> resourceProvider,
      Provider<ProfileRepository> profileRepository, Provider<GetProfileUseCase> getProfileUseCase,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> appPreferences,
      Provider<PreferencesCache> preferencesCache, Provider<SessionHelper> sessionHelper,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<FavoriteItemsStore> favoriteItemsStore) {
    this.resourceProvider = resourceProvider;
    this.profileRepository = profileRepository;
    this.getProfileUseCase = getProfileUseCase;
    this.schedulerProvider = schedulerProvider;
    this.appPreferences = appPreferences;
    this.preferencesCache = preferencesCache;
    this.sessionHelper = sessionHelper;
    this.paymentFlowRouter = paymentFlowRouter;
    this.favoriteItemsStore = favoriteItemsStore;
  }

  @Override
  public ContactInfoViewModel get() {
    // The nine providers resolve left to right in constructor order. A throwing provider stops the
    // build before the constructor runs.
    return newInstance(resourceProvider.get(), profileRepository.get(), getProfileUseCase.get(), schedulerProvider.get(), appPreferences.get(), preferencesCache.get(), sessionHelper.get(), paymentFlowRouter.get(), favoriteItemsStore.get());
  }

  public static SearchStateFactory create(Provider<ResourceProvider> resourceProvider,
      Provider<ProfileRepository> profileRepository, Provider<GetProfileUseCase> getProfileUseCase,
      Provider<SchedulerProvider> schedulerProvider, Provider<AppPreferences> appPreferences,
      Provider<PreferencesCache> preferencesCache, Provider<SessionHelper> sessionHelper,
      Provider<PaymentFlowRouter> paymentFlowRouter, Provider<FavoriteItemsStore> favoriteItemsStore) {
    return new SearchStateFactory(resourceProvider, profileRepository, getProfileUseCase, schedulerProvider, appPreferences, preferencesCache, sessionHelper, paymentFlowRouter, favoriteItemsStore);
  }

  /**
   * The parameter order must match the ContactInfoViewModel constructor and the order used in get,
   * so any change to the constructor has to be mirrored here.
   */
  public static ContactInfoViewModel newInstance(ResourceProvider resourceProvider,
      ProfileRepository profileRepository, GetProfileUseCase getProfileUseCase,
      SchedulerProvider schedulerProvider, AppPreferences appPreferences,
      PreferencesCache preferencesCache, SessionHelper sessionHelper,
      PaymentFlowRouter paymentFlowRouter, FavoriteItemsStore favoriteItemsStore) {
    return new ContactInfoViewModel(resourceProvider, profileRepository, getProfileUseCase, schedulerProvider, appPreferences, preferencesCache, sessionHelper, paymentFlowRouter, favoriteItemsStore);
  }
}
