/*
 * Wires a BusPaymentViewModel for Dagger out of providers for resources, the session helper, the
 * bus API and the scheduler. Each get() resolves all four providers and passes them, in
 * constructor order, through newInstance to a new view model.
 */
package app.bus;

import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusPaymentViewModelFactory implements Factory<BusPaymentViewModel> {
  /**
   * Holds the ResourceProvider binding; the name differs from the resourceProvider names in the
   * sibling factories, but the type is the same.
   */
  private final Provider<ResourceProvider> sourceProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<BusApi> busApiProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private BusPaymentViewModelFactory(Provider<ResourceProvider> sourceProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<BusApi> busApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.sourceProvider = sourceProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.busApiProvider = busApiProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public BusPaymentViewModel get() {
    // Nothing is cached here: every call makes a new view model from whatever the four providers
    // return.
    return newInstance(sourceProvider.get(), sessionHelperProvider.get(), busApiProvider.get(), schedulerProviderProvider.get());
  }

  public static BusPaymentViewModelFactory create(Provider<ResourceProvider> sourceProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<BusApi> busApiProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    return new BusPaymentViewModelFactory(sourceProvider, sessionHelperProvider, busApiProvider, schedulerProviderProvider);
  }

  public static BusPaymentViewModel newInstance(ResourceProvider source, SessionHelper sessionHelper,
      BusApi busApi, SchedulerProvider schedulerProvider) {
    return new BusPaymentViewModel(source, sessionHelper, busApi, schedulerProvider);
  }
}
