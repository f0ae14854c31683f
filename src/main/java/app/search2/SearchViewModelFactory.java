/*
 * A Dagger factory for SearchContainerViewModel, the type that SearchFragmentInjector and
 * SearchBusFragmentInjector write into their fragments. Its thirteen dependencies cover
 * notifications, preferences, flights, bus data, scheduling, the user profile API, favorites and
 * their sync, the session, hotel search, search configuration and deep-link state. create stores
 * the providers without resolving them. Each get call resolves every provider once and passes the
 * values to newInstance, which calls the constructor. No post-construction injection step follows,
 * unlike SearchScreenFactory.
 */
package app.search2;

import app.application.DeepLinkState;
import app.favorite.sync.FavoriteSync;
import app.favorites.repository.FavoriteRepository;
import app.masterpass.FavoriteItemsStore;
import app.masterpass.FlightRepository;
import app.masterpass.NotificationRepository;
import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import app.network7.SearchConfig;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import repository.EnUygunPreferences;
import hotel.repository.HotelSearchRepository;
import app.support.SessionHelper;
import datastore.BusDataStore;

public final class SearchViewModelFactory implements dagger.internal.Factory<SearchContainerViewModel> {
    /**
     * Field names do not follow the types they supply (this one yields a NotificationRepository),
     * so when you edit the wiring, match each provider by its generic type.
     */
    private final dagger.internal.Provider<NotificationRepository> storeProvider;
    private final dagger.internal.Provider<EnUygunPreferences> settingsProvider;
    private final dagger.internal.Provider<FlightRepository> sessionProvider;
    private final dagger.internal.Provider<BusDataStore> cacheProvider;
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;
    private final dagger.internal.Provider<UserProfileApi> loggerProvider;
    private final dagger.internal.Provider<FavoriteRepository> networkMonitorProvider;
    private final dagger.internal.Provider<FavoriteItemsStore> historyProvider;
    private final dagger.internal.Provider<SessionHelper> dispatcherProvider;
    private final dagger.internal.Provider<HotelSearchRepository> mapperProvider;
    private final dagger.internal.Provider<FavoriteSync> validatorProvider;
    private final dagger.internal.Provider<SearchConfig> configProvider;
    /**
     * DeepLinkState is also written directly into SearchContainerFragment by
     * SearchContainerInjector.setQuery. Whether both receive the same instance depends on how the
     * binding is scoped.
     */
    private final dagger.internal.Provider<DeepLinkState> queryProvider;

    /**
     * Only stores the thirteen providers. All their types differ, so arguments passed in the wrong
     * order fail to compile.
     */
    private SearchViewModelFactory(dagger.internal.Provider<NotificationRepository> storeProvider, dagger.internal.Provider<EnUygunPreferences> settingsProvider, dagger.internal.Provider<FlightRepository> sessionProvider, dagger.internal.Provider<BusDataStore> cacheProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<UserProfileApi> loggerProvider, dagger.internal.Provider<FavoriteRepository> networkMonitorProvider, dagger.internal.Provider<FavoriteItemsStore> historyProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<HotelSearchRepository> mapperProvider, dagger.internal.Provider<FavoriteSync> validatorProvider, dagger.internal.Provider<SearchConfig> configProvider, dagger.internal.Provider<DeepLinkState> queryProvider) {
        this.storeProvider = storeProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.cacheProvider = cacheProvider;
        this.analyticsProvider = analyticsProvider;
        this.loggerProvider = loggerProvider;
        this.networkMonitorProvider = networkMonitorProvider;
        this.historyProvider = historyProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.mapperProvider = mapperProvider;
        this.validatorProvider = validatorProvider;
        this.configProvider = configProvider;
        this.queryProvider = queryProvider;
    }

    /**
     * The argument order must match the private constructor, since create simply forwards its
     * arguments.
     */
    public static SearchViewModelFactory create(dagger.internal.Provider<NotificationRepository> storeProvider, dagger.internal.Provider<EnUygunPreferences> settingsProvider, dagger.internal.Provider<FlightRepository> sessionProvider, dagger.internal.Provider<BusDataStore> cacheProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<UserProfileApi> loggerProvider, dagger.internal.Provider<FavoriteRepository> networkMonitorProvider, dagger.internal.Provider<FavoriteItemsStore> historyProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<HotelSearchRepository> mapperProvider, dagger.internal.Provider<FavoriteSync> validatorProvider, dagger.internal.Provider<SearchConfig> configProvider, dagger.internal.Provider<DeepLinkState> queryProvider) {
        return new SearchViewModelFactory(storeProvider, settingsProvider, sessionProvider, cacheProvider, analyticsProvider, loggerProvider, networkMonitorProvider, historyProvider, dispatcherProvider, mapperProvider, validatorProvider, configProvider, queryProvider);
    }

    /**
     * Builds the view model from ready dependencies without touching any provider. This is enough
     * on its own, because SearchContainerViewModel needs no later field injection here.
     */
    public static SearchContainerViewModel newInstance(NotificationRepository notificationRepository, EnUygunPreferences dorneNexPreferences, FlightRepository flightRepository, BusDataStore busDataStore, SchedulerProvider schedulerProvider, UserProfileApi userProfileApi, FavoriteRepository favoriteRepository, FavoriteItemsStore favoriteItemsStore, SessionHelper sessionHelper, HotelSearchRepository hotelSearchRepository, FavoriteSync favoriteSync, SearchConfig searchConfig, DeepLinkState deepLinkState) {
        return new SearchContainerViewModel(notificationRepository, dorneNexPreferences, flightRepository, busDataStore, schedulerProvider, userProfileApi, favoriteRepository, favoriteItemsStore, sessionHelper, hotelSearchRepository, favoriteSync, searchConfig, deepLinkState);
    }

    @Override
    public SearchContainerViewModel get() {
        // The thirteen providers are resolved in constructor order on each call. If any provider
        // throws, the exception propagates and no view model is returned.
        return newInstance(this.storeProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.networkMonitorProvider.get(), this.historyProvider.get(), this.dispatcherProvider.get(), this.mapperProvider.get(), this.validatorProvider.get(), this.configProvider.get(), this.queryProvider.get());
    }
}
