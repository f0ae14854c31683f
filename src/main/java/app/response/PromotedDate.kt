/*
 * Server date holder. Only the date string is public, and the timezone fields stay private.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PromotedDate(
    @SerializedName("date") val date: String,
    @SerializedName("timezone_type") private val timezoneType: Int,
    @SerializedName("timezone") private val timezone: String,
)
