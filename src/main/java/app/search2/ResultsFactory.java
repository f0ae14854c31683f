/*
 * A Dagger factory that builds a SearchHistoryViewModel from a SearchHistoryRepository and a
 * SchedulerProvider. create only stores the two providers. Each get call pulls one value from each
 * provider and passes them to newInstance, which callers can also use directly when they already
 * hold both dependencies. SearchScreenFactory asks for this same view model type through its last
 * provider.
 */
package app.search2;

import app.masterpass.SearchHistoryRepository;
import app.scheduler.SchedulerProvider;

public final class ResultsFactory implements dagger.internal.Factory<SearchHistoryViewModel> {
    private final dagger.internal.Provider<SearchHistoryRepository> apiProvider;
    private final dagger.internal.Provider<SchedulerProvider> analyticsProvider;

    private ResultsFactory(dagger.internal.Provider<SearchHistoryRepository> apiProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        this.apiProvider = apiProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ResultsFactory create(dagger.internal.Provider<SearchHistoryRepository> apiProvider, dagger.internal.Provider<SchedulerProvider> analyticsProvider) {
        return new ResultsFactory(apiProvider, analyticsProvider);
    }

    public static SearchHistoryViewModel newInstance(SearchHistoryRepository searchHistoryRepository, SchedulerProvider schedulerProvider) {
        return new SearchHistoryViewModel(searchHistoryRepository, schedulerProvider);
    }

    @Override
    public SearchHistoryViewModel get() {
        // Both providers are asked again on every call, so whether instances are shared depends on
        // their bindings, not on this factory.
        return newInstance(this.apiProvider.get(), this.analyticsProvider.get());
    }
}
