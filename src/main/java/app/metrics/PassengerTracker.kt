package app.metrics

import app.analytics.EventTracker

/** Reports searches that include children or infants (written from its caller). */
object PassengerTracker {
    fun trackChild() = EventTracker.trackSimpleEvent("search_with_child")

    fun trackInfant() = EventTracker.trackSimpleEvent("search_with_infant")
}
