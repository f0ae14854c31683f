/*
 * Builds the flight search form's destination airport from an interim flight's arrival point.
 */
package flightinterim

import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.response.InterimFlight

/** An interim flight's destination as the search form's destination airport (the country from the searched one). */
object InterimFlightMapper {
    /**
     * Country code and name come from the searched destination, and the rest from the flight's
     * arrival. is_city is false, and the city code fills both slugs.
     */
    fun toSearchedAirport(flight: InterimFlight, searchedDestination: SearchedAirport?): SearchedAirport {
        // A null arrival leaves the id empty and the label without a name or code; "X" with code
        // "ABC" gives "X (ABC)".
        val to = flight.to
        return SearchedAirport(
            label = "${to?.airportName.orEmpty()} (${to?.airportCode.orEmpty()})",
            id = to?.airportCode.orEmpty(),
            country_code = searchedDestination?.countryCode,
            city_name = to?.cityName.orEmpty(),
            country_name = searchedDestination?.countryName,
            airport_name = to?.airportName,
            is_city = false,
            slug = to?.cityCode,
            citySlug = to?.cityCode,
            time_zone = to?.timezone,
        )
    }
}
