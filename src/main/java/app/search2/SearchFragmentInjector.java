/*
 * Performs field injection for SearchFragment, matching SearchBusFragmentInjector setter for
 * setter. Each static method assigns one dependency to one fragment field, so they can run in any
 * order. A field stays unset until its setter is called.
 */
package app.search2;

import app.deeplink.DeepLinkViewModel;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import com.pelrilio.android.dornenex.features.search.SearchFragment;
import preferences.AppPreferences;

public final class SearchFragmentInjector {
    public static void setTracker(SearchFragment searchFragment, DeepLinkViewModel deepLinkViewModel) {
        searchFragment.deepLinkViewModel = deepLinkViewModel;
    }

    public static void setSettings(SearchFragment searchFragment, AppPreferences dorneNexPreferences) {
        searchFragment.dorneNexPreferences = dorneNexPreferences;
    }

    public static void setForm(SearchFragment searchFragment, SearchContainerViewModel searchContainerViewModel) {
        searchFragment.searchContainerViewModel = searchContainerViewModel;
    }
}
