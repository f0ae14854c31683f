/*
 * Gson body asking for one page of flight results for a search request.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * The page starts at 1, and sort and filters default to new default objects; Gson leaves a null
 * filters value out of the JSON by default.
 */
class FlightListRequest(
    @SerializedName("request_id") private val requestId: String,
    @SerializedName("page") private var page: Int = 1,
    @SerializedName("departure_flight_id") private val departureFlightId: String?,
    @SerializedName("sort") val sort: SortingRequest = SortingRequest(),
    @SerializedName("filters") val filters: FlightFilterRequest? = FlightFilterRequest()
)
