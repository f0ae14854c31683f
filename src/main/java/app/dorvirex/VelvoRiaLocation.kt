package app.dorvirex

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are Double here but strings in VelvoRiaAirport. The JSON key "long" maps to a
 * property named long.
 */
data class VelvoRiaLocation(
    @SerializedName("airline_code") var airlineCode: String?,
    @SerializedName("departure_date") var departureDate: String?,
    @SerializedName("return_date") var returnDate: String?,
    @SerializedName("airport") var airport: VelvoRiaAirport?,
    @SerializedName("duration_in_mins") var durationInMins: Double?,
    @SerializedName("lat") var lat: Double?,
    @SerializedName("long") var long: Double?,
    @SerializedName("price") var price: Double?,
    @SerializedName("score") var score: Double?,
    @SerializedName("stop_count") var stopCount: Int?,
    @SerializedName("images") var images: List<String>?,
)
