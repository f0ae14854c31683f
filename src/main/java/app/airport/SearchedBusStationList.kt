/*
 * Holds a list of SearchedBusStation entries under the name terminals.
 */
package app.airport

import com.dornenex.model.entity.SearchedBusStation

class SearchedBusStationList(
    val terminals: List<SearchedBusStation>
)
