/*
 * Builds HotelReservationHistoryViewModel objects from four providers that create stores without
 * calling. Each get call queries the providers in order (hotel services, scheduler, session
 * helper, RatingUseCase) and hands the values to newInstance, which always constructs a new view
 * model.
 */
package app.hotel.history;

import hotelservice.HotelServices;
import app.rating.RatingUseCase;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HotelReservationProviderFactory implements Factory<HotelReservationHistoryViewModel> {
  private final Provider<HotelServices> hotelServices;

  private final Provider<SchedulerProvider> scheduler;

  private final Provider<SessionHelper> sessionHelper;

  /**
   * Supplies a RatingUseCase, which get passes as the view model's fourth constructor argument.
   */
  private final Provider<RatingUseCase> ratingLinkBuilder;

  private HotelReservationProviderFactory(Provider<HotelServices> hotelServices,
      Provider<SchedulerProvider> scheduler, Provider<SessionHelper> sessionHelper,
      Provider<RatingUseCase> ratingLinkBuilder) {
    this.hotelServices = hotelServices;
    this.scheduler = scheduler;
    this.sessionHelper = sessionHelper;
    this.ratingLinkBuilder = ratingLinkBuilder;
  }

  @Override
  public HotelReservationHistoryViewModel get() {
    // No result is kept between calls, so repeated calls return separate view models.
    return newInstance(hotelServices.get(), scheduler.get(), sessionHelper.get(), ratingLinkBuilder.get());
  }

  public static HotelReservationProviderFactory create(Provider<HotelServices> hotelServices,
      Provider<SchedulerProvider> scheduler, Provider<SessionHelper> sessionHelper,
      Provider<RatingUseCase> ratingLinkBuilder) {
    return new HotelReservationProviderFactory(hotelServices, scheduler, sessionHelper, ratingLinkBuilder);
  }

  public static HotelReservationHistoryViewModel newInstance(HotelServices hotelServices,
      SchedulerProvider scheduler, SessionHelper sessionHelper, RatingUseCase ratingLinkBuilder) {
    return new HotelReservationHistoryViewModel(hotelServices, scheduler, sessionHelper, ratingLinkBuilder);
  }
}
