package analytics

import app.analytics.EventTracker
import com.dornenex.model.request.FlightSearchRequest

/**
 * Tracks that the flight passenger page was shown, with the searched route, dates, passenger count
 * and cabin, and where the search came from. Nothing is sent without a search.
 */
fun trackPassengerPageView(request: FlightSearchRequest?, source: String?) {
    if (request == null) return
    EventTracker.sendEvent(
        "flight_passenger_page_view",
        hashMapOf(
            "origin" to request.origin.orEmpty(),
            "destination" to request.destination,
            "departure_date" to request.departure,
            "return_date" to request.`return`,
            "passenger_count" to request.countAllPassengers().toString(),
            "cabin_class" to request.cabinClass,
            "source" to source.orEmpty()
        )
    )
}
