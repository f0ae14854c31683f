/*
 * Suspends while collecting LogoutEvents.logoutState, handing each emitted value to a new
 * LoginStateObserver for the activity.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import app.support.LogoutEvents

class LoginEventListener(private val activity: HotelSearchResultActivity) {
    suspend fun observeLogout() {
        LogoutEvents.logoutState.collect(LoginStateObserver(activity))
    }
}
