/*
 * Gson model for a place, holding its name and airport code.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("name")
    var name: String?,
    @SerializedName("airport_code")
    var airportCode: String?
)
