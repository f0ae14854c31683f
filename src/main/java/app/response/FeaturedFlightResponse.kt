/*
 * Splits featured flights into domestic and international lists, and either list is null when
 * absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FeaturedFlightResponse(
    @SerializedName("domestic") val domestic: List<FeaturedFlight>?,
    @SerializedName("international") val international: List<FeaturedFlight>?
)
