package app.dorvirex

import com.google.gson.annotations.SerializedName

/**
 * One entry of the trip detail's price history widget. Every field is nullable; the mapper to
 * FlightPriceHistory drops entries that miss one. hasDirect is a number (1 = direct).
 */
data class VelvoRiaPriceHistory(
    @SerializedName("id") var historyId: String?,
    @SerializedName("date") var date: String?,
    @SerializedName("lastUpdatedAt") var lastUpdatedAt: String?,
    @SerializedName("origin") var origin: String?,
    @SerializedName("destination") var destination: String?,
    @SerializedName("originCity") var originCity: String?,
    @SerializedName("destinationCity") var destinationCity: String?,
    @SerializedName("price") var price: Double?,
    @SerializedName("stop_count") var stopCount: Int?,
    @SerializedName("airline") var airline: String?,
    @SerializedName("airlineCode") var airlineCode: String?,
    @SerializedName("has_direct") var hasDirect: Int?,
    @SerializedName("formattedDate") var formattedDate: DateFormatted?
)
