/*
 * Maps each NearDatesJourneys entry to a NearDateItem, keeping list order.
 */
package app.bus.ui

import com.dornenex.model.entity.bus.search.NearDatesJourneys

class NearDatesGroup(val nearDates: List<NearDatesJourneys>) {

    fun toItems(): List<NearDateItem> {
        return nearDates.map { NearDateItem(it) }
    }
}
