package tracking

import app.analytics.EventTracker

/**
 * Events of the bus search results list.
 */
object BusSearchTracker {

    /**
     * A journey card was tapped: the operator's name and the card's position in the list.
     */
    fun trackJourneySelected(companyName: String?, position: Int) {
        EventTracker.sendEvent(
            "bus_search_journey_selected",
            hashMapOf("company_name" to companyName.orEmpty(), "position" to position.toString())
        )
    }
}
