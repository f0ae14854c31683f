/*
 * Gson model of trip details, combining landing places, two image galleries, flight prices and a
 * list of price history entries.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class VelvoRiaTripDetailResponse(
    @SerializedName("landing")
    var landing: Landing?,
    @SerializedName("gallery")
    var gallery: List<GalleryItem>?,
    @SerializedName("imageGallery")
    var imageGallery: List<String?>?,
    @SerializedName("flightPrices")
    var flightPrices: FlightPrices?,
    @SerializedName("priceHistoryWidget")
    var priceHistoryWidget: List<VelvoRiaPriceHistory>?
)
