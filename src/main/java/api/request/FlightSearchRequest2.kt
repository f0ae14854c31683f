/*
 * Gson body for a flight search with origin, destination, dates and travel class.
 */
package api.request

import com.google.gson.annotations.SerializedName

/**
 * Kotlin names differ from the JSON keys: departureDate is sent as "departure", returnDate as
 * "return" and flightClass as "class".
 */
class FlightSearchRequest2(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("departure") val departureDate: String,
    @SerializedName("return") private val returnDate: String,
    @SerializedName("class") private val flightClass: String
)
