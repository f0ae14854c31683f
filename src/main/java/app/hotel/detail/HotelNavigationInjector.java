/*
 * Two setters for a HotelSearchDialog: one stores a SearchHotelViewModel in searchHotelViewModel,
 * and the other stores a HotelSearchViewModel in viewModel. These are different types, so the two
 * setters can't be swapped.
 */
package app.hotel.detail;

import com.pelrilio.android.dornenex.features.hotel.detail.HotelSearchDialog;

import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;

public final class HotelNavigationInjector {
    public static void injectHomeState(
            final HotelSearchDialog instance, final SearchHotelViewModel mHomeState) {
        instance.searchHotelViewModel = mHomeState;
    }

    public static void injectPolicyState(
            final HotelSearchDialog instance, final HotelSearchViewModel mPolicyState) {
        instance.viewModel = mPolicyState;
    }
}
