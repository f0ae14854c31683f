/*
 * Performs field injection for SearchBusFragment: each static setter writes one dependency
 * straight into one fragment field. The setters share no state and can run in any order. A field
 * stays unset until its setter has been called. The SearchContainerViewModel written here is the
 * type that SearchViewModelFactory builds.
 */
package app.search2;

import app.deeplink.DeepLinkViewModel;
import com.pelrilio.android.dornenex.features.search.SearchBusFragment;
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel;
import preferences.AppPreferences;

public final class SearchBusFragmentInjector {
    public static void setTracker(SearchBusFragment searchBusFragment, DeepLinkViewModel deepLinkViewModel) {
        searchBusFragment.deepLinkViewModel = deepLinkViewModel;
    }

    public static void setSettings(SearchBusFragment searchBusFragment, AppPreferences dorneNexPreferences) {
        searchBusFragment.dorneNexPreferences = dorneNexPreferences;
    }

    public static void setForm(SearchBusFragment searchBusFragment, SearchContainerViewModel searchContainerViewModel) {
        searchBusFragment.searchContainerViewModel = searchContainerViewModel;
    }
}
