/*
 * Writes a SearchHotelViewModel into the viewModel field of a HotelSearchEditDialog, with no check
 * and no other effect.
 */
package app.hotel.detail;

import com.pelrilio.android.dornenex.features.hotel.home.SearchHotelViewModel;

public final class HotelHomeInjector {
    public static void injectHomeState(
            final HotelSearchEditDialog instance, final SearchHotelViewModel mHomeState) {
        instance.viewModel = mHomeState;
    }
}
