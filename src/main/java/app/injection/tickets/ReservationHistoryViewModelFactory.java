/*
 * Creates ReservationHistoryViewModel instances for Dagger from five providers: the main API
 * service, the bus API, cached preferences, the session helper and the scheduler. The view model
 * depends on both the main API and the bus API, and get() resolves all five providers in that
 * order on every call before forwarding them through newInstance to the constructor. Nothing is
 * stored besides the providers, so each request yields a new view model.
 */
package app.injection.tickets;

import app.network.api.MainApiService;
import app.preferences.CachedPreferences;
import app.scheduler.SchedulerProvider;
import app.support.SessionHelper;

import bus.api.BusApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReservationHistoryViewModelFactory implements Factory<ReservationHistoryViewModel> {
  private final Provider<MainApiService> mainApiServiceProvider;

  private final Provider<BusApi> busApiProvider;

  private final Provider<CachedPreferences> cachedPreferencesProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Same five-parameter order as create, get and newInstance; keep them aligned when adding a
   * dependency.
   */
  private ReservationHistoryViewModelFactory(Provider<MainApiService> mainApiServiceProvider, Provider<BusApi> busApiProvider,
      Provider<CachedPreferences> cachedPreferencesProvider, Provider<SessionHelper> sessionHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.mainApiServiceProvider = mainApiServiceProvider;
    this.busApiProvider = busApiProvider;
    this.cachedPreferencesProvider = cachedPreferencesProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public ReservationHistoryViewModel get() {
    // If any provider throws, those later in the argument list are not called and no view model is
    // created.
    return newInstance(mainApiServiceProvider.get(), busApiProvider.get(), cachedPreferencesProvider.get(), sessionHelperProvider.get(), schedulerProviderProvider.get());
  }

  public static ReservationHistoryViewModelFactory create(Provider<MainApiService> mainApiServiceProvider,
      Provider<BusApi> busApiProvider, Provider<CachedPreferences> cachedPreferencesProvider,
      Provider<SessionHelper> sessionHelperProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    return new ReservationHistoryViewModelFactory(mainApiServiceProvider, busApiProvider, cachedPreferencesProvider, sessionHelperProvider, schedulerProviderProvider);
  }

  public static ReservationHistoryViewModel newInstance(MainApiService mainApiService, BusApi busApi,
      CachedPreferences cachedPreferences, SessionHelper sessionHelper, SchedulerProvider schedulerProvider) {
    return new ReservationHistoryViewModel(mainApiService, busApi, cachedPreferences, sessionHelper, schedulerProvider);
  }
}
