/*
 * Builds SearchBusResultViewModel objects for a dependency-injection graph from six providers. A
 * caller gets the factory through create, which only stores the providers, so nothing is resolved
 * until get runs. Each get call takes one value from every provider and hands them to newInstance,
 * which calls the view model constructor directly. Every call therefore returns a new view model,
 * even when the providers hand back shared dependencies.
 */
package app.bus.search3;

import datastore.BusDataStore;
import app.masterpass.BusSearchHistoryRepository;
import app.scheduler.SchedulerProvider;
import app.storage.DorneNexPreferences;
import app.support.SessionHelper;

import bus.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DetailsProviderFactory implements Factory<SearchBusResultViewModel> {
  private final Provider<BusApi> busApi;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<BusSearchHistoryRepository> busSearchHistoryRepository;

  private final Provider<DorneNexPreferences> dorneNexPreferences;

  private final Provider<SessionHelper> sessionHelper;

  private final Provider<BusDataStore> busDataStore;

  /**
   * Private, so create is the only way in. The providers are stored without being called, so a
   * null provider is not caught here; it fails with a NullPointerException only when get calls it.
   */
  private DetailsProviderFactory(Provider<BusApi> busApi, Provider<SchedulerProvider> scheduler,
      Provider<BusSearchHistoryRepository> busSearchHistoryRepository,
      Provider<DorneNexPreferences> dorneNexPreferences, Provider<SessionHelper> sessionHelper,
      Provider<BusDataStore> busDataStore) {
    this.busApi = busApi;
    this.scheduler = scheduler;
    this.busSearchHistoryRepository = busSearchHistoryRepository;
    this.dorneNexPreferences = dorneNexPreferences;
    this.sessionHelper = sessionHelper;
    this.busDataStore = busDataStore;
  }

  @Override
  public SearchBusResultViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor
    // parameter order. If one throws, no view model is built.
    return newInstance(busApi.get(), scheduler.get(), busSearchHistoryRepository.get(), dorneNexPreferences.get(), sessionHelper.get(), busDataStore.get());
  }

  public static DetailsProviderFactory create(Provider<BusApi> busApi,
      Provider<SchedulerProvider> scheduler,
      Provider<BusSearchHistoryRepository> busSearchHistoryRepository,
      Provider<DorneNexPreferences> dorneNexPreferences, Provider<SessionHelper> sessionHelper,
      Provider<BusDataStore> busDataStore) {
    return new DetailsProviderFactory(busApi, scheduler, busSearchHistoryRepository, dorneNexPreferences, sessionHelper, busDataStore);
  }

  public static SearchBusResultViewModel newInstance(BusApi busApi, SchedulerProvider scheduler,
      BusSearchHistoryRepository busSearchHistoryRepository, DorneNexPreferences dorneNexPreferences,
      SessionHelper sessionHelper, BusDataStore busDataStore) {
    // Takes ready dependencies instead of providers and builds the view model exactly as get does,
    // with no caching.
    return new SearchBusResultViewModel(busApi, scheduler, busSearchHistoryRepository, dorneNexPreferences, sessionHelper, busDataStore);
  }
}
