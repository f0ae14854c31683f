/*
 * Builds HotelReservationViewModel objects for Dagger from four dependency providers. create
 * stores the providers unresolved. get resolves every one of them on each call and hands the
 * values to newInstance, which calls the view model constructor directly. The factory keeps no
 * built instance, so it never hands back a cached view model.
 */
package app.injection.provider;

import hotelservice.HotelServices;
import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BookingFactory implements Factory<HotelReservationViewModel> {
  private final Provider<HotelServices> hotelServices;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<SessionHelper> sessionHelper;

  /**
   * Private, so instances come only from create; each provider is stored as given and is not
   * resolved here.
   */
  private BookingFactory(Provider<HotelServices> hotelServices,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulerProvider> scheduler,
      Provider<SessionHelper> sessionHelper) {
    this.hotelServices = hotelServices;
    this.resourceProvider = resourceProvider;
    this.scheduler = scheduler;
    this.sessionHelper = sessionHelper;
  }

  @Override
  public HotelReservationViewModel get() {
    // Providers resolve left to right in constructor order on every call, so two calls build two
    // view models even when the providers return shared dependencies.
    return newInstance(hotelServices.get(), resourceProvider.get(), scheduler.get(), sessionHelper.get());
  }

  public static BookingFactory create(Provider<HotelServices> hotelServices,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulerProvider> scheduler,
      Provider<SessionHelper> sessionHelper) {
    return new BookingFactory(hotelServices, resourceProvider, scheduler, sessionHelper);
  }

  public static HotelReservationViewModel newInstance(HotelServices hotelServices,
      ResourceProvider resourceProvider, SchedulerProvider scheduler,
      SessionHelper sessionHelper) {
    return new HotelReservationViewModel(hotelServices, resourceProvider, scheduler, sessionHelper);
  }
}
