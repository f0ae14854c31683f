/*
 * Holds display-ready text for one favorite flight card; the list matches rows on id, and
 * isExpired gives the card its grayed look and makes it ignore taps.
 */
package app.favorite.flight

import com.dornenex.model.entity.flights.Airlines

data class FavoriteFlightUiModel(
    val id: String,
    val airlines: List<Airlines>,
    val airlineName: String,
    val originCityName: String,
    val destinationCityName: String,
    val departureDate: String,
    val flightRoute: String,
    val departureTime: String,
    val landingTime: String,
    val transferCount: Int,
    val flightDuration: String,
    val isExpired: Boolean,
    val flightClass: String,
    val passengerCount: Int,
)
