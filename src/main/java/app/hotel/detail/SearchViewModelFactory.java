package app.hotel.detail;

import app.hotel.TripTimerUpdater;

import app.installment.InstallmentListLoader;

import app.masterpass.FavoriteItemsStore;

import app.masterpass.FavoriteOtelsRepository;

import app.masterpass.LastVisitedHotelsRepository;

import app.support.SessionHelper;

import app.preferences.CachedPreferences;

import app.favorites.repository.FavoriteRepository;

import app.points2.UserPointsManager;

import app.hotel.ObserveConnectedTripTimerUseCase;

import app.hotel.HotelSavingsCalculator;

import app.hotel.LoginSavingsProvider;

import app.scheduler.SchedulerProvider;

import hotel.repository.HotelSearchRepository;

import hotel.service.HotelServices;

import hotel.datastore.HotelDataStore;

import r30.c_2;
import r30.f_2;

/**
 * Builds a HotelDetailViewModel from sixteen providers. Every call to get() creates a new view
 * model; nothing is cached or shared by this class.
 */
public final class SearchViewModelFactory implements c_2<HotelDetailViewModel> {
    /**
     * Field names do not follow the types they hold: apiProvider supplies HotelServices,
     * networkProvider supplies SchedulerProvider, loggerProvider supplies HotelSearchRepository.
     * Only the positional order decides where each dependency lands, so create, the constructor,
     * provideInstance and get() must all keep the same sequence.
     */
    private final f_2<HotelServices> apiProvider;
    private final f_2<SchedulerProvider> networkProvider;
    private final f_2<SessionHelper> dispatcherProvider;
    private final f_2<CachedPreferences> iconsProvider;
    private final f_2<FavoriteOtelsRepository> sessionProvider;
    private final f_2<LastVisitedHotelsRepository> storeProvider;
    private final f_2<HotelDataStore> analyticsProvider;
    private final f_2<UserPointsManager> priceProvider;
    private final f_2<InstallmentListLoader> repositoryProvider;
    private final f_2<FavoriteRepository> cacheProvider;
    private final f_2<FavoriteItemsStore> configProvider;
    private final f_2<ObserveConnectedTripTimerUseCase> filterProvider;
    private final f_2<TripTimerUpdater> mapperProvider;
    private final f_2<HotelSavingsCalculator> validatorProvider;
    private final f_2<LoginSavingsProvider> formatterProvider;
    private final f_2<HotelSearchRepository> loggerProvider;

    /**
     * Private, so instances come only from create(). The parameter order matches the field list
     * and the HotelDetailViewModel constructor.
     */
    private SearchViewModelFactory(f_2<HotelServices> apiProvider,
                                   f_2<SchedulerProvider> networkProvider,
                                   f_2<SessionHelper> dispatcherProvider,
                                   f_2<CachedPreferences> iconsProvider,
                                   f_2<FavoriteOtelsRepository> sessionProvider,
                                   f_2<LastVisitedHotelsRepository> storeProvider,
                                   f_2<HotelDataStore> analyticsProvider,
                                   f_2<UserPointsManager> priceProvider,
                                   f_2<InstallmentListLoader> repositoryProvider,
                                   f_2<FavoriteRepository> cacheProvider,
                                   f_2<FavoriteItemsStore> configProvider,
                                   f_2<ObserveConnectedTripTimerUseCase> filterProvider,
                                   f_2<TripTimerUpdater> mapperProvider,
                                   f_2<HotelSavingsCalculator> validatorProvider,
                                   f_2<LoginSavingsProvider> formatterProvider,
                                   f_2<HotelSearchRepository> loggerProvider) {
        this.apiProvider = apiProvider;
        this.networkProvider = networkProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.iconsProvider = iconsProvider;
        this.sessionProvider = sessionProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
        this.priceProvider = priceProvider;
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.filterProvider = filterProvider;
        this.mapperProvider = mapperProvider;
        this.validatorProvider = validatorProvider;
        this.formatterProvider = formatterProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Static entry point. Arguments are matched by position. With all sixteen types distinct, a
     * swapped pair fails to compile; adding a second parameter of an existing type would let such
     * a swap pass unnoticed.
     */
    public static SearchViewModelFactory create(f_2<HotelServices> apiProvider,
                                                f_2<SchedulerProvider> networkProvider,
                                                f_2<SessionHelper> dispatcherProvider,
                                                f_2<CachedPreferences> iconsProvider,
                                                f_2<FavoriteOtelsRepository> sessionProvider,
                                                f_2<LastVisitedHotelsRepository> storeProvider,
                                                f_2<HotelDataStore> analyticsProvider,
                                                f_2<UserPointsManager> priceProvider,
                                                f_2<InstallmentListLoader> repositoryProvider,
                                                f_2<FavoriteRepository> cacheProvider,
                                                f_2<FavoriteItemsStore> configProvider,
                                                f_2<ObserveConnectedTripTimerUseCase> filterProvider,
                                                f_2<TripTimerUpdater> mapperProvider,
                                                f_2<HotelSavingsCalculator> validatorProvider,
                                                f_2<LoginSavingsProvider> formatterProvider,
                                                f_2<HotelSearchRepository> loggerProvider) {
        return new SearchViewModelFactory(apiProvider, networkProvider, dispatcherProvider, iconsProvider, sessionProvider, storeProvider, analyticsProvider, priceProvider, repositoryProvider, cacheProvider, configProvider, filterProvider, mapperProvider, validatorProvider, formatterProvider, loggerProvider);
    }

    /**
     * Builds the view model straight from resolved instances, skipping the providers, for callers
     * that already hold every dependency. The argument order is the HotelDetailViewModel
     * constructor's order.
     */
    public static HotelDetailViewModel provideInstance(HotelServices apiProvider,
                                                       SchedulerProvider networkProvider,
                                                       SessionHelper dispatcherProvider,
                                                       CachedPreferences iconsProvider,
                                                       FavoriteOtelsRepository sessionProvider,
                                                       LastVisitedHotelsRepository storeProvider,
                                                       HotelDataStore analyticsProvider,
                                                       UserPointsManager priceProvider,
                                                       InstallmentListLoader repositoryProvider,
                                                       FavoriteRepository cacheProvider,
                                                       FavoriteItemsStore configProvider,
                                                       ObserveConnectedTripTimerUseCase filterProvider,
                                                       TripTimerUpdater mapperProvider,
                                                       HotelSavingsCalculator validatorProvider,
                                                       LoginSavingsProvider formatterProvider,
                                                       HotelSearchRepository loggerProvider) {
        return new HotelDetailViewModel(apiProvider, networkProvider, dispatcherProvider, iconsProvider, sessionProvider, storeProvider, analyticsProvider, priceProvider, repositoryProvider, cacheProvider, configProvider, filterProvider, mapperProvider, validatorProvider, formatterProvider, loggerProvider);
    }

    /**
     * Resolves all sixteen providers on every call, in field order, then delegates to
     * provideInstance. Whatever each provider returns is fetched again for each new view model.
     */
    @Override
    public HotelDetailViewModel get() {
        return provideInstance(apiProvider.get(), networkProvider.get(), dispatcherProvider.get(), iconsProvider.get(), sessionProvider.get(), storeProvider.get(), analyticsProvider.get(), priceProvider.get(), repositoryProvider.get(), cacheProvider.get(), configProvider.get(), filterProvider.get(), mapperProvider.get(), validatorProvider.get(), formatterProvider.get(), loggerProvider.get());
    }
}
