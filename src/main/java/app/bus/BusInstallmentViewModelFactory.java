/*
 * Supplies BusInstallmentViewModel objects to Dagger by resolving four providers and handing their
 * values to the view model constructor. Each get() produces a new view model, reading the
 * resource, bus API, session and scheduler providers in that order on every call.
 */
package app.bus;

import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusInstallmentViewModelFactory implements Factory<BusInstallmentViewModel> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<BusApi> busApiProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private BusInstallmentViewModelFactory(Provider<ResourceProvider> resourceProviderProvider, Provider<BusApi> busApiProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.busApiProvider = busApiProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BusInstallmentViewModel get() {
    // Argument order must match newInstance and the BusInstallmentViewModel constructor; here the
    // scheduler provider comes last, unlike in the booking factory.
    return newInstance(resourceProviderProvider.get(), busApiProvider.get(), sessionHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static BusInstallmentViewModelFactory create(Provider<ResourceProvider> resourceProviderProvider,
      Provider<BusApi> busApiProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BusInstallmentViewModelFactory(resourceProviderProvider, busApiProvider, sessionHelperProvider, schedulerProviderProvider);
  }

  /**
   * Static, so the view model can be built from already resolved values without a factory or any
   * providers.
   */
  public static BusInstallmentViewModel newInstance(ResourceProvider resourceProvider, BusApi busApi,
      SessionHelper sessionHelper, SchedulerProvider schedulerProvider) {
    return new BusInstallmentViewModel(resourceProvider, busApi, sessionHelper, schedulerProvider);
  }
}
