/*
 * Builds BusSeatViewModel objects from five providers stored by create. Nothing is resolved at
 * creation. Each get call takes one value from every provider in constructor order and passes them
 * to newInstance, which calls the constructor directly, so each call yields a new view model.
 * newInstance can also be called on its own with the five dependencies already at hand.
 */
package app.bus.search3;

import datastore.BusDataStore;
import app.scheduler.SchedulerProvider;
import app.storage.DorneNexPreferences;
import app.support.ResourceProvider;

import bus.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchProviderFactory implements Factory<BusSeatViewModel> {
  private final Provider<BusApi> busApi;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DorneNexPreferences> dorneNexPreferences;

  private final Provider<BusDataStore> busDataStore;

  private SearchProviderFactory(Provider<BusApi> busApi, Provider<SchedulerProvider> scheduler,
      Provider<ResourceProvider> resourceProvider, Provider<DorneNexPreferences> dorneNexPreferences,
      Provider<BusDataStore> busDataStore) {
    this.busApi = busApi;
    this.scheduler = scheduler;
    this.resourceProvider = resourceProvider;
    this.dorneNexPreferences = dorneNexPreferences;
    this.busDataStore = busDataStore;
  }

  @Override
  public BusSeatViewModel get() {
    // Nothing is cached, so two calls give two distinct view models. Whether they share
    // dependencies depends on what the providers return.
    return newInstance(busApi.get(), scheduler.get(), resourceProvider.get(), dorneNexPreferences.get(), busDataStore.get());
  }

  public static SearchProviderFactory create(Provider<BusApi> busApi,
      Provider<SchedulerProvider> scheduler, Provider<ResourceProvider> resourceProvider,
      Provider<DorneNexPreferences> dorneNexPreferences, Provider<BusDataStore> busDataStore) {
    return new SearchProviderFactory(busApi, scheduler, resourceProvider, dorneNexPreferences, busDataStore);
  }

  public static BusSeatViewModel newInstance(BusApi busApi, SchedulerProvider scheduler,
      ResourceProvider resourceProvider, DorneNexPreferences dorneNexPreferences,
      BusDataStore busDataStore) {
    return new BusSeatViewModel(busApi, scheduler, resourceProvider, dorneNexPreferences, busDataStore);
  }
}
