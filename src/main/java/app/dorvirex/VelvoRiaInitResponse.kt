/*
 * Gson model of an init response holding filter strings and an origin location.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class VelvoRiaInitResponse(
        @SerializedName("filters")
        val filters: List<String>?,
        @SerializedName("origin")
        val origin: VelvoRiaLocation?
)
