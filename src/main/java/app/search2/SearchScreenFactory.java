package app.search2;

import app.callbacks.SearchCallbackHolder;
import app.favorites.repository.FavoriteRepository;
import app.hotel.ObserveConnectedTripTimerUseCase;
import app.hotel.TripTimerUpdater;
import app.insider.FlightInsiderTracker;
import app.masterpass.AirportSearchRepository;
import app.masterpass.FavoriteFlightRepository;
import app.masterpass.FavoriteFlightsRepository;
import app.masterpass.FavoriteItemsStore;
import app.masterpass.FlightRepository;
import app.masterpass.NotificationRepository;
import app.masterpass.SearchHistoryRepository;
import app.points2.UserPointsManager;
import app.scheduler.SchedulerProvider;
import app.settings.SettingsStore;
import com.pelrilio.android.dornenex.features.search.SearchViewModel;
import userprefs.EnUygunPreferences;
import app.support.ResourceProvider;
import app.support.SessionHelper;
import datastore.FlightDataStore;

/**
 * Builds SearchViewModel in two steps. Nineteen providers feed the constructor, then
 * resultsStateProvider is attached through SearchScreenInjector.
 */
public final class SearchScreenFactory implements r30.c_2<SearchViewModel> {
    private final r30.f_2<FlightRepository> sessionProvider;
    private final r30.f_2<AirportSearchRepository> codecProvider;
    private final r30.f_2<SearchHistoryRepository> apiProvider;
    private final r30.f_2<NotificationRepository> storeProvider;
    private final r30.f_2<ResourceProvider> configProvider;
    private final r30.f_2<SessionHelper> dispatcherProvider;
    private final r30.f_2<SearchCallbackHolder> searchCallbackHolderProvider;
    private final r30.f_2<EnUygunPreferences> settingsProvider;
    private final r30.f_2<FavoriteFlightsRepository> linksProvider;
    private final r30.f_2<SchedulerProvider> analyticsProvider;
    private final r30.f_2<FavoriteFlightRepository> loggerProvider;
    private final r30.f_2<FavoriteRepository> networkMonitorProvider;
    private final r30.f_2<FlightDataStore> stateProvider;
    private final r30.f_2<UserPointsManager> timerProvider;
    private final r30.f_2<FavoriteItemsStore> historyProvider;
    private final r30.f_2<ObserveConnectedTripTimerUseCase> experimentsProvider;
    private final r30.f_2<TripTimerUpdater> localeProvider;
    private final r30.f_2<SettingsStore> currencyProvider;
    private final r30.f_2<FlightInsiderTracker> deepLinkProvider;
    /**
     * Not a constructor argument. It is read only in get(), after the view model exists.
     */
    private final r30.f_2<SearchHistoryViewModel> resultsStateProvider;

    private SearchScreenFactory(r30.f_2<FlightRepository> sessionProvider, r30.f_2<AirportSearchRepository> codecProvider, r30.f_2<SearchHistoryRepository> apiProvider, r30.f_2<NotificationRepository> storeProvider, r30.f_2<ResourceProvider> configProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<SearchCallbackHolder> searchCallbackHolderProvider, r30.f_2<EnUygunPreferences> settingsProvider, r30.f_2<FavoriteFlightsRepository> linksProvider, r30.f_2<SchedulerProvider> analyticsProvider, r30.f_2<FavoriteFlightRepository> loggerProvider, r30.f_2<FavoriteRepository> networkMonitorProvider, r30.f_2<FlightDataStore> stateProvider, r30.f_2<UserPointsManager> timerProvider, r30.f_2<FavoriteItemsStore> historyProvider, r30.f_2<ObserveConnectedTripTimerUseCase> experimentsProvider, r30.f_2<TripTimerUpdater> localeProvider, r30.f_2<SettingsStore> currencyProvider, r30.f_2<FlightInsiderTracker> deepLinkProvider, r30.f_2<SearchHistoryViewModel> resultsStateProvider) {
        this.sessionProvider = sessionProvider;
        this.codecProvider = codecProvider;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
        this.configProvider = configProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.searchCallbackHolderProvider = searchCallbackHolderProvider;
        this.settingsProvider = settingsProvider;
        this.linksProvider = linksProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.stateProvider = stateProvider;
        this.timerProvider = timerProvider;
        this.historyProvider = historyProvider;
        this.experimentsProvider = experimentsProvider;
        this.localeProvider = localeProvider;
        this.currencyProvider = currencyProvider;
        this.deepLinkProvider = deepLinkProvider;
        this.resultsStateProvider = resultsStateProvider;
    }

