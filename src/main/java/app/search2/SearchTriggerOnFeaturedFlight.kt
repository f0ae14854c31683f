/*
 * Mutable holder for a pending featured-flight search request; clear() resets every field to its
 * default.
 */
package app.search2

import app.flight.featured.FeaturedFlightUiModel

data class SearchTriggerOnFeaturedFlight(
    var shouldTrigger: Boolean = false,
    var event: String? = null,
    var flight: FeaturedFlightUiModel? = null
) {
    fun clear() {
        shouldTrigger = false
        event = null
        flight = null
    }
}
