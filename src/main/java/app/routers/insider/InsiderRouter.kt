package app.routers.insider

import android.os.Bundle
import app.support.InsiderAnalytics
import com.useinsider.insider.Insider

/** Insider side of EventTracker: events with their parameters, plus the tracker's default parameters. */
object InsiderRouter {
    private val tracker = Tracker()

    fun getTracker(): Tracker = tracker

    fun logEvent(eventName: String, parameters: Map<String, String>) =
        InsiderAnalytics.sendEvent(Insider.Instance, eventName, tracker.defaultParameters + parameters)

    class Tracker {
        var defaultParameters: Map<String, String> = emptyMap()
            private set

        fun setDefaultParameters(extras: Bundle) {
            defaultParameters = extras.keySet().associateWith { extras.get(it)?.toString().orEmpty() }
        }
    }
}
