/*
 * Forwards an event to Analytics only when the shared isGpsAllowed flag is true and isGpsEvent
 * accepts the event name; a null event name is never tracked.
 */
package app.analytics3

import android.content.Context
import android.os.Bundle
import kotlin.random.Random
import s60.s_2
import tracking.Analytics

class GpsEventLogger(context: Context) {
    private val analytics = Analytics(context)

    private fun isGpsEvent(str: String?): Boolean =
        str?.let { s_2.c0(it, "gps", false, 2, null) } ?: false

    fun logEvent(event: String?, params: Bundle?) {
        if (!isGpsAllowed)
            return

        if (isGpsEvent(event))
            analytics.track(event, params)
    }

    companion object {
        /**
         * Computed once, when the companion object is initialized, so every logger instance shares
         * the same value.
         */
        private val isGpsAllowed = Random.Default.c() <= 0.0001
    }
}
