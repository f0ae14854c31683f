/*
 * Holds a list of SearchedAirport entries, passed in and exposed as is.
 */
package app.airport

import com.dornenex.model.entity.SearchedAirport

class SearchedAirportList(
    val airports: List<SearchedAirport>
)
