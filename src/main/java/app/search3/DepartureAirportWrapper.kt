/*
 * Adapts a SearchedMultiAirport for display: a city entry shows a fixed all-airports label, any
 * other entry shows its own label, and code is the id as text.
 */
package app.search3

import com.dornenex.model.entity.SearchedMultiAirport

class DepartureAirportWrapper(val departureAirport: SearchedMultiAirport) {

    /**
     * Comparing with true means a null is_city is handled like false.
     */
    val name: String
        get() = if (departureAirport.is_city == true) {
            "Tüm havalimanları"
        } else {
            departureAirport.label.toString()
        }


    val code: String
        get() = departureAirport.id.toString()

    private var blankText: String = "blankDeparture"
}
