package app.velvoria.request

import com.google.gson.annotations.SerializedName

/** Body of the explore trip-details call: one origin-destination pair on a date. */
data class FlightDirections(
    @SerializedName("origin") val origin: String,
    @SerializedName("destination") val destination: String,
    @SerializedName("departure_date") val departureDate: String?,
    @SerializedName("return_date") val returnDate: String? = null,
    @SerializedName("trip_type") val tripType: String? = null
)
