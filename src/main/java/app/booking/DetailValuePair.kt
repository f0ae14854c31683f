/*
 * Holds a details text and its value, read from JSON by Gson.
 */
package app.booking

import com.google.gson.annotations.SerializedName

class DetailValuePair(
    @SerializedName("details") val details: String,
    @SerializedName("value") val value: String
)
