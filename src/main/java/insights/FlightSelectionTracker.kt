/*
 * Turns a chosen flight into a single "flight_selected" analytics event sent through EventTracker.
 */
package insights

import app.analytics.EventTracker
import com.dornenex.model.request.FlightSearchRequest

/** Reports the flight picked on the results list. */
object FlightSelectionTracker {
    fun trackSelection(request: FlightSearchRequest, price: Double, isReturn: Boolean) {
        // Every value goes in as a string: a null origin or destination becomes empty, and the
        // price and return flag use toString.
        EventTracker.sendEvent(
            "flight_selected",
            hashMapOf(
                "origin" to request.origin.orEmpty(),
                "destination" to request.destination.orEmpty(),
                "price" to price.toString(),
                "is_return" to isReturn.toString()
            )
        )
    }
}
