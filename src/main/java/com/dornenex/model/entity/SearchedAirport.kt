/*
 * Holds one airport, city or country search result, read from JSON by its Gson field names, and
 * turns it into display strings, a map key and a multi-flight copy. The is_country and is_city
 * flags choose the label form in each getter, and country is checked before city wherever both are
 * tested. Parceling writes the fields in a fixed order that CREATOR reads back in that same order,
 * storing each nullable Boolean as a presence int followed by a value int. Companion factories
 * build instances from sister-flight, destination and origin objects.
 */
package com.dornenex.model.entity

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import com.dornenex.model.entity.bus.search.SisterFlight
import com.dornenex.model.entity.flights.Destination
import com.dornenex.model.entity.flights.Origin
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class SearchedAirport(
    @SerializedName("label") var label: String,
    @SerializedName("id") var id: String,
    @SerializedName("country_code") var country_code: String?,
    @SerializedName("city_name") var city_name: String,
    @SerializedName("country_name") var country_name: String?,
    @SerializedName("airport_name") var airport_name: String?,
    @SerializedName("is_city") var is_city: Boolean?,
    @SerializedName("slug") var slug: String?,
    @SerializedName("city_slug") var citySlug: String? = null,
    @SerializedName("alternative_label") var alternativeLabel: String? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("latitude") val latitude: String? = null,
    @SerializedName("longitude") val longitude: String? = null,
    @SerializedName("time_zone") val time_zone: String? = null,
    @SerializedName("is_country") var is_country: Boolean? = false
) :
    Parcelable {

    /** The airport id under the name callers read it by. */
    val airportId: String get() = id

    /** The snake_case fields under the names callers read them by. */
    val airportName: String? get() = airport_name
    val cityName: String get() = city_name
    val countryName: String? get() = country_name
    val countryCode: String? get() = country_code
    val isCity: Boolean? get() = is_city
    val isCountry: Boolean? get() = is_country
    val timeZone: String? get() = time_zone

    /**
     * Copies the shared fields into a SearchedMultiAirport flagged as multiFlight; latitude,
     * longitude and is_country are not passed on.
     */
    fun toMultiAirport() = SearchedMultiAirport(
        label,
        id,
        country_code,
        city_name.orEmpty(),
        country_name,
        airport_name.orEmpty(),
        is_city,
        slug = slug,
        citySlug = citySlug,
        alternativeLabel = alternativeLabel,
        type = type,
        time_zone = time_zone,
        multiFlight = true
    )

    /**
     * The write order here must match the read order in CREATOR; adding, removing or reordering a
     * field on one side without the other shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(id)
        parcel.writeString(country_code)
        parcel.writeString(city_name)
        parcel.writeString(country_name)
        parcel.writeString(airport_name)
        // Nullable booleans: a presence flag, then the value if present
        parcel.writeInt(if (is_city == null) 0 else 1)
        // Example: is_city true writes 1 then 1, false writes 1 then 0, and null writes only 0, so
        // the reader must check the first int before reading a second.
        if (is_city != null) parcel.writeInt(if (is_city == true) 1 else 0)
        parcel.writeString(slug)
        parcel.writeString(citySlug)
        parcel.writeString(alternativeLabel)
        parcel.writeString(type)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(time_zone)
        // Same presence-then-value scheme as is_city, written last so it is also the last thing
        // CREATOR reads.
        parcel.writeInt(if (is_country == null) 0 else 1)
        if (is_country != null) parcel.writeInt(if (is_country == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * When is_city is true, a fixed all-airports text takes the place of the airport name;
     * otherwise a null airport_name prints as "null" in the template.
     */
    fun getDisplayLabel(): String {
        return if (is_city == true) "$city_name, Tüm havalimanları"
        else "$city_name, $airport_name"
    }

    /**
     * Works like getDisplayLabel, except that a country entry shows only its country name, or
     * empty text when that name is null.
     */
    fun getSummaryLabel(): String {
        return if (is_country == true)
            country_name.orEmpty() else
            if (is_city == true)
                "$city_name, Tüm Havalimanları"
            else
                "$city_name, $airport_name"
    }

    fun getFromLabelSpannable(): Spannable {
        val spannable = SpannableString("Nereden: $city_name")
        // Indices 0 to 8 bold exactly the eight characters of the prefix, colon included, and
        // leave the space and city name plain; changing the prefix text means changing these
        // indices too.
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * Country entries pair the id with the country name, city entries pair a fixed marker with the
     * city name, and plain airports pair the id with the city name.
     */
    fun getCodeLabel(): String {
        return if (is_country == true)
            "$id, $country_name"
        else
            if (is_city == true)
                "Tümü, $city_name"
            else
                "$id, $city_name"
    }

    /**
     * A null country_code appears as the text "null" in the key, because string templates print
     * null that way.
     */
    fun getCountryCityKey(): String {
        return "$country_code-$city_name"
    }

    fun getCityCountryLabel(): String {
        return "$city_name, $country_name"
    }

    /**
     * Country entries fall back to empty text when alternativeLabel is null; plain airports return
     * the raw label.
     */
    fun getTitle(): String {
        return if (is_country == true) alternativeLabel.orEmpty() else if (is_city == true) "Tüm havalimanları" else label
    }

    fun getPrimaryName(): String? {
        return if (is_country == true) country_name else city_name
    }

    /**
     * Uppercasing makes the comparison case-insensitive; a null country_code also counts as
     * non-Turkish, because null differs from "TR".
     */
    fun isNonTurkishCountry(): Boolean {
        return country_code?.uppercase(Locale.getDefault()) != "TR"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedAirport> = object : Parcelable.Creator<SearchedAirport> {
            override fun createFromParcel(parcel: Parcel): SearchedAirport {
                // Reads in the order writeToParcel wrote; the !! on label, id and city_name throws
                // if any of them comes back null. For each nullable Boolean the flag int is read
                // before the value int, because arguments are evaluated left to right.
                return SearchedAirport(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readString()!!,
                    parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                )
            }

            override fun newArray(size: Int): Array<SearchedAirport?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The iataCode fills id, country_code and slug, and the entry is always flagged as a city
         * with empty country and airport names; a null flight gives an empty label, id and city
         * name and null codes.
         */
        fun fromSisterFlight(flight: SisterFlight?): SearchedAirport {
            return SearchedAirport(
                flight?.name.orEmpty(), flight?.iataCode.orEmpty(), flight?.iataCode,
                flight?.name.orEmpty(), "", "", true, flight?.iataCode
            )
        }

        /**
         * The coordinates come from the caller, not the destination; the time zone prefers the
         * direct string and falls back to the nested timezone's id.
         */
        fun fromDestination(destination: Destination, latitude: String?, longitude: String?): SearchedAirport {
            return SearchedAirport(
                label = destination.label.orEmpty(),
                id = destination.id,
                country_code = destination.country_code,
                city_name = destination.city_name.orEmpty(),
                country_name = destination.country_name.orEmpty(),
                airport_name = destination.airport_name.orEmpty(),
                is_city = destination.is_city,
                slug = destination.slug,
                latitude = latitude,
                longitude = longitude,
                time_zone = destination.time_zone ?: destination.timezone?.timeZoneId,
                is_country= destination.is_country
            )
        }

        /**
         * Mirrors fromDestination for an origin, except that airport_name stays nullable instead
         * of defaulting to empty text.
         */
        fun fromOrigin(origin: Origin, latitude: String?, longitude: String?): SearchedAirport {
            return SearchedAirport(
                label = origin.label.orEmpty(),
                id = origin.id,
                country_code = origin.countryCode,
                city_name = origin.cityName.orEmpty(),
                country_name = origin.countryName.orEmpty(),
                airport_name = origin.airportName,
                is_city = origin.isCity,
                slug = origin.slug,
                latitude = latitude,
                longitude = longitude,
                time_zone = origin.timeZone ?: origin.flightTimeZone?.timeZoneId,
                is_country = origin.isCountry
            )
        }
    }

}
