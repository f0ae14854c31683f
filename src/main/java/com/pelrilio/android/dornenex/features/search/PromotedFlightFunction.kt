/*
 * Function-typed adapter that routes a promoted flight to the fragment's onFlightSelected. The
 * same path runs whether the instance is invoked as a callback or onPromotedFlightSelected is
 * called directly.
 */
package com.pelrilio.android.dornenex.features.search

import app.flight.featured.PromotedFlightUiModel

/**
 * Forwards a selected promoted flight to the fragment.
 */
internal class PromotedFlightFunction(private val receiver: SearchFragment) :
    (PromotedFlightUiModel) -> Unit {
    override fun invoke(p1: PromotedFlightUiModel) {
        onPromotedFlightSelected(p1)
    }

    fun onPromotedFlightSelected(
        promotedFlight: PromotedFlightUiModel
    ) {
        receiver.onFlightSelected(promotedFlight)
    }
}
