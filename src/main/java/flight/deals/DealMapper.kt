package flight.deals

import app.flight.featured.FeaturedFlightUiModel
import app.response.FeaturedFlight

fun FeaturedFlight.toDeal(): FeaturedFlightUiModel? {
    val label = getLabel()
    val origin = getOriginSearchData()
    val destination = getDestinationSearchData()
    val price = getPrice()
    val image = getImage()

    // Any missing field drops the whole deal, so callers get null rather than a partly filled
    // model.
    if (label == null || origin == null || destination == null || price == null || image == null) {
        return null
    }
    return FeaturedFlightUiModel(label, origin, destination, price, image)
}
