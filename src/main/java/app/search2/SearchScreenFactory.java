/*
 * A Dagger factory for SearchViewModel that uses two injection steps. The constructor takes
 * nineteen dependencies, covering flights, airports, search history, notifications, favorites,
 * points, trip timers, settings and tracking. A twentieth provider supplies a
 * SearchHistoryViewModel, which is written into the new instance afterwards through
 * SearchScreenInjector. get runs both steps in order, while newInstance performs only the
 * constructor step. Every provider is resolved lazily, anew on each get call.
 */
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
import repository.EnUygunPreferences;
import app.support.ResourceProvider;
import app.support.SessionHelper;
import datastore.FlightDataStore;

public final class SearchScreenFactory implements dagger.internal.Factory<SearchViewModel> {
    /**
     * Each provider field feeds one SearchViewModel dependency. Field names do not follow the
     * types they supply (this one yields a FlightRepository), so when you edit the wiring, go by
     * the generic type.
     */
    private final dagger.internal.Provider<FlightRepository> sessionProvider;
    private final dagger.internal.Provider<AirportSearchRepository> codecProvider;
    private final dagger.internal.Provider<SearchHistoryRepository> apiProvider;
    private final dagger.internal.Provider<NotificationRepository> storeProvider;
    private final dagger.internal.Provider<ResourceProvider> configProvider;
    private final dagger.internal.Provider<SessionHelper> dispatcherProvider;
    private final dagger.internal.Provider<SearchCallbackHolder> searchCallbackHolderProvider;
    private final dagger.internal.Provider<EnUygunPreferences> settingsProvider;
    private final dagger.internal.Provider<FavoriteFlightsRepository> linksProvider;
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;
    private final dagger.internal.Provider<FavoriteFlightRepository> loggerProvider;
    private final dagger.internal.Provider<FavoriteRepository> networkMonitorProvider;
    private final dagger.internal.Provider<FlightDataStore> stateProvider;
    private final dagger.internal.Provider<UserPointsManager> timerProvider;
    private final dagger.internal.Provider<FavoriteItemsStore> historyProvider;
    private final dagger.internal.Provider<ObserveConnectedTripTimerUseCase> experimentsProvider;
    private final dagger.internal.Provider<TripTimerUpdater> localeProvider;
    private final dagger.internal.Provider<SettingsStore> currencyProvider;
    private final dagger.internal.Provider<FlightInsiderTracker> deepLinkProvider;
    /**
     * This is the only provider not passed to the constructor. get uses it after construction to
     * fill the view model's history field, and it yields the type that ResultsFactory builds.
     */
    private final dagger.internal.Provider<SearchHistoryViewModel> resultsStateProvider;

