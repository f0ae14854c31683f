/*
 * Sets an AllFilterHotelActivity's viewModel field to the given AllFilterHotelViewModel; each call
 * overwrites whatever reference was there.
 */
package app.hotel2;

import com.pelrilio.android.dornenex.features.hotel.filters.all.AllFilterHotelActivity;

public final class AllFilterHotelInjector {
    public static void injectViewModel(AllFilterHotelActivity allFilterHotelActivity, AllFilterHotelViewModel allFilterHotelViewModel) {
        allFilterHotelActivity.viewModel = allFilterHotelViewModel;
    }
}
