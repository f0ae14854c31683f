/*
 * When invoked, copies the stop counts into request.filters.stopCount as a new ArrayList, and does
 * nothing when filters is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest

class IntListFilterSetter(
    private val request: FlightListRequest,
    private val stopCounts: List<Int>
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.stopCount = ArrayList(stopCounts)
        }
    }
}