    /**
     * Only stores the twenty providers and calls none of them, so creating the factory triggers no
     * dependency construction.
     */
    private SearchScreenFactory(dagger.internal.Provider<FlightRepository> sessionProvider, dagger.internal.Provider<AirportSearchRepository> codecProvider, dagger.internal.Provider<SearchHistoryRepository> apiProvider, dagger.internal.Provider<NotificationRepository> storeProvider, dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<SearchCallbackHolder> searchCallbackHolderProvider, dagger.internal.Provider<EnUygunPreferences> settingsProvider, dagger.internal.Provider<FavoriteFlightsRepository> linksProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<FavoriteFlightRepository> loggerProvider, dagger.internal.Provider<FavoriteRepository> networkMonitorProvider, dagger.internal.Provider<FlightDataStore> stateProvider, dagger.internal.Provider<UserPointsManager> timerProvider, dagger.internal.Provider<FavoriteItemsStore> historyProvider, dagger.internal.Provider<ObserveConnectedTripTimerUseCase> experimentsProvider, dagger.internal.Provider<TripTimerUpdater> localeProvider, dagger.internal.Provider<SettingsStore> currencyProvider, dagger.internal.Provider<FlightInsiderTracker> deepLinkProvider, dagger.internal.Provider<SearchHistoryViewModel> resultsStateProvider) {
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
     * All twenty parameter types differ, so arguments passed in the wrong order fail to compile
     * instead of silently swapping dependencies. The order must still match the private
     * constructor.
     */
    public static SearchScreenFactory create(dagger.internal.Provider<FlightRepository> sessionProvider, dagger.internal.Provider<AirportSearchRepository> codecProvider, dagger.internal.Provider<SearchHistoryRepository> apiProvider, dagger.internal.Provider<NotificationRepository> storeProvider, dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<SearchCallbackHolder> searchCallbackHolderProvider, dagger.internal.Provider<EnUygunPreferences> settingsProvider, dagger.internal.Provider<FavoriteFlightsRepository> linksProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<FavoriteFlightRepository> loggerProvider, dagger.internal.Provider<FavoriteRepository> networkMonitorProvider, dagger.internal.Provider<FlightDataStore> stateProvider, dagger.internal.Provider<UserPointsManager> timerProvider, dagger.internal.Provider<FavoriteItemsStore> historyProvider, dagger.internal.Provider<ObserveConnectedTripTimerUseCase> experimentsProvider, dagger.internal.Provider<TripTimerUpdater> localeProvider, dagger.internal.Provider<SettingsStore> currencyProvider, dagger.internal.Provider<FlightInsiderTracker> deepLinkProvider, dagger.internal.Provider<SearchHistoryViewModel> resultsStateProvider) {
        return new SearchScreenFactory(sessionProvider, codecProvider, apiProvider, storeProvider, configProvider, dispatcherProvider, searchCallbackHolderProvider, settingsProvider, linksProvider, analyticsProvider, loggerProvider, networkMonitorProvider, stateProvider, timerProvider, historyProvider, experimentsProvider, localeProvider, currencyProvider, deepLinkProvider, resultsStateProvider);
    }

    /**
     * Builds the view model from nineteen ready dependencies but leaves out the history view
     * model. A caller using this directly must call SearchScreenInjector.setResultsState itself,
     * or that field is not filled by this path.
     */
    public static SearchViewModel newInstance(FlightRepository flightRepository, AirportSearchRepository airportSearchRepository, SearchHistoryRepository searchHistoryRepository, NotificationRepository notificationRepository, ResourceProvider resourceProvider, SessionHelper sessionHelper, SearchCallbackHolder searchCallbackHolder, EnUygunPreferences dorneNexPreferences, FavoriteFlightsRepository favoriteFlightsRepository, SchedulerProvider schedulerProvider, FavoriteFlightRepository favoriteFlightRepository, FavoriteRepository favoriteRepository, FlightDataStore flightDataStore, UserPointsManager userPointsManager, FavoriteItemsStore favoriteItemsStore, ObserveConnectedTripTimerUseCase observeConnectedTripTimerUseCase, TripTimerUpdater tripTimerUpdater, SettingsStore settingsStore, FlightInsiderTracker flightInsiderTracker) {
        return new SearchViewModel(flightRepository, airportSearchRepository, searchHistoryRepository, notificationRepository, resourceProvider, sessionHelper, searchCallbackHolder, dorneNexPreferences, favoriteFlightsRepository, schedulerProvider, favoriteFlightRepository, favoriteRepository, flightDataStore, userPointsManager, favoriteItemsStore, observeConnectedTripTimerUseCase, tripTimerUpdater, settingsStore, flightInsiderTracker);
    }

    @Override
    public SearchViewModel get() {
        // Each of the nineteen constructor providers is resolved once per get call, in parameter
        // order. If any provider throws, the exception propagates and nothing is returned.
        SearchViewModel searchViewModel = newInstance(this.sessionProvider.get(), this.codecProvider.get(), this.apiProvider.get(), this.storeProvider.get(), this.configProvider.get(), this.dispatcherProvider.get(), this.searchCallbackHolderProvider.get(), this.settingsProvider.get(), this.linksProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.networkMonitorProvider.get(), this.stateProvider.get(), this.timerProvider.get(), this.historyProvider.get(), this.experimentsProvider.get(), this.localeProvider.get(), this.currencyProvider.get(), this.deepLinkProvider.get());
        // The history view model is field-injected after construction
        SearchScreenInjector.setResultsState(searchViewModel, this.resultsStateProvider.get());
        // By this point the instance carries both its constructor dependencies and its history
        // view model.
        return searchViewModel;
    }
}
