/*
 * Supplies PassengerInfoViewModel to Dagger, the same type the two ThankYouPassportDetail
 * injectors assign. get asks each of the four providers for a value on every call and forwards
 * them to newInstance, so each call yields a new view model. Whether its dependencies are shared
 * depends on what the providers return.
 */
package app.payment.passenger;

import app.flight.api.FlightApi;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.masterpass.ProfileRepository;

public final class PassportDetailFactory implements Factory<PassengerInfoViewModel> {
  private final Provider<ProfileRepository> serviceProvider;

  private final Provider<FlightApi> repositoryProvider;

  private final Provider<ResourceProvider> configProvider;

  private final Provider<SchedulerProvider> contextProvider;

  /**
   * Private, so create is the only way to build the factory; it keeps the providers without
   * calling them.
   */
  private PassportDetailFactory(Provider<ProfileRepository> serviceProvider,
      Provider<FlightApi> repositoryProvider, Provider<ResourceProvider> configProvider,
      Provider<SchedulerProvider> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
  }

  public static PassportDetailFactory create(Provider<ProfileRepository> serviceProvider,
      Provider<FlightApi> repositoryProvider, Provider<ResourceProvider> configProvider,
      Provider<SchedulerProvider> contextProvider) {
    return new PassportDetailFactory(serviceProvider, repositoryProvider, configProvider, contextProvider);
  }

  /**
   * The four parameter types all differ, so passing them in the wrong order is a compile error
   * rather than a silent mix-up.
   */
  public static PassengerInfoViewModel newInstance(ProfileRepository service, FlightApi repository,
      ResourceProvider config, SchedulerProvider context) {
    return new PassengerInfoViewModel(service, repository, config, context);
  }

  @Override
  public PassengerInfoViewModel get() {
    // Nothing is cached here; a second get call fetches all four dependencies again and builds
    // another view model.
    return newInstance(serviceProvider.get(), repositoryProvider.get(), configProvider.get(), contextProvider.get());
  }
}
