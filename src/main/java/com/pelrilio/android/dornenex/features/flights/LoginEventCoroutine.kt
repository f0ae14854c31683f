package com.pelrilio.android.dornenex.features.flights

import app.support.LogoutEvents
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects LogoutEvents.logoutState and calls the view model's onLoginStateChanged on every
 * emission, whether the value is true or false. collect suspends until the flow completes or the
 * calling coroutine is cancelled.
 */
internal suspend fun LoginEventCoroutine(fragment: TwoWaySearchResultsFragment) {
    LogoutEvents.logoutState.collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.viewModel.onLoginStateChanged()
        }
    })
}
