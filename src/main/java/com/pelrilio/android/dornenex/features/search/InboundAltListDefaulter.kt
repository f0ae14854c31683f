/*
 * When invoked, gives filters.arrivalTime.returnFlights an empty ArrayList if it is null. An
 * existing list is kept, and nothing happens when filters or arrivalTime is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest

class InboundAltListDefaulter(
    private val request: FlightListRequest
) : () -> Unit {
    override fun invoke() {
        if (request.filters?.arrivalTime?.returnFlights == null) {
            request.filters?.arrivalTime?.returnFlights = ArrayList()
        }
    }
}
