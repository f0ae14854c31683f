/*
 * Models one saved flight for display: route, timing, passengers, airline, outdated flag and
 * optional parameters.
 */
package app.favorites2

import com.dornenex.model.response.favorite.FlightAppParams

/**
 * Its last four fields are var, settable after construction.
 */
data class FlightFavorite(
    val id: Int,
    val from: String,
    val to: String,
    val date: String,
    val time: String,
    val passengerCount: Int,
    val airline: String,
    val isOutDated: Boolean,
    val appParams: FlightAppParams?,
    val params: FlightAppParams?,
    val searchHash: String?,
    var airlineName: String?,
    var airlineIcon: String?,
    var departureDate: String?,
    var appDepartureTime: String?
)
