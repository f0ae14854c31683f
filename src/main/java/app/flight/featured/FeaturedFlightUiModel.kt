/*
 * One featured flight as a card shows it: label, route endpoints, price and image.
 */
package app.flight.featured

import app.response.FeaturedFlightLocation

data class FeaturedFlightUiModel(
    val label: String,
    val origin: FeaturedFlightLocation,
    val destination: FeaturedFlightLocation,
    val price: Double,
    val imageUrl: String,
)
