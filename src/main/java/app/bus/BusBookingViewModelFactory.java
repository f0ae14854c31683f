/*
 * Builds BusBookingViewModel instances for the Dagger graph from four injected providers. create
 * wraps the providers in a factory, and each get() call pulls one value from every provider and
 * passes them to newInstance, which calls the view model constructor directly. The factory holds
 * no other state, so whether view models share their dependencies depends only on how each
 * provider is bound.
 */
package app.bus;

import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;

import bus.api.BusApi;

import datastore.BusDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusBookingViewModelFactory implements Factory<BusBookingViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<BusApi> busApiProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<BusDataStore> busDataStoreProvider;

  /**
   * Private, so create is the only way to build the factory; the four providers are stored as
   * given and not read until get().
   */
  private BusBookingViewModelFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<BusApi> busApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<BusDataStore> busDataStoreProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.busApiProvider = busApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.busDataStoreProvider = busDataStoreProvider;
  }

  @Override
  public BusBookingViewModel get() {
    return newInstance(resourceProviderProvider.get(), busApiProvider.get(), schedulerProviderProvider.get(), busDataStoreProvider.get());
  }

  public static BusBookingViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<BusApi> busApiProvider, Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<BusDataStore> busDataStoreProvider) {
    return new BusBookingViewModelFactory(resourceProviderProvider, busApiProvider, schedulerProviderProvider, busDataStoreProvider);
  }

  public static BusBookingViewModel newInstance(ResourceProvider resourceProvider, BusApi busApi,
      SchedulerProvider schedulerProvider, BusDataStore busDataStore) {
    return new BusBookingViewModel(resourceProvider, busApi, schedulerProvider, busDataStore);
  }
}
