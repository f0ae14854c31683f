/*
 * Collects a Unit flow and, for each emission, shows a share-favorites bottom sheet in the
 * activity's fragment manager, with the combine-favorites text and a ShowShareSheetAction as its
 * action.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.favorites.ShareFavoriteBottomSheetFragment as ShareFavoriteBottomSheet
import kotlinx.coroutines.flow.FlowCollector

class ShareFavoriteObserver(private val activity: HotelSearchResultActivity) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        showShareSheet(value)
    }

    fun showShareSheet(value: Unit) {
        // Only show the sheet if it is not already shown
        if (activity.activityFragmentManager.findFragmentByTag(
                "ShareFavoriteBottomSheetFragment") ==
            null
        ) {
            // The same tag string is used here and in the lookup above, and that is what lets the
            // lookup find a sheet that was already added.
            ShareFavoriteBottomSheet.newInstance(ShowShareSheetAction(activity),
                    ResourceUtils.getString(R.string.combine_favorites)).show(
                activity.activityFragmentManager,
                "ShareFavoriteBottomSheetFragment")
        }
    }
}
