/*
 * Holds one saved flight search as an immutable value, so two instances with equal fields compare
 * equal and changes go through copy.
 */
package app.favorites2

import com.dornenex.model.response.favorite.FlightAppParams

/**
 * Only id, from, to, formattedDate, passengerCount and isOutDated are required; appParams and
 * params share the FlightAppParams type and either may be null.
 */
data class FlightSearch(
    val id: Int,
    val from: String,
    val to: String,
    val formattedDate: String,
    val passengerCount: Int,
    val isOutDated: Boolean,
    val appParams: FlightAppParams?,
    val departureDate: String?,
    val returnDate: String?,
    val searchHash: String?,
    val searchLink: String?,
    val type: String?,
    val detailUrl: String?,
    val imageUrl: String?,
    val rawDepartureDate: String?,
    val params: FlightAppParams?,
    val originAirportName: String?,
    val destinationAirportName: String?,
    val originIsCity: Boolean?,
    val destinationIsCity: Boolean?,
    val flightClass: String?,
    val originId: String?,
    val destinationId: String?
)
