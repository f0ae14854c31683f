/*
 * Holds a date read by Gson from JSON as separate day, month, year and timezone strings beside a
 * formatted string.
 */
package app.dorvirex

import com.google.gson.annotations.SerializedName

data class DateFormatted(
    @SerializedName("day")
    var day: String?,
    @SerializedName("formatted")
    var formatted: String?,
    @SerializedName("month")
    var month: String?,
    @SerializedName("timezone")
    var timezone: String?,
    @SerializedName("year")
    var year: String?
)
