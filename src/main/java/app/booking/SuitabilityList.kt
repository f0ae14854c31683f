/*
 * Wraps each hotel suitability in a display wrapper, building a new list on every read, and
 * reports whether the source list is empty.
 */
package app.booking

import com.dornenex.model.entity.hotel.search.HotelSuitability

class SuitabilityList(private val suitabilities: List<HotelSuitability>) {

    val suitabilityItems: List<HotelSuitabilityWrapper>
        get() = suitabilities.map { HotelSuitabilityWrapper(it) }

    val isEmpty: Boolean
        get() = suitabilities.isEmpty()
}
