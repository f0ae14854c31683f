package tracking

import app.analytics.EventTracker

/** The flight list a screen view is about: its route, travel date and whether filters are on. */
data class FlightScreenInfo(val routeCode: String, val travelDate: String?, val filtered: Boolean)

/** Reports views of the flight result screens and lists. */
object ScreenTracker {
    fun trackScreenView(screenName: String, info: FlightScreenInfo) = track("screen_view", screenName, info)

    fun trackListView(listName: String, info: FlightScreenInfo) = track("list_view", listName, info)

    private fun track(event: String, name: String, info: FlightScreenInfo) {
        EventTracker.sendEvent(
            event,
            hashMapOf(
                "name" to name, "route" to info.routeCode, "date" to info.travelDate.orEmpty(),
                "filtered" to info.filtered.toString()
            )
        )
    }
}
