/*
 * Fills three fields of a SearchMultiDestinationFragment, each through its own static method that
 * assigns the reference directly. The methods are independent, so they may run in any order, and a
 * repeated call replaces the earlier value.
 */
package app.search3;

import app.deeplink.DeepLinkViewModel;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

import preferences.AppPreferences;

public final class SearchMultiDestinationFragmentInjector {
    public static void injectDeepLinkViewModel(SearchMultiDestinationFragment searchMultiDestinationFragment, DeepLinkViewModel deepLinkViewModel) {
        searchMultiDestinationFragment.deepLinkViewModel = deepLinkViewModel;
    }

    public static void injectPreferences(SearchMultiDestinationFragment searchMultiDestinationFragment, AppPreferences appPreferences) {
        searchMultiDestinationFragment.preferences = appPreferences;
    }

    /**
     * Sets the SearchViewModel, separate from the deep-link one above.
     */
    public static void injectSearchViewModel(SearchMultiDestinationFragment searchMultiDestinationFragment, SearchViewModel searchViewModel) {
        searchMultiDestinationFragment.searchViewModel = searchViewModel;
    }
}
