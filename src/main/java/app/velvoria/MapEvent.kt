package app.velvoria

import app.dorvirex.VelvoRiaAirport

/**
 * Events the explorer list sends to its view model: back from a city, a city's "see all", or a
 * tapped airport.
 */
sealed class MapEvent {
    object Back : MapEvent()

    /** Opens the list of one group; city is matched against the group titles. */
    data class CitySelected(val city: String) : MapEvent()

    data class AirportCodeClick(val airport: VelvoRiaAirport) : MapEvent()
}
