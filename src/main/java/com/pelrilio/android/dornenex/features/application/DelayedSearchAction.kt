/*
 * Waits 500 ms, dismisses the activity's progress indicator, then passes the deeplink and isAdjust
 * flag to applyAdjustDeeplink.
 */
package com.pelrilio.android.dornenex.features.application

import kotlinx.coroutines.delay

/**
 * 500ms bekledikten sonra deeplink aksiyonunu çalıştıran coroutine.
 */
internal class DelayedSearchAction(
    private val activity: HomeActivity,
    private val deeplink: String,
    private val isAdjust: Boolean,
) {
    suspend fun run() {
        delay(500)
        activity.dismissProgressDelayed()
        activity.applyAdjustDeeplink(deeplink, isAdjust)
    }
}
