/*
 * Describes one featured flight card with its origin, destination, price, label, link and image.
 * Every field is nullable, so a missing JSON key stays null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FeaturedFlight(
    @SerializedName("originSearchData") val origin: FeaturedFlightLocation?,
    @SerializedName("destinationSearchData") val destination: FeaturedFlightLocation?,
    @SerializedName("price") val price: Double?,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("image") val image: String?
)
