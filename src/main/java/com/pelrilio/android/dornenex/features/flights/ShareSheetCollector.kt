/*
 * Handles each emitted SearchMode by showing the share-favorite bottom sheet, unless one with the
 * same tag is already in the activity's fragment manager.
 */
package com.pelrilio.android.dornenex.features.flights

import app.favorites.ShareFavoriteBottomSheetFragment
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.flow.FlowCollector

internal class ShareSheetCollector(private val fragment: TwoWaySearchResultsFragment) : FlowCollector<SearchViewModel.SearchMode> {
    override suspend fun emit(shareSheet: SearchViewModel.SearchMode) {
        // Paylaşım sheet'i zaten açıksa tekrar gösterilmiyor
        if (fragment.getActivityFragmentManager().findFragmentByTag("ShareFavoriteBottomSheetFragment") == null) {
            // As an expression, when must cover every case, so each SearchMode maps to its own
            // title: Flight uses the holiday title and FlightSearch uses the flight title.
            val shareBottomSheetTitle = when (shareSheet) {

                SearchViewModel.SearchMode.Flight -> ResourceUtils.getString(R.string.share_sheet_hint_title_holiday)
                SearchViewModel.SearchMode.FlightSearch -> ResourceUtils.getString(R.string.share_sheet_hint_title_flight)
            }
            // A share click on the sheet calls back into the fragment's onShareFavoriteAction.
            ShareFavoriteBottomSheetFragment.newInstance(
                    onShareClick = { fragment.onShareFavoriteAction() },
                    from = shareBottomSheetTitle
            )
                    .show(fragment.getActivityFragmentManager(), "ShareFavoriteBottomSheetFragment")
        }
    }
}
