/*
 * Builds CarLocationViewModel objects from a CarRepository, a SchedulerProvider, a CarLocationDao
 * and a CarSearchHistoryDao. create only stores the four providers. Each get resolves them in
 * constructor order, and newInstance calls the constructor, returning a new view model every time.
 */
package car.locationsearch;

import app.car.repository.CarRepository;
import app.dao.CarLocationDao;
import app.dao.CarSearchHistoryDao;
import app.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CarProviderFactory implements Factory<CarLocationViewModel> {
  private final Provider<CarRepository> carRepository;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<CarLocationDao> searchedCarLocationDao;

  /**
   * Provides the CarSearchHistoryDao, passed last. Its type differs from the CarLocationDao before
   * it, so swapping the two arguments would not compile.
   */
  private final Provider<CarSearchHistoryDao> searchPriviRaDao;

  private CarProviderFactory(Provider<CarRepository> carRepository,
      Provider<SchedulerProvider> scheduler, Provider<CarLocationDao> searchedCarLocationDao,
      Provider<CarSearchHistoryDao> searchPriviRaDao) {
    this.carRepository = carRepository;
    this.scheduler = scheduler;
    this.searchedCarLocationDao = searchedCarLocationDao;
    this.searchPriviRaDao = searchPriviRaDao;
  }

  @Override
  public CarLocationViewModel get() {
    // The providers are called left to right, which matters only if they have side effects. The
    // distinct types already fix which value lands in which parameter.
    return newInstance(carRepository.get(), scheduler.get(), searchedCarLocationDao.get(), searchPriviRaDao.get());
  }

  public static CarProviderFactory create(Provider<CarRepository> carRepository,
      Provider<SchedulerProvider> scheduler, Provider<CarLocationDao> searchedCarLocationDao,
      Provider<CarSearchHistoryDao> searchPriviRaDao) {
    return new CarProviderFactory(carRepository, scheduler, searchedCarLocationDao, searchPriviRaDao);
  }

  public static CarLocationViewModel newInstance(CarRepository carRepository,
      SchedulerProvider scheduler, CarLocationDao searchedCarLocationDao,
      CarSearchHistoryDao searchPriviRaDao) {
    return new CarLocationViewModel(carRepository, scheduler, searchedCarLocationDao, searchPriviRaDao);
  }
}
