/*
 * Declares saving a single SearchedBusStation; no read operation is declared here.
 */
package app.dao

import com.dornenex.model.entity.SearchedBusStation

interface BusStationDao {
    fun saveBusStation(station: SearchedBusStation)
}
