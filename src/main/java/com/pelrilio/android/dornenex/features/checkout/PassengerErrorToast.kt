/*
 * An error callback that ignores the ErrorResponse and only sends an analytics event named by the
 * unknown_error string resource.
 */
package com.pelrilio.android.dornenex.features.checkout

import analytics.Analytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.StringResources
import app.response.ErrorResponse

object PassengerErrorToast : (ErrorResponse) -> Unit {
    override fun invoke(it: ErrorResponse) {
        Analytics.trackEvent(StringResources.getString(R.string.unknown_error))
    }
}
