/*
 * Each method forwards its arguments in one line and keeps no state: the six name-only calls go to
 * trackSimpleEvent, the two with a String map go to sendEvent, and the two with a nullable Context
 * and an Any map go to trackEventWithContext.
 */
package analytics

import android.content.Context
import app.analytics.EventTracker

/** The event calls of the payment and checkout screens, sent through [EventTracker]. */
object Analytics {
    fun sendEvent(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun trackEvent(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun log(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun logState(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun logEvent(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun trackScreen(eventName: String) = EventTracker.trackSimpleEvent(eventName)

    fun track(eventName: String, params: HashMap<String, String>) = EventTracker.sendEvent(eventName, params)

    fun trackEventWithParams(eventName: String, params: HashMap<String, String>) = EventTracker.sendEvent(eventName, params)

    /**
     * The nullable context and params are passed on unchanged, with no null check here.
     */
    fun logEvent(context: Context?, eventName: String, params: HashMap<String, Any>?) =
        EventTracker.trackEventWithContext(context, eventName, params)

    /**
     * This makes the same call as the logEvent with a context, so the screen name reaches
     * EventTracker as an ordinary event name.
     */
    fun trackScreen(context: Context?, eventName: String, params: HashMap<String, Any>?) =
        EventTracker.trackEventWithContext(context, eventName, params)
}
