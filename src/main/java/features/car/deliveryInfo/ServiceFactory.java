/*
 * Supplies CarAndDeliveryInfoViewModel to Dagger. get pulls a CarRepository and a ReservationState
 * from their providers on each call and passes them to newInstance, which builds a new view model.
 */
package features.car.deliveryInfo;

import app.car.repository.CarRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import reservation2.ReservationState;

public final class ServiceFactory implements Factory<CarAndDeliveryInfoViewModel> {
  private final Provider<CarRepository> serviceProvider;

  /**
   * Holds the ReservationState provider; the name repositoryProvider, like serviceProvider for the
   * CarRepository, does not reflect the type.
   */
  private final Provider<ReservationState> repositoryProvider;

  private ServiceFactory(Provider<CarRepository> serviceProvider, Provider<ReservationState> repositoryProvider) {
    this.serviceProvider = serviceProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static ServiceFactory create(Provider<CarRepository> serviceProvider, Provider<ReservationState> repositoryProvider) {
    return new ServiceFactory(serviceProvider, repositoryProvider);
  }

  public static CarAndDeliveryInfoViewModel newInstance(CarRepository service, ReservationState repository) {
    return new CarAndDeliveryInfoViewModel(service, repository);
  }

  @Override
  public CarAndDeliveryInfoViewModel get() {
    return newInstance(serviceProvider.get(), repositoryProvider.get());
  }
}
