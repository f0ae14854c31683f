package app.search2;

import app.application.DeepLinkState;
import app.favorite.sync.FavoriteSync;
import app.favorites.repository.FavoriteRepository;
import app.masterpass.FavoriteItemsStore;
import app.masterpass.FlightRepository;
import app.masterpass.NotificationRepository;
import app.network.api.UserProfileApi;
import app.scheduler.SchedulerProvider;
import config.SearchConfig;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import userprefs.EnUygunPreferences;
import hotel.repository.HotelSearchRepository;
import app.support.SessionHelper;
import datastore.BusDataStore;

/**
 * Supplies a new SearchContainerViewModel on each get(). All thirteen providers are resolved on
 * every call, so an exception from any one aborts the whole construction.
 */
public final class SearchViewModelFactory implements r30.c_2<SearchContainerViewModel> {
    private final r30.f_2<NotificationRepository> storeProvider;
    private final r30.f_2<EnUygunPreferences> settingsProvider;
    private final r30.f_2<FlightRepository> sessionProvider;
    private final r30.f_2<BusDataStore> cacheProvider;
    private final r30.f_2<SchedulerProvider> analyticsProvider;
    private final r30.f_2<UserProfileApi> loggerProvider;
    private final r30.f_2<FavoriteRepository> networkMonitorProvider;
    private final r30.f_2<FavoriteItemsStore> historyProvider;
    private final r30.f_2<SessionHelper> dispatcherProvider;
    private final r30.f_2<HotelSearchRepository> mapperProvider;
    private final r30.f_2<FavoriteSync> validatorProvider;
    private final r30.f_2<SearchConfig> configProvider;
    private final r30.f_2<DeepLinkState> queryProvider;

    private SearchViewModelFactory(r30.f_2<NotificationRepository> storeProvider, r30.f_2<EnUygunPreferences> settingsProvider, r30.f_2<FlightRepository> sessionProvider, r30.f_2<BusDataStore> cacheProvider, r30.f_2<SchedulerProvider> analyticsProvider, r30.f_2<UserProfileApi> loggerProvider, r30.f_2<FavoriteRepository> networkMonitorProvider, r30.f_2<FavoriteItemsStore> historyProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<HotelSearchRepository> mapperProvider, r30.f_2<FavoriteSync> validatorProvider, r30.f_2<SearchConfig> configProvider, r30.f_2<DeepLinkState> queryProvider) {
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
     * Only stores the providers. Nothing is resolved until get(), so building the factory cannot
     * fail on a missing dependency.
     */
    public static SearchViewModelFactory create(r30.f_2<NotificationRepository> storeProvider, r30.f_2<EnUygunPreferences> settingsProvider, r30.f_2<FlightRepository> sessionProvider, r30.f_2<BusDataStore> cacheProvider, r30.f_2<SchedulerProvider> analyticsProvider, r30.f_2<UserProfileApi> loggerProvider, r30.f_2<FavoriteRepository> networkMonitorProvider, r30.f_2<FavoriteItemsStore> historyProvider, r30.f_2<SessionHelper> dispatcherProvider, r30.f_2<HotelSearchRepository> mapperProvider, r30.f_2<FavoriteSync> validatorProvider, r30.f_2<SearchConfig> configProvider, r30.f_2<DeepLinkState> queryProvider) {
        return new SearchViewModelFactory(storeProvider, settingsProvider, sessionProvider, cacheProvider, analyticsProvider, loggerProvider, networkMonitorProvider, historyProvider, dispatcherProvider, mapperProvider, validatorProvider, configProvider, queryProvider);
    }

    /**
     * Parameter order mirrors the SearchContainerViewModel constructor. Reordering that
     * constructor means editing this call and get() together.
     */
    public static SearchContainerViewModel newInstance(NotificationRepository notificationRepository, EnUygunPreferences dorneNexPreferences, FlightRepository flightRepository, BusDataStore busDataStore, SchedulerProvider schedulerProvider, UserProfileApi userProfileApi, FavoriteRepository favoriteRepository, FavoriteItemsStore favoriteItemsStore, SessionHelper sessionHelper, HotelSearchRepository hotelSearchRepository, FavoriteSync favoriteSync, SearchConfig searchConfig, DeepLinkState deepLinkState) {
        return new SearchContainerViewModel(notificationRepository, dorneNexPreferences, flightRepository, busDataStore, schedulerProvider, userProfileApi, favoriteRepository, favoriteItemsStore, sessionHelper, hotelSearchRepository, favoriteSync, searchConfig, deepLinkState);
    }

    @Override
    public SearchContainerViewModel get() {
        // Providers are called in newInstance's parameter order, so any side effects of their
        // get() run in that order.
        return newInstance(this.storeProvider.get(), this.settingsProvider.get(), this.sessionProvider.get(), this.cacheProvider.get(), this.analyticsProvider.get(), this.loggerProvider.get(), this.networkMonitorProvider.get(), this.historyProvider.get(), this.dispatcherProvider.get(), this.mapperProvider.get(), this.validatorProvider.get(), this.configProvider.get(), this.queryProvider.get());
    }
}
