/*
 * Collects the flight search filters in one body; every field starts as null or false, so a filter
 * stays unset until a caller assigns it.
 */
package api.request

import app.response.Baggage2
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.google.gson.annotations.SerializedName

class FlightFilterRequest {
    @SerializedName("airline")
    var airline: ArrayList<String>? = null

    @SerializedName("airport")
    var airport: ArrayList<String>? = null

    /**
     * Each list holds the chosen values for its filter; null means nothing was assigned, while an
     * empty list is still written by Gson as [].
     */
    @SerializedName("stop_count")
    var stopCount: ArrayList<Int>? = null

    @SerializedName("baggage")
    var baggage: ArrayList<Baggage2>? = null

    /**
     * Departure and arrival times share the FlightSelection type.
     */
    @SerializedName("departure_time")
    var departureTime: FlightSelection? = null

    @SerializedName("max_duration_time")
    var maxDurationTime: FilterTypeItems.DurationFilterRange? = null

    @SerializedName("price")
    var price: DayRangeFilter? = null

    /**
     * Both flags are non-null Kotlin Booleans that default to false, so Gson writes them even when
     * unset.
     */
    @SerializedName("exclude_virtual_interlining_flights")
    var excludeVirtualInterliningFlights = false

    @SerializedName("is_only_vi_results")
    var onlyViResults = false

    @SerializedName("arrive_time")
    var arriveTime: FlightSelection? = null
}