    /**
     * Only stores the twenty providers; none is resolved until get().
     */
    public static SearchScreenFactory create(r30.f_2<FlightRepository> sessionProvider, r30.f_2<AirportSearchRepository> codecProvider, r30.f_2<SearchHistoryRepository> apiProvider, r30.f_2<NotificationRepository> storeProvider, r30.f_2<ResourceProvider> configProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<SearchCallbackHolder> searchCallbackHolderProvider, r30.f_2<EnUygunPreferences> settingsProvider, r30.f_2<FavoriteFlightsRepository> linksProvider, r30.f_2<SchedulerProvider> analyticsProvider, r30.f_2<FavoriteFlightRepository> loggerProvider, r30.f_2<FavoriteRepository> networkMonitorProvider, r30.f_2<FlightDataStore> stateProvider, r30.f_2<UserPointsManager> timerProvider, r30.f_2<FavoriteItemsStore> historyProvider, r30.f_2<ObserveConnectedTripTimerUseCase> experimentsProvider, r30.f_2<TripTimerUpdater> localeProvider, r30.f_2<SettingsStore> currencyProvider, r30.f_2<FlightInsiderTracker> deepLinkProvider, r30.f_2<SearchHistoryViewModel> resultsStateProvider) {
        return new SearchScreenFactory(sessionProvider, codecProvider, apiProvider, storeProvider, configProvider, dispatcherProvider, searchCallbackHolderProvider, settingsProvider, linksProvider, analyticsProvider, loggerProvider, networkMonitorProvider, stateProvider, timerProvider, historyProvider, experimentsProvider, localeProvider, currencyProvider, deepLinkProvider, resultsStateProvider);
    }

    /**
     * Leaves the history view model unset. Callers using this directly must call
     * SearchScreenInjector.setResultsState themselves.
     */
    public static SearchViewModel newInstance(FlightRepository flightRepository, AirportSearchRepository airportSearchRepository, SearchHistoryRepository searchHistoryRepository, NotificationRepository notificationRepository, ResourceProvider resourceProvider, SessionHelper sessionHelper, SearchCallbackHolder searchCallbackHolder, EnUygunPreferences dorneNexPreferences, FavoriteFlightsRepository favoriteFlightsRepository, SchedulerProvider schedulerProvider, FavoriteFlightRepository favoriteFlightRepository, FavoriteRepository favoriteRepository, FlightDataStore flightDataStore, UserPointsManager userPointsManager, FavoriteItemsStore favoriteItemsStore, ObserveConnectedTripTimerUseCase observeConnectedTripTimerUseCase, TripTimerUpdater tripTimerUpdater, SettingsStore settingsStore, FlightInsiderTracker flightInsiderTracker) {
        return new SearchViewModel(flightRepository, airportSearchRepository, searchHistoryRepository, notificationRepository, resourceProvider, sessionHelper, searchCallbackHolder, dorneNexPreferences, favoriteFlightsRepository, schedulerProvider, favoriteFlightRepository, favoriteRepository, flightDataStore, userPointsManager, favoriteItemsStore, observeConnectedTripTimerUseCase, tripTimerUpdater, settingsStore, flightInsiderTracker);
    }

    @Override
    public SearchViewModel get() {
        // Constructor dependencies are resolved first, in parameter order. resultsStateProvider is
        // not among them.
        SearchViewModel searchViewModel = newInstance(this.sessionProvider.get(), this.codecProvider.get(), this.apiProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.dispatcherProvider.get(), this.searchCallbackHolderProvider.get(), this.settingsProvider.get(), this.linksProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.networkMonitorProvider.get(), this.stateProvider.get(), this.timerProvider.get(), this.historyProvider.get(), this.experimentsProvider.get(), this.localeProvider.get(), this.currencyProvider.get(), this.deepLinkProvider.get());
        // The history view model is field-injected after construction
        SearchScreenInjector.setResultsState(searchViewModel, this.resultsStateProvider.get());
        // Returned only after the field is set, so callers of get() never see it empty. The
        // SearchViewModel constructor cannot rely on that field, since it is still unset while the
        // constructor runs.
        return searchViewModel;
    }
}
