/*
 * Writes a SearchHistoryViewModel into SearchViewModel's apiService field; SearchScreenFactory.get
 * calls this right after constructing the view model.
 */
package app.search2;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public final class SearchScreenInjector {
    public static void setResultsState(SearchViewModel searchViewModel, SearchHistoryViewModel searchHistoryViewModel) {
        searchViewModel.apiService = searchHistoryViewModel;
    }
}
