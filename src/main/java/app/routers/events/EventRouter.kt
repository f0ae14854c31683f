package app.routers.events

import timber.log.Timber

/** Event stream of EventTracker with parameters; written to the log (no other receiver is known). */
object EventRouter {
    fun logEvent(eventName: String, parameters: Map<String, String>) = Timber.d("event %s %s", eventName, parameters)
}
