package app.routers.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelrilio.android.dornenex.DorneNexApplication

/** Firebase Analytics side of EventTracker: bare event names and screen views. */
object AnalyticsRouter {
    private val analytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(DorneNexApplication.instance)

    fun logEvent(eventName: String) = analytics.logEvent(eventName, null)

    fun logScreen(screenName: String, width: Int, data: String) =
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putInt("width", width)
            putString("data", data)
        })
}
