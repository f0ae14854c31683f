/*
 * Supplies ThankYouViewModel to Dagger from fourteen providers. create stores them, and each get
 * call reads every provider once and passes the results to newInstance, which forwards them
 * unchanged to the ThankYouViewModel constructor. Every get call therefore produces a new view
 * model. The field names do not describe their types, so the declared type is the only reliable
 * guide to what each provider supplies.
 */
package app.payment.passenger;

import app.hotel.ObserveConnectedTripTimerUseCase;
import app.hotel.TripTimerUpdater;

import app.insider.FlightInsiderTracker;

import app.points2.UserPointsManager;

import app.scheduler.SchedulerProvider;

import app.support.ResourceProvider;
import app.support.SessionHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import datastore.FlightDataStore;

import hotelservice.HotelServices;

import prefs.AppPreferences;

import app.masterpass.FlightRepository;
import app.masterpass.LastVisitedHotelsRepository;
import app.masterpass.PaymentFlowRouter;
import app.masterpass.StoryRepository;

public final class ThankYouViewModelFactory implements Factory<ThankYouViewModel> {
  /**
   * Adding or removing a dependency means changing the fields, the constructor, create,
   * newInstance and get together, keeping the same position in each parameter list.
   */
  private final Provider<FlightRepository> flightBookingProvider;

  private final Provider<ResourceProvider> configProvider;

  /**
   * Supplies HotelServices, not a context; likewise analyticsProvider holds AppPreferences,
   * userProvider the StoryRepository, tripProvider the SessionHelper, ticketProvider the
   * FlightDataStore, priceProvider the FlightInsiderTracker, passengerProvider the
   * LastVisitedHotelsRepository, resourceProvider the ObserveConnectedTripTimerUseCase,
   * navigatorProvider the TripTimerUpdater and loggerProvider the UserPointsManager.
   */
  private final Provider<HotelServices> contextProvider;

  private final Provider<SchedulerProvider> preferencesProvider;

  private final Provider<AppPreferences> analyticsProvider;

  private final Provider<StoryRepository> userProvider;

  private final Provider<SessionHelper> tripProvider;

  private final Provider<PaymentFlowRouter> paymentProvider;

  private final Provider<FlightDataStore> ticketProvider;

  private final Provider<FlightInsiderTracker> priceProvider;

  private final Provider<LastVisitedHotelsRepository> passengerProvider;

  private final Provider<ObserveConnectedTripTimerUseCase> resourceProvider;

  private final Provider<TripTimerUpdater> navigatorProvider;

  private final Provider<UserPointsManager> loggerProvider;

  /**
   * Only stores the providers; none is called here, so no dependency is created until get runs.
   */
  private ThankYouViewModelFactory(Provider<FlightRepository> flightBookingProvider,
      Provider<ResourceProvider> configProvider, Provider<HotelServices> contextProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<AppPreferences> analyticsProvider, Provider<StoryRepository> userProvider,
      Provider<SessionHelper> tripProvider, Provider<PaymentFlowRouter> paymentProvider,
      Provider<FlightDataStore> ticketProvider, Provider<FlightInsiderTracker> priceProvider,
      Provider<LastVisitedHotelsRepository> passengerProvider,
      Provider<ObserveConnectedTripTimerUseCase> resourceProvider,
      Provider<TripTimerUpdater> navigatorProvider, Provider<UserPointsManager> loggerProvider) {
    this.flightBookingProvider = flightBookingProvider;
    this.configProvider = configProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.userProvider = userProvider;
    this.tripProvider = tripProvider;
    this.paymentProvider = paymentProvider;
    this.ticketProvider = ticketProvider;
    this.priceProvider = priceProvider;
    this.passengerProvider = passengerProvider;
    this.resourceProvider = resourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Sole way to obtain the factory, since the constructor is private.
   */
  public static ThankYouViewModelFactory create(Provider<FlightRepository> flightBookingProvider,
      Provider<ResourceProvider> configProvider, Provider<HotelServices> contextProvider,
      Provider<SchedulerProvider> preferencesProvider,
      Provider<AppPreferences> analyticsProvider, Provider<StoryRepository> userProvider,
      Provider<SessionHelper> tripProvider, Provider<PaymentFlowRouter> paymentProvider,
      Provider<FlightDataStore> ticketProvider, Provider<FlightInsiderTracker> priceProvider,
      Provider<LastVisitedHotelsRepository> passengerProvider,
      Provider<ObserveConnectedTripTimerUseCase> resourceProvider,
      Provider<TripTimerUpdater> navigatorProvider, Provider<UserPointsManager> loggerProvider) {
    return new ThankYouViewModelFactory(flightBookingProvider, configProvider, contextProvider, preferencesProvider, analyticsProvider, userProvider, tripProvider, paymentProvider, ticketProvider, priceProvider, passengerProvider, resourceProvider, navigatorProvider, loggerProvider);
  }

  /**
   * All fourteen parameter types are distinct, so a swapped argument fails to compile; callers
   * that already hold the dependencies can use this directly and skip the providers.
   */
  public static ThankYouViewModel newInstance(FlightRepository flightBooking,
      ResourceProvider config, HotelServices context, SchedulerProvider preferences,
      AppPreferences analytics, StoryRepository user, SessionHelper trip,
      PaymentFlowRouter payment, FlightDataStore ticket, FlightInsiderTracker price,
      LastVisitedHotelsRepository passenger, ObserveConnectedTripTimerUseCase resource,
      TripTimerUpdater navigator, UserPointsManager logger) {
    return new ThankYouViewModel(flightBooking, config, context, preferences, analytics, user, trip, payment, ticket, price, passenger, resource, navigator, logger);
  }

  @Override
  public ThankYouViewModel get() {
    // Java evaluates these arguments left to right, so any side effects of creating one dependency
    // happen before the next provider is asked.
    return newInstance(flightBookingProvider.get(), configProvider.get(), contextProvider.get(), preferencesProvider.get(), analyticsProvider.get(), userProvider.get(), tripProvider.get(), paymentProvider.get(), ticketProvider.get(), priceProvider.get(), passengerProvider.get(), resourceProvider.get(), navigatorProvider.get(), loggerProvider.get());
  }
}
