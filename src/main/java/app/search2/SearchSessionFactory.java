/*
 * A Dagger factory that builds a SearchBusViewModel from a scheduler, resources, a bus API client,
 * a session helper and the bus search history repository. create stores the five providers. get
 * resolves them on each call and hands the values to newInstance, which invokes the constructor.
 * The same BusSearchHistoryRepository type also backs SearchBusHistoryViewModel in
 * SearchQueryFactory.
 */
package app.search2;

import app.masterpass.BusSearchHistoryRepository;
import app.scheduler.SchedulerProvider;
import bus.api.BusApi;
import app.support.ResourceProvider;
import app.support.SessionHelper;

public final class SearchSessionFactory implements dagger.internal.Factory<SearchBusViewModel> {
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;
    private final dagger.internal.Provider<ResourceProvider> configProvider;
    private final dagger.internal.Provider<BusApi> localeStoreProvider;
    private final dagger.internal.Provider<SessionHelper> dispatcherProvider;
    private final dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider;

    /**
     * The five provider types are all different, so a misordered argument is a compile error
     * rather than a silent miswiring.
     */
    private SearchSessionFactory(dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<BusApi> localeStoreProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider) {
        this.analyticsProvider = analyticsProvider;
        this.configProvider = configProvider;
        this.localeStoreProvider = localeStoreProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static SearchSessionFactory create(dagger.internal.Provider<SchedulerProvider> analyticsProvider, dagger.internal.Provider<ResourceProvider> configProvider, dagger.internal.Provider<BusApi> localeStoreProvider, dagger.internal.Provider<SessionHelper> dispatcherProvider, dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider) {
        return new SearchSessionFactory(analyticsProvider, configProvider, localeStoreProvider, dispatcherProvider, repositoryProvider);
    }

    /**
     * The parameter order here follows the SearchBusViewModel constructor, starting with the
     * SchedulerProvider, and differs from SearchPresenterFactory, where the scheduler comes last.
     * Keep each factory matched to its own constructor.
     */
    public static SearchBusViewModel newInstance(SchedulerProvider schedulerProvider, ResourceProvider resourceProvider, BusApi busApi, SessionHelper sessionHelper, BusSearchHistoryRepository busSearchHistoryRepository) {
        return new SearchBusViewModel(schedulerProvider, resourceProvider, busApi, sessionHelper, busSearchHistoryRepository);
    }

    @Override
    public SearchBusViewModel get() {
        // Providers are resolved in constructor order on every call. An exception from any of them
        // propagates, and no view model is produced.
        return newInstance(this.analyticsProvider.get(), this.configProvider.get(), this.localeStoreProvider.get(), this.dispatcherProvider.get(), this.repositoryProvider.get());
    }
}
