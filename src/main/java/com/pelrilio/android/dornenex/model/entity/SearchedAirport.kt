/*
 * Describes one searched place with Gson names and Parcelable support: an airport, a whole city,
 * or a stop whose type picks its icon. It also turns that place into the strings and icon the UI
 * shows. Most labels branch on is_city, and only true counts as a city, so null behaves like
 * false. The companion factories build instances from SisterFlight, Destination and Origin,
 * replacing null text with empty strings. Only the SisterFlight path forces is_city to true.
 */
package com.pelrilio.android.dornenex.model.entity

import android.graphics.drawable.Drawable
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.entity.bus.search.SisterFlight
import com.pelrilio.android.dornenex.model.entity.flights.Destination
import com.pelrilio.android.dornenex.model.entity.flights.Origin
import com.pelrilio.android.dornenex.util.StringResources
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchedAirport(
        @SerializedName("label") val label: String,
        @SerializedName("id") val id: String,
        @SerializedName("country_code") val country_code: String?,
        @SerializedName("city_name") val city_name: String,
        @SerializedName("country_name") val country_name: String?,
        @SerializedName("airport_name") val airport_name: String,
        @SerializedName("is_city") val is_city: Boolean?,
        @SerializedName("slug") val slug: String?,
        @SerializedName("city_slug") val citySlug: String? = null,
        @SerializedName("alternative_label") val alternativeLabel: String? = null,
        @SerializedName("type") val type: String? = null
) : Parcelable {

    /**
     * The city case takes its prefix from a string resource through StringResources. The other
     * case uses the code held in id, so id X with city_name Y gives "X, Y".
     */
    fun getDisplayLabel(): String {
        return if (is_city == true) {
            StringResources.getString(R.string.all_airports) + ", " + city_name
        } else {
            id + ", " + city_name
        }
    }

    /**
     * Unlike getDisplayLabel, the city case here appends a fixed literal rather than a string
     * resource. getTitleLabel differs from this only in that literal's capitalisation.
     */
    fun getFullLabel(): String {
        return if (is_city == true) {
            city_name + ", " + "Tüm havalimanları"
        } else {
            city_name + ", " + airport_name
        }
    }

    fun getTitleLabel(): String {
        return if (is_city == true) {
            city_name + ", " + "Tüm Havalimanları"
        } else {
            city_name + ", " + airport_name
        }
    }

    /**
     * City entries get a fixed literal prefix in place of the id code.
     */
    fun getCodeWithCity(): String {
        return if (is_city == true) {
            "Tümü, $city_name"
        } else {
            "$id, $city_name"
        }
    }

    /**
     * Kotlin string templates print a null country_code as null, so a missing code gives "null-"
     * followed by the city name.
     */
    val codeCity: String get() = "$country_code-$city_name"
    /**
     * A null country_name likewise ends this text with null.
     */
    val cityAndCountry: String get() = "$city_name, $country_name"
    /**
     * Uses the same city check as the label methods and otherwise falls back to the raw label.
     */
    val labelText: String get() = if (is_city == true) "Tüm havalimanları" else label
    /**
     * Each access fetches the drawable through StringResources again. A null or unknown type falls
     * through to the same plane icon used for airport.
     */
    val icon: Drawable
        get() = when (type) {
            "bus" -> StringResources.getDrawable(R.drawable.ic_bus_departed)
            "train" -> StringResources.getDrawable(R.drawable.ic_train_departed)
            "city" -> StringResources.getDrawable(R.drawable.ic_plain_location)
            "airport" -> StringResources.getDrawable(R.drawable.ic_plane_departed)
            else -> StringResources.getDrawable(R.drawable.ic_plane_departed)
        }

    companion object {
        /**
         * A null sisterFlight still yields an instance, with empty label, id and city name and
         * with null country_code and slug. The IATA code fills id, country_code and slug alike,
         * and the result is always marked as a city.
         */
        fun fromSisterFlight(sisterFlight: SisterFlight?): SearchedAirport {
            val cityCode = sisterFlight?.iataCode ?: ""
            val name = sisterFlight?.name ?: ""
            return SearchedAirport(
                    label = name,
                    id = cityCode,
                    country_code = sisterFlight?.iataCode,
                    city_name = name,
                    country_name = "",
                    airport_name = "",
                    is_city = true,
                    slug = sisterFlight?.iataCode
            )
        }

        /**
         * Nullable text fields become empty strings, while id, countryCode, isCity and slug pass
         * through unchanged. citySlug, alternativeLabel and type keep their null defaults.
         */
        fun fromDestination(destination: Destination): SearchedAirport {
            return SearchedAirport(
                    label = destination.label ?: "",
                    id = destination.id,
                    country_code = destination.countryCode,
                    city_name = destination.cityName ?: "",
                    country_name = destination.countryName ?: "",
                    airport_name = destination.airportName ?: "",
                    is_city = destination.isCity,
                    slug = destination.slug
            )
        }

        /**
         * Same mapping as fromDestination, except that airportName is passed without an
         * empty-string fallback.
         */
        fun fromOrigin(origin: Origin): SearchedAirport {
            return SearchedAirport(
                    label = origin.label ?: "",
                    id = origin.id,
                    country_code = origin.countryCode,
                    city_name = origin.cityName ?: "",
                    country_name = origin.countryName ?: "",
                    airport_name = origin.airportName,
                    is_city = origin.isCity,
                    slug = origin.slug
            )
        }
    }
}
