/*
 * Builds the homepage request from a required flag and an origin code that may be null.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class InitHomepageRequest(
    @SerializedName("showPromotedRoundTrip") private val showPromotedRoundTrip: Boolean,
    @SerializedName("originCode") private val originCode: String?,
    @SerializedName("promoted_flights_version") private val promotedFlightsVersion: Int = 2,
)
