/*
 * Converts a FeaturedFlight response into a FeaturedFlightUiModel, copying label, origin,
 * destination, price and image into locals and returning null when any of the five is null.
 */
package flight.deals

import app.flight.featured.FeaturedFlightUiModel
import app.response.FeaturedFlight

fun FeaturedFlight.toDeal(): FeaturedFlightUiModel? {
    // The model's properties (getLabel/getOriginSearchData/... are their getters' names)
    val label = this.label
    val origin = this.origin
    val destination = this.destination
    val price = this.price
    val image = this.image

    if (label == null || origin == null || destination == null || price == null || image == null) {
        return null
    }
    return FeaturedFlightUiModel(label, origin, destination, price, image)
}
