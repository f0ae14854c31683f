package tracking

import app.analytics.EventTracker

/**
 * Events of the bus search: the route and dates of a search that returned results.
 */
object SearchTracker {

    /** A search ran: origin and destination city, departure date and return date (empty for one way). */
    fun trackSearch(origin: String, destination: String, departureDate: String?, returnDate: String) {
        EventTracker.sendEvent(
            "bus_search",
            hashMapOf("origin" to origin, "destination" to destination, "departure_date" to departureDate.orEmpty(), "return_date" to returnDate)
        )
    }
}
