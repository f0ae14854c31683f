/*
 * When invoked, replaces a null filters.departureTime.departure with an empty ArrayList. An
 * existing list is left as is, and so is a request whose filters or departureTime is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest

class InboundListDefaulter(
    private val request: FlightListRequest
) : () -> Unit {
    override fun invoke() {
        if (request.filters?.departureTime?.departure == null) {
            request.filters?.departureTime?.departure = ArrayList()
        }
    }
}
