package app.search3;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import app.dao.SearchHistoryDao;

import app.scheduler.SchedulerProvider;

import preferences.AppPreferences;

import multisearch.MultiSearchUseCase;

import r30.c_2;

import r30.f_2;

/**
 * Supplies MultiSearchViewModel, which depends on another view model, SearchViewModel, obtained
 * through the third provider.
 */
public final class SearchDependencyFactory implements c_2<MultiSearchViewModel> {
    private final f_2<MultiSearchUseCase> firstProvider;
    private final f_2<AppPreferences> secondProvider;
    private final f_2<SearchViewModel> thirdProvider;
    private final f_2<SearchHistoryDao> fourthProvider;
    private final f_2<SchedulerProvider> fifthProvider;

    private SearchDependencyFactory(f_2<MultiSearchUseCase> provider, f_2<AppPreferences> provider2, f_2<SearchViewModel> provider3, f_2<SearchHistoryDao> provider4, f_2<SchedulerProvider> provider5) {
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
    }

    public static SearchDependencyFactory create(f_2<MultiSearchUseCase> provider, f_2<AppPreferences> provider2, f_2<SearchViewModel> provider3, f_2<SearchHistoryDao> provider4, f_2<SchedulerProvider> provider5) {
        return new SearchDependencyFactory(provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Parameter order matches the MultiSearchViewModel constructor and the create() provider
     * order.
     */
    public static MultiSearchViewModel newInstance(MultiSearchUseCase multiSearchUseCase, AppPreferences appPreferences, SearchViewModel searchViewModel, SearchHistoryDao searchHistoryDao, SchedulerProvider schedulerProvider) {
        return new MultiSearchViewModel(multiSearchUseCase, appPreferences, searchViewModel, searchHistoryDao, schedulerProvider);
    }

    @Override
    public MultiSearchViewModel get() {
        // Every call reads all five providers; whether the SearchViewModel passed in is shared
        // depends on what its provider returns.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }
}
