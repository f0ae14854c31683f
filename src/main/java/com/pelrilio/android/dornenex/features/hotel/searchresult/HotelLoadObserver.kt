/*
 * Collects a flow of nullable HotelInfo, passing each non-null value to the activity's
 * updateTimerBanner and hiding the binding's empty view on null.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import android.view.View
import app.databinding.DetailsBinding2
import kotlinx.coroutines.flow.FlowCollector
import model.HotelInfo

class HotelLoadObserver(private val activity: HotelSearchResultActivity) : FlowCollector<HotelInfo?> {
    override suspend fun emit(value: HotelInfo?) {
        handleSearchState(value)
    }

    fun handleSearchState(info: HotelInfo?) {
        if (info != null) {
            HotelSearchResultActivity.updateTimerBanner(activity, info)
        } else {
            (activity.binding as DetailsBinding2).emptyView.visibility = View.GONE
        }
    }
}
