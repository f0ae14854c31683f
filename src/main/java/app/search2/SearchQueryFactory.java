/*
 * A Dagger factory that builds a SearchBusHistoryViewModel from a BusSearchHistoryRepository and a
 * SchedulerProvider. create stores the two providers without resolving them. Each get call
 * resolves both and passes them to newInstance, which can also be called directly with ready-made
 * dependencies. It mirrors ResultsFactory, using the bus history repository in place of the
 * general one.
 */
package app.search2;

import app.masterpass.BusSearchHistoryRepository;
import app.scheduler.SchedulerProvider;

public final class SearchQueryFactory implements dagger.internal.Factory<SearchBusHistoryViewModel> {
    private final dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider;
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;

    private SearchQueryFactory(dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SearchQueryFactory create(dagger.internal.Provider<BusSearchHistoryRepository> repositoryProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        return new SearchQueryFactory(repositoryProvider, analyticsProvider);
    }

    public static SearchBusHistoryViewModel newInstance(BusSearchHistoryRepository busSearchHistoryRepository, SchedulerProvider schedulerProvider) {
        return new SearchBusHistoryViewModel(busSearchHistoryRepository, schedulerProvider);
    }

    @Override
    public SearchBusHistoryViewModel get() {
        // Each call asks both providers again, so any sharing of instances comes from their
        // bindings.
        return newInstance(this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
