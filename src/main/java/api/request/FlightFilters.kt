/*
 * A smaller filter set than FlightFilterRequest, nested inside DepartureFlightFiltersRequest.
 */
package api.request

import com.google.gson.annotations.SerializedName

class FlightFilters {
    @SerializedName("stop_count")
    var stopCount: ArrayList<Int>? = null

    @SerializedName("exclude_virtual_interlining_flights")
    private var excludeVirtualInterliningFlights = false
}
