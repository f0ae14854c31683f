/*
 * Collects a Boolean flow saying whether the non-login discount prompt has been shown; when it
 * hasn't, no list update is in progress and a network is available, it sets the activity's
 * map-updating flag, shows a non-login discount balloon tip over the map button, then marks the
 * prompt shown in the container view model.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.DetailsBinding2
import kotlinx.coroutines.flow.FlowCollector
import network.NetworkUtils

class NonLoginPromptObserver(private val activity: HotelSearchResultActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        showNonLoginPrompt(value)
    }

    fun showNonLoginPrompt(hasShown: Boolean) {
        // All three must hold: the prompt not yet shown, the list not updating, and a network
        // available.
        if (!hasShown &&
            !HotelSearchResultActivity.isListUpdatingState(activity) && NetworkUtils.isNetworkAvailable(
                DorneNexApplication.getAppContext())
        ) {
            HotelSearchResultActivity.setMapUpdating(activity, true)
            val message = ResourceUtils.getString(R.string.hotel_non_login_discount_toast)
            val view = (activity.binding as DetailsBinding2).mapLayout.btnMap
            HotelSearchResultActivity.showBalloonTip(activity, message, view)
            activity.containerViewModel.markNonLoginPromptShown()
        }
    }
}
