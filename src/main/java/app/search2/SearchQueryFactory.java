package app.search2;

import app.masterpass.BusSearchHistoryRepository;
import app.scheduler.SchedulerProvider;

/**
 * New SearchBusHistoryViewModel per get(). repositoryProvider supplies the bus history repository
 * and analyticsProvider the scheduler.
 */
public final class SearchQueryFactory implements r30.c_2<SearchBusHistoryViewModel> {
    private final r30.f_2<BusSearchHistoryRepository> repositoryProvider;
    private final r30.f_2<SchedulerProvider> analyticsProvider;

    private SearchQueryFactory(r30.f_2<BusSearchHistoryRepository> repositoryProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        this.repositoryProvider = repositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static SearchQueryFactory create(r30.f_2<BusSearchHistoryRepository> repositoryProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        return new SearchQueryFactory(repositoryProvider, analyticsProvider);
    }

    public static SearchBusHistoryViewModel newInstance(BusSearchHistoryRepository busSearchHistoryRepository, SchedulerProvider schedulerProvider) {
        return new SearchBusHistoryViewModel(busSearchHistoryRepository, schedulerProvider);
    }

    @Override
    public SearchBusHistoryViewModel get() {
        // Both providers are queried on every call, so any reuse of the repository depends on
        // them.
        return newInstance(this.repositoryProvider.get(), this.analyticsProvider.get());
    }
}
