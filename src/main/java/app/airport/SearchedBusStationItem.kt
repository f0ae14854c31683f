/*
 * Wraps a SearchedBusStation and exposes its slug as the station name.
 */
package app.airport

import com.dornenex.model.entity.SearchedBusStation

class SearchedBusStationItem(val searchedBusStation: SearchedBusStation) {
    val stationName = searchedBusStation.slug
}
