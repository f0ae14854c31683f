/*
 * Body for a promoted-flights query. The environment defaults to "app" and every other field
 * defaults to null, which Gson leaves out of the JSON by default.
 */
package api.request

import com.google.gson.annotations.SerializedName

data class PromotedFlightsRequest(
        @SerializedName("environment")
        private val environment: String = "app",

        @SerializedName("originCode")
        private val originCode: String? = null,

        @SerializedName("types")
        private val types: List<Int>? = null,

        @SerializedName("promoted_flights_version")
        private val promotedFlightsVersion: Int? = null
)
