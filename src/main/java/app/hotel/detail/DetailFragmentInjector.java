/*
 * Sets the viewModel field of a HotelMapBottomSheet to the given CardItemModel, with no check and
 * no other effect.
 */
package app.hotel.detail;

import com.pelrilio.android.dornenex.features.hotel.detail.HotelMapBottomSheet;

import brariNix.CardItemModel;

public final class DetailFragmentInjector {
    public static void injectDetailState(
            final HotelMapBottomSheet instance, final CardItemModel mDetailState) {
        instance.viewModel = mDetailState;
    }
}
