/*
 * Assembles MultiSearchViewModel from five providers, one of which supplies a SearchViewModel, so
 * the multi-search view model depends on an existing search view model rather than building one
 * here. create() stores the providers, get() reads each once in declaration order and forwards the
 * values to newInstance(), which calls the constructor; the class keeps no other state.
 */
package app.search3;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.dao.SearchHistoryDao;

import app.scheduler.SchedulerProvider;

import preferences.AppPreferences;

import multisearch.MultiSearchUseCase;

import dagger.internal.Factory;

import dagger.internal.Provider;

public final class SearchDependencyFactory implements Factory<MultiSearchViewModel> {
    private final Provider<MultiSearchUseCase> firstProvider;
    private final Provider<AppPreferences> secondProvider;
    /**
     * Whatever instance this provider yields is what the new MultiSearchViewModel receives;
     * whether it is shared with other screens depends on the provider's binding.
     */
    private final Provider<SearchViewModel> thirdProvider;
    private final Provider<SearchHistoryDao> fourthProvider;
    private final Provider<SchedulerProvider> fifthProvider;

    private SearchDependencyFactory(Provider<MultiSearchUseCase> provider, Provider<AppPreferences> provider2, Provider<SearchViewModel> provider3, Provider<SearchHistoryDao> provider4, Provider<SchedulerProvider> provider5) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    public static SearchDependencyFactory create(Provider<MultiSearchUseCase> provider, Provider<AppPreferences> provider2, Provider<SearchViewModel> provider3, Provider<SearchHistoryDao> provider4, Provider<SchedulerProvider> provider5) {
        return new SearchDependencyFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order must match the constructor exactly: use case, preferences, search view
     * model, history DAO, scheduler.
     */
    public static MultiSearchViewModel newInstance(MultiSearchUseCase multiSearchUseCase, AppPreferences appPreferences, SearchViewModel searchViewModel, SearchHistoryDao searchHistoryDao, SchedulerProvider schedulerProvider) {
        return new MultiSearchViewModel(multiSearchUseCase, appPreferences, searchViewModel, searchHistoryDao, schedulerProvider);
    }

    @Override
    public MultiSearchViewModel get() {
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
