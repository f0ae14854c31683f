/*
 * Pairs a request id and a departure flight id with a FlightFilters object, which Gson nests as
 * the filters JSON object.
 */
package api.request

import com.google.gson.annotations.SerializedName

class DepartureFlightFiltersRequest(@SerializedName("request_id") private val request_id: String,
                                    @SerializedName("departure_flight_id") private val departure_flight_id: String,
                                    @SerializedName("filters") private val filters: FlightFilters)
