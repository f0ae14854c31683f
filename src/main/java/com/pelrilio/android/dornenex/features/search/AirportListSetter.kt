/*
 * When invoked, copies the airport list into request.filters.airport as a new ArrayList, and does
 * nothing when filters is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest

class AirportListSetter(
    private val request: FlightListRequest,
    private val airports: List<String>
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.airport = ArrayList(airports)
        }
    }
}
