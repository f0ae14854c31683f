/*
 * When invoked, replaces request.filters.baggage with a new ArrayList holding the given baggage
 * items, and leaves the request untouched when filters is null.
 */
package com.pelrilio.android.dornenex.features.search

import api.request.FlightListRequest
import app.response.Baggage2

class FareListSetter(
    private val request: FlightListRequest,
    private val baggages: List<Baggage2>
) : () -> Unit {
    override fun invoke() {
        request.filters?.let {
            it.baggage = ArrayList(baggages)
        }
    }
}
