package app.search2;

import app.masterpass.SearchHistoryRepository;
import app.scheduler.SchedulerProvider;

/**
 * Produces a fresh SearchHistoryViewModel per get(). apiProvider supplies the repository and
 * analyticsProvider the scheduler.
 */
public final class ResultsFactory implements r30.c_2<SearchHistoryViewModel> {
    private final r30.f_2<SearchHistoryRepository> apiProvider;
    private final r30.f_2<SchedulerProvider> analyticsProvider;

    private ResultsFactory(r30.f_2<SearchHistoryRepository> apiProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ResultsFactory create(r30.f_2<SearchHistoryRepository> apiProvider, r30.f_2<SchedulerProvider> analyticsProvider) {
        return new ResultsFactory(apiProvider, analyticsProvider);
    }

    public static SearchHistoryViewModel newInstance(SearchHistoryRepository searchHistoryRepository, SchedulerProvider schedulerProvider) {
        return new SearchHistoryViewModel(searchHistoryRepository, schedulerProvider);
    }

    @Override
    public SearchHistoryViewModel get() {
        // Both providers are resolved on each call, so nothing is cached in this factory.
        return newInstance(this.apiProvider.get(), this.analyticsProvider.get());
    }
}
