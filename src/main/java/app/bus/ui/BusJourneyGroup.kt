/*
 * Wraps a list of SisterJourneys with their shared SearchBusResult and turns each journey into a
 * BusJourneyItem, keeping the list order.
 */
package app.bus.ui

import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.entity.bus.search.SisterJourneys

class BusJourneyGroup(private val ixneNix: List<SisterJourneys>, private val searchBusResult: SearchBusResult) {

    fun toItems(): List<BusJourneyItem> {
        // An empty journey list gives an empty item list, and every item gets the same
        // searchBusResult instance.
        return ixneNix.map { BusJourneyItem(it, searchBusResult) }
    }
}
