/*
 * Performs field injection for SearchContainerFragment, with one static setter per fragment field
 * covering API, hotel, deep-link and scheduling dependencies. Each setter does nothing but assign
 * its argument, so the setters share no state and their order does not matter. Any field whose
 * setter was never called stays as the fragment left it.
 */
package app.search2;

import app.application.DeepLinkState;
import app.deeplink.DeepLinkViewModel;
import app.network.api.MainApiService;
import app.scheduler.SchedulerProvider;
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment;
import datastore.HotelDataStore;
import hotel.searchresult.HotelSearchResultContainerViewModel;

public final class SearchContainerInjector {
    /**
     * The setter names do not follow the types they store, so when you wire or change one, match
     * it by its parameter type.
     */
    public static void setNavigator(SearchContainerFragment searchContainerFragment, MainApiService mainApiService) {
        searchContainerFragment.mainApiService = mainApiService;
    }

    public static void setFilter(SearchContainerFragment searchContainerFragment, HotelSearchResultContainerViewModel hotelSearchResultContainerViewModel) {
        searchContainerFragment.hotelSearchResultContainerViewModel = hotelSearchResultContainerViewModel;
    }

    public static void setTracker(SearchContainerFragment searchContainerFragment, DeepLinkViewModel deepLinkViewModel) {
        searchContainerFragment.deepLinkViewModel = deepLinkViewModel;
    }

    public static void setResultsView(SearchContainerFragment searchContainerFragment, HotelDataStore hotelDataStore) {
        searchContainerFragment.hotelDataStore = hotelDataStore;
    }

    public static void setAnalytics(SearchContainerFragment searchContainerFragment, SchedulerProvider schedulerProvider) {
        searchContainerFragment.schedulerProvider = schedulerProvider;
    }

    /**
     * The DeepLinkState passed here is the same type that SearchViewModelFactory feeds to
     * SearchContainerViewModel.
     */
    public static void setQuery(SearchContainerFragment searchContainerFragment, DeepLinkState deepLinkState) {
        searchContainerFragment.deepLinkState = deepLinkState;
    }
}
