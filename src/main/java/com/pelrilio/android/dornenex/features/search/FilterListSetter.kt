/*
 * When invoked, assigns the day-range filter to request.filters.price. If filters is null, the
 * call does nothing.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.DayRangeFilter
import api.request.FlightListRequest

class FilterListSetter(
    private val request: FlightListRequest,
    private val dayRange: DayRangeFilter
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.price = dayRange
        }
    }
}
