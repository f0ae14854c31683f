package app.events

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a named event with its parameters to Firebase Analytics (written from its caller). */
class AnalyticsLogger private constructor(private val analytics: FirebaseAnalytics) {

    fun logEvent(name: String, params: Bundle) = analytics.logEvent(name, params)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): AnalyticsLogger = AnalyticsLogger(FirebaseAnalytics.getInstance(context))
    }
}
