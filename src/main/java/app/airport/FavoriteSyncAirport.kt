/*
 * Gson model of an airport or place entry in favorites sync data.
 */
package app.airport

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each property reads and writes the JSON key named in its SerializedName, which often differs
 * from the property name, as with identifier and id, or cityValue and is_city. Every parameter
 * defaults to null, so Kotlin also generates a no-argument constructor, and keys missing from the
 * JSON stay null. Latitude and longitude are kept as strings.
 */
data class FavoriteSyncAirport(
    @SerializedName("id") val identifier: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("country_name") val country: String? = null,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("city_name") val city: String? = null,
    @SerializedName("airport_name") val name: String? = null,
    @SerializedName("label") val locationAndName: String? = null,
    @SerializedName("is_city") val cityValue: Boolean? = null,
    @SerializedName("city_slug") val citySlug: String? = null,
    @SerializedName("alternative_label") val alternativeLabel: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("updateDate") val updateDate: Date? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("time_zone") val timeZone: String? = null,
    @SerializedName("city_code") val cityCode: String? = null,
    @SerializedName("is_country") val isCountry: Boolean? = null
)
