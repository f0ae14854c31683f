/*
 * Builds IxneNixSearchResultsViewModel objects from ten stored providers. Nine dependencies go to
 * the constructor through newInstance. The tenth, the SearchBusViewModel, is written afterwards
 * through ResultsMembersInjector, so building an instance takes two steps that get runs in a fixed
 * order. create only stores the providers, and each get call asks all ten for a value and returns
 * a new view model.
 */
package app.bus.search3;

import datastore.BusDataStore;
import app.insider.BusInsiderTracker;
import app.masterpass.ProfileRepository;
import app.preferences.CachedPreferences;
import app.scheduler.SchedulerProvider;
import app.search2.SearchBusViewModel;
import app.support.ResourceProvider;
import app.support.SessionHelper;

import bus.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import fennefen.SetFenneFenUseCase;

public final class ResultsProviderFactory implements Factory<IxneNixSearchResultsViewModel> {
  private final Provider<BusApi> busApi;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CachedPreferences> preferencesCache;

  private final Provider<BusDataStore> busDataStore;

  private final Provider<SessionHelper> sessionHelper;

  private final Provider<SetFenneFenUseCase> setFenneFenUseCase;

  private final Provider<BusInsiderTracker> busInsiderTracker;

  private final Provider<ProfileRepository> profileRepository;

  /**
   * Not a constructor argument; get writes its value into the finished view model's field.
   */
  private final Provider<SearchBusViewModel> searchBusViewModel;

  /**
   * Stores all ten providers without calling them, so a null provider is only noticed when get
   * reaches it.
   */
  private ResultsProviderFactory(Provider<BusApi> busApi, Provider<SchedulerProvider> scheduler,
      Provider<ResourceProvider> resourceProvider, Provider<CachedPreferences> preferencesCache,
      Provider<BusDataStore> busDataStore, Provider<SessionHelper> sessionHelper,
      Provider<SetFenneFenUseCase> setFenneFenUseCase,
      Provider<BusInsiderTracker> busInsiderTracker, Provider<ProfileRepository> profileRepository,
      Provider<SearchBusViewModel> searchBusViewModel) {
    this.busApi = busApi;
    this.scheduler = scheduler;
    this.resourceProvider = resourceProvider;
    this.preferencesCache = preferencesCache;
    this.busDataStore = busDataStore;
    this.sessionHelper = sessionHelper;
    this.setFenneFenUseCase = setFenneFenUseCase;
    this.busInsiderTracker = busInsiderTracker;
    this.profileRepository = profileRepository;
    this.searchBusViewModel = searchBusViewModel;
  }

  @Override
  public IxneNixSearchResultsViewModel get() {
    // The nine constructor providers are queried left to right in parameter order. The
    // searchBusViewModel provider is not touched until the instance exists.
    IxneNixSearchResultsViewModel instance = newInstance(busApi.get(), scheduler.get(), resourceProvider.get(), preferencesCache.get(), busDataStore.get(), sessionHelper.get(), setFenneFenUseCase.get(), busInsiderTracker.get(), profileRepository.get());
    // Must come after construction, because until this line the view model's searchBusViewModel
    // field does not hold the provided value, so its constructor cannot use it. If this provider
    // throws, the half-built instance is never returned.
    ResultsMembersInjector.injectSearchBusViewModel(instance, searchBusViewModel.get());
    return instance;
  }

  public static ResultsProviderFactory create(Provider<BusApi> busApi,
      Provider<SchedulerProvider> scheduler, Provider<ResourceProvider> resourceProvider,
      Provider<CachedPreferences> preferencesCache, Provider<BusDataStore> busDataStore,
      Provider<SessionHelper> sessionHelper,
      Provider<SetFenneFenUseCase> setFenneFenUseCase,
      Provider<BusInsiderTracker> busInsiderTracker, Provider<ProfileRepository> profileRepository,
      Provider<SearchBusViewModel> searchBusViewModel) {
    return new ResultsProviderFactory(busApi, scheduler, resourceProvider, preferencesCache, busDataStore, sessionHelper, setFenneFenUseCase, busInsiderTracker, profileRepository, searchBusViewModel);
  }

  /**
   * Takes only the nine constructor dependencies. A view model made directly here keeps its
   * searchBusViewModel field unset unless ResultsMembersInjector.injectSearchBusViewModel is then
   * called on it, as get does.
   */
  public static IxneNixSearchResultsViewModel newInstance(BusApi busApi,
      SchedulerProvider scheduler, ResourceProvider resourceProvider,
      CachedPreferences preferencesCache, BusDataStore busDataStore,
      SessionHelper sessionHelper, SetFenneFenUseCase setFenneFenUseCase,
      BusInsiderTracker busInsiderTracker, ProfileRepository profileRepository) {
    return new IxneNixSearchResultsViewModel(busApi, scheduler, resourceProvider, preferencesCache, busDataStore, sessionHelper, setFenneFenUseCase, busInsiderTracker, profileRepository);
  }
}
