/*
 * Holds an immutable set of flight search parameters for Gson, in which every field is nullable
 * and most default to null.
 */
package app.airport

import com.google.gson.annotations.SerializedName

/**
 * Four fields carry preset values: version 4, is_domestic true, is_refundable false and
 * appDepartureTime 15:15. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor, and Gson keeps these defaults for keys missing from the JSON. The JSON keys are
 * mostly snake_case, but airlineName, airlineIcon and appDepartureTime are camelCase, and
 * passenger_servisable_count keeps the spelling shown.
 */
data class FlightFavoriteConvertSearchParameters(
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("display_departure_date")
    val departureDisplayDate: String? = null,
    @SerializedName("return_date")
    val returnDate: String? = null,
    @SerializedName("display_return_date")
    val returnDisplayDate: String? = null,
    @SerializedName("passengers")
    val passengers: FavoriteSyncPassengers? = null,
    @SerializedName("passenger_count")
    val totalPassengerCount: Int? = null,
    @SerializedName("passenger_servisable_count")
    val totalServisablePassengerCount: Int? = null,
    @SerializedName("version")
    val version: Int? = 4,
    @SerializedName("is_one_way")
    val isOneWay: Boolean? = null,
    @SerializedName("is_domestic")
    val isDomestic: Boolean? = true,
    @SerializedName("is_direct")
    val isDirect: Boolean? = null,
    @SerializedName("is_refundable")
    val isRefundable: Boolean? = false,
    @SerializedName("flight_class")
    val flightClass: String? = null,
    @SerializedName("origins")
    val origins: List<FavoriteSyncAirport>? = null,
    @SerializedName("destinations")
    val destinations: List<FavoriteSyncAirport>? = null,
    @SerializedName("departure_dates")
    val departureDates: List<String>? = null,
    @SerializedName("airlineName")
    val airlineName: String? = null,
    @SerializedName("airlineIcon")
    val airlineIcon: String? = null,
    @SerializedName("appDepartureTime")
    val appDepartureTime: String? = "15:15"
)
