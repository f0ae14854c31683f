/*
 * Builds FlightSupportContentViewModel objects for Dagger from a scheduler provider and a flight
 * API provider. Both are resolved on each get and handed to newInstance. The result is the type
 * that FieldInjector assigns into an AdditionalProductFragment.
 */
package checkout;

import app.scheduler.SchedulerProvider;

import app.flight.api.FlightApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceFactory implements Factory<FlightSupportContentViewModel> {
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FlightApi> flightApi;

  private ServiceFactory(Provider<SchedulerProvider> schedulerProvider,
      Provider<FlightApi> flightApi) {
    this.schedulerProvider = schedulerProvider;
    this.flightApi = flightApi;
  }

  @Override
  public FlightSupportContentViewModel get() {
    // The scheduler resolves before the API, matching constructor order; each call yields a new
    // view model.
    return newInstance(schedulerProvider.get(), flightApi.get());
  }

  public static ServiceFactory create(Provider<SchedulerProvider> schedulerProvider,
      Provider<FlightApi> flightApi) {
    return new ServiceFactory(schedulerProvider, flightApi);
  }

  public static FlightSupportContentViewModel newInstance(SchedulerProvider schedulerProvider,
      FlightApi flightApi) {
    return new FlightSupportContentViewModel(schedulerProvider, flightApi);
  }
}
