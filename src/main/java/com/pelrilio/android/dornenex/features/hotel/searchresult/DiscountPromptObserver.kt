/*
 * Collects a Boolean flow and, when the value is false, no load-more is running and the map
 * container is visible, sets the activity's list-updating flag, shows a discount-available balloon
 * tip over the map button, then tells the container view model the prompt was shown.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.view.View
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.DetailsBinding2
import kotlinx.coroutines.flow.FlowCollector

class DiscountPromptObserver(private val activity: HotelSearchResultActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showDiscountPrompt(value)
    }

    fun showDiscountPrompt(hasShown: Boolean) {
        // If any one condition fails, the whole block is skipped, so nothing is marked shown and a
        // later emission can try again.
        if (!hasShown &&
            !HotelSearchResultActivity.isLoadingMore(activity) &&
            (activity.binding as DetailsBinding2).mapContainer.visibility == View.VISIBLE
        ) {
            HotelSearchResultActivity.setListUpdating(activity, true)
            val message = ResourceUtils.getString(R.string.hotel_discount_available)
            val view = (activity.binding as DetailsBinding2).mapLayout.btnMap
            HotelSearchResultActivity.showBalloonTip(activity, message, view)
            activity.containerViewModel.markDiscountPromptShown()
        }
    }
}
