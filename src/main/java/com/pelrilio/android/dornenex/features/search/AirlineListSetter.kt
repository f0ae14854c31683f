/*
 * When invoked, copies the airline list into request.filters.airline as a new ArrayList, and does
 * nothing when filters is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest

class AirlineListSetter(
    private val request: FlightListRequest,
    private val airlines: List<String>
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.airline = ArrayList(airlines)
        }
    }
}
