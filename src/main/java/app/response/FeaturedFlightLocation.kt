/*
 * Describes one end of a featured flight, with airport, city and country codes and names plus a
 * slug. isCity is read from the is_city key, and every field may be null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class FeaturedFlightLocation(
    @SerializedName("id") val id: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("airport") val airport: String?,
    @SerializedName("countryCode") val countryCode: String?,
    @SerializedName("countryName") val countryName: String?,
    @SerializedName("cityCode") val cityCode: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("is_city") val isCity: Boolean?,
    @SerializedName("label") val label: String?
)
