/*
 * Gson model of a baggage allowance. The type value is parsed but kept private.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class Baggage(
    @SerializedName("allowance")
    val allowance: Int?,
    @SerializedName("type")
    private val type: String?,
)
