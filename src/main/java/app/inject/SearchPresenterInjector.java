/*
 * Stores the SearchViewModel in PassengerDetailViewModel's navigator field;
 * SearchPresenterFactory.get calls it after construction.
 */
package app.inject;

import com.pelrilio.android.dornenex.features.search.SearchViewModel;

public final class SearchPresenterInjector {
    public static void injectNavigator(
        PassengerDetailViewModel target,
        SearchViewModel navigator
    ) {
        target.navigator = navigator;
    }
}
