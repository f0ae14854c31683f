package app.hotel.detail;

import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailReviewBottomSheet;

/**
 * Writes the review sheet's viewModel field directly, so it must stay reachable from this package.
 */
public final class ResultsFragmentInjector {
    public static void injectResults(
            final HotelDetailReviewBottomSheet instance, final HotelDetailViewModel mResults) {
        instance.viewModel = mResults;
    }
}
