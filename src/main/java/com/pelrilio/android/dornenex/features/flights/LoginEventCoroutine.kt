package com.pelrilio.android.dornenex.features.flights

import app.support.LogoutEvents
import y60.g_2

internal suspend fun LoginEventCoroutine(fragment: TwoWaySearchResultsFragment) {
    LogoutEvents.logoutState.b(object : g_2<Boolean> {
        // The Boolean is ignored; every call just runs onLoginStateChanged.
        override suspend fun a(value: Boolean) {
            fragment.viewModel.onLoginStateChanged()
        }
    })
}
