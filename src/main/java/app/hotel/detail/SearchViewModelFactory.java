/*
 * Assembles a HotelDetailViewModel from sixteen dependencies. create stores one provider per
 * dependency, and get reads every provider once, in field order. It passes the values to
 * provideInstance, which calls the HotelDetailViewModel constructor in the same order. Callers
 * that already hold the sixteen objects can call provideInstance directly. Each get yields a new
 * view model; whether the dependencies themselves are shared depends on the providers passed in.
 */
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

import hotelservice.HotelServices;
import datastore.HotelDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * The fields, constructor, create, provideInstance and get all list the dependencies in one order.
 * Adding or reordering a dependency means changing all five the same way, because arguments are
 * matched by position and the field names do not name the types they hold.
 */
public final class SearchViewModelFactory implements Factory<HotelDetailViewModel> {
    /**
     * Position 1: supplies HotelServices.
     */
    private final Provider<HotelServices> apiProvider;
    /**
     * Position 2: supplies the SchedulerProvider.
     */
    private final Provider<SchedulerProvider> networkProvider;
    /**
     * Position 3: supplies the SessionHelper.
     */
    private final Provider<SessionHelper> dispatcherProvider;
    /**
     * Position 4: supplies CachedPreferences.
     */
    private final Provider<CachedPreferences> iconsProvider;
    /**
     * Position 5: supplies the FavoriteOtelsRepository.
     */
    private final Provider<FavoriteOtelsRepository> sessionProvider;
    /**
     * Position 6: supplies the LastVisitedHotelsRepository.
     */
    private final Provider<LastVisitedHotelsRepository> storeProvider;
    /**
     * Position 7: supplies the HotelDataStore.
     */
    private final Provider<HotelDataStore> analyticsProvider;
    /**
     * Position 8: supplies the UserPointsManager.
     */
    private final Provider<UserPointsManager> priceProvider;
    /**
     * Position 9: supplies the InstallmentListLoader.
     */
    private final Provider<InstallmentListLoader> repositoryProvider;
    /**
     * Position 10: supplies the FavoriteRepository.
     */
    private final Provider<FavoriteRepository> cacheProvider;
    /**
     * Position 11: supplies the FavoriteItemsStore.
     */
    private final Provider<FavoriteItemsStore> configProvider;
    /**
     * Position 12: supplies the ObserveConnectedTripTimerUseCase.
     */
    private final Provider<ObserveConnectedTripTimerUseCase> filterProvider;
    /**
     * Position 13: supplies the TripTimerUpdater.
     */
    private final Provider<TripTimerUpdater> mapperProvider;
    /**
     * Position 14: supplies the HotelSavingsCalculator.
     */
    private final Provider<HotelSavingsCalculator> validatorProvider;
    /**
     * Position 15: supplies the LoginSavingsProvider.
     */
    private final Provider<LoginSavingsProvider> formatterProvider;
    /**
     * Position 16: supplies the HotelSearchRepository.
     */
    private final Provider<HotelSearchRepository> loggerProvider;

    /**
     * Private, so instances come only from create. Each provider is stored without calling get, so
     * no dependency is built until get runs.
     */
    private SearchViewModelFactory(Provider<HotelServices> apiProvider,
                                   Provider<SchedulerProvider> networkProvider,
                                   Provider<SessionHelper> dispatcherProvider,
                                   Provider<CachedPreferences> iconsProvider,
                                   Provider<FavoriteOtelsRepository> sessionProvider,
                                   Provider<LastVisitedHotelsRepository> storeProvider,
                                   Provider<HotelDataStore> analyticsProvider,
                                   Provider<UserPointsManager> priceProvider,
                                   Provider<InstallmentListLoader> repositoryProvider,
                                   Provider<FavoriteRepository> cacheProvider,
                                   Provider<FavoriteItemsStore> configProvider,
                                   Provider<ObserveConnectedTripTimerUseCase> filterProvider,
                                   Provider<TripTimerUpdater> mapperProvider,
                                   Provider<HotelSavingsCalculator> validatorProvider,
                                   Provider<LoginSavingsProvider> formatterProvider,
                                   Provider<HotelSearchRepository> loggerProvider) {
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
     * Static entry point that wraps the sixteen providers. No null checks happen here, so a null
     * provider fails only when get calls it.
     */
    public static SearchViewModelFactory create(Provider<HotelServices> apiProvider,
                                                Provider<SchedulerProvider> networkProvider,
                                                Provider<SessionHelper> dispatcherProvider,
                                                Provider<CachedPreferences> iconsProvider,
                                                Provider<FavoriteOtelsRepository> sessionProvider,
                                                Provider<LastVisitedHotelsRepository> storeProvider,
                                                Provider<HotelDataStore> analyticsProvider,
                                                Provider<UserPointsManager> priceProvider,
                                                Provider<InstallmentListLoader> repositoryProvider,
                                                Provider<FavoriteRepository> cacheProvider,
                                                Provider<FavoriteItemsStore> configProvider,
                                                Provider<ObserveConnectedTripTimerUseCase> filterProvider,
                                                Provider<TripTimerUpdater> mapperProvider,
                                                Provider<HotelSavingsCalculator> validatorProvider,
                                                Provider<LoginSavingsProvider> formatterProvider,
                                                Provider<HotelSearchRepository> loggerProvider) {
        return new SearchViewModelFactory(apiProvider, networkProvider, dispatcherProvider, iconsProvider, sessionProvider, storeProvider, analyticsProvider, priceProvider, repositoryProvider, cacheProvider, configProvider, filterProvider, mapperProvider, validatorProvider, formatterProvider, loggerProvider);
    }

    /**
     * Builds the view model from ready objects without any provider. The argument order is the
     * constructor's: HotelServices first and HotelSearchRepository last, so two arguments of the
     * same type in swapped slots would not be caught.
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
     * Calls each provider's get once per call, left to right. A provider that creates fresh
     * objects therefore gives every view model built here its own dependencies, while a provider
     * that returns one shared object passes that same object to each.
     */
    @Override
    public HotelDetailViewModel get() {
        return provideInstance(apiProvider.get(), networkProvider.get(), dispatcherProvider.get(), iconsProvider.get(), sessionProvider.get(), storeProvider.get(), analyticsProvider.get(), priceProvider.get(), repositoryProvider.get(), cacheProvider.get(), configProvider.get(), filterProvider.get(), mapperProvider.get(), validatorProvider.get(), formatterProvider.get(), loggerProvider.get());
    }
}
