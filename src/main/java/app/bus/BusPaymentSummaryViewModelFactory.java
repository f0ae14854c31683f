/*
 * Creates BusPaymentSummaryViewModel instances for Dagger from providers of the bus API,
 * resources, scheduler and session helper. create stores the providers, and every get() call
 * resolves each one and forwards the results to newInstance, so two calls yield two separate view
 * models.
 */
package app.bus;

import app.scheduler.SchedulerProvider;
import app.support.ResourceProvider;
import app.support.SessionHelper;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BusPaymentSummaryViewModelFactory implements Factory<BusPaymentSummaryViewModel> {
  private final Provider<BusApi> busApiProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  /**
   * Takes the providers in the same order as create, get and newInstance, so adding a dependency
   * means changing all four parameter lists together.
   */
  private BusPaymentSummaryViewModelFactory(Provider<BusApi> busApiProvider, Provider<ResourceProvider> resourceProviderProvider,
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<SessionHelper> sessionHelperProvider) {
    this.busApiProvider = busApiProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.sessionHelperProvider = sessionHelperProvider;
  }

  @Override
  public BusPaymentSummaryViewModel get() {
    // Providers are resolved at call time, not at construction, so a provider bound without a
    // scope can return a new object on each call.
    return newInstance(busApiProvider.get(), resourceProviderProvider.get(), schedulerProviderProvider.get(), sessionHelperProvider.get());
  }

  public static BusPaymentSummaryViewModelFactory create(Provider<BusApi> busApiProvider,
      Provider<ResourceProvider> resourceProviderProvider, Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SessionHelper> sessionHelperProvider) {
    return new BusPaymentSummaryViewModelFactory(busApiProvider, resourceProviderProvider, schedulerProviderProvider, sessionHelperProvider);
  }

  public static BusPaymentSummaryViewModel newInstance(BusApi busApi, ResourceProvider resourceProvider,
      SchedulerProvider schedulerProvider, SessionHelper sessionHelper) {
    return new BusPaymentSummaryViewModel(busApi, resourceProvider, schedulerProvider, sessionHelper);
  }
}
