/*
 * Collects a Boolean flow and, on every emission, has the activity's view model update favorite
 * states; the Boolean value itself is never read.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import kotlinx.coroutines.flow.FlowCollector
import hotel.searchresult.HotelSearchResultViewModel

class LoginStateObserver(private val activity: HotelSearchResultActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        onLoginChanged(value)
    }

    fun onLoginChanged(isLoggedIn: Boolean) {
        (activity.viewModel as HotelSearchResultViewModel).updateFavoriteStates()
    }
}
