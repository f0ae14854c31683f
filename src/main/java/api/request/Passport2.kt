package api.request

import com.google.gson.annotations.SerializedName

/**
 * A passport inside PassengerRequest: issuing country code, expiry date and number.
 */
data class Passport2(
    @SerializedName("country") private val country: String,
    @SerializedName("expirationDate") private val expirationDate: String,
    @SerializedName("number") private val number: String
)
