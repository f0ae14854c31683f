/*
 * Pairs a SearchedAirport with a log type and a mutable selection flag.
 */
package app.airport

import com.dornenex.model.entity.SearchedAirport

class SearchedAirportLog(
    val searchedAirport: SearchedAirport,
    val logType: String = "search",
    var selected: Boolean = false
) {
    val airportCode = searchedAirport.id
}
