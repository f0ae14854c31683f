/*
 * Holds one airport or city search result, mapped from JSON through Gson annotations and made
 * Parcelable. The parcel layout writes strings directly. The two nullable Booleans are encoded as
 * a presence int followed, only when present, by a value int, and the creator must decode them in
 * the same sequence. Because this is a plain class, equals and hashCode are written by hand over
 * the same thirteen properties, which gives it value equality.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * multiDate is var and takes part in equals and hashCode, so changing it on an instance kept in a
 * hash-based collection breaks lookups.
 */
class SearchedMultiAirport(
    @SerializedName("label")
    val label: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("city_name")
    val cityName: String,
    @SerializedName("country_name")
    val countryName: String?,
    @SerializedName("airport_name")
    val airportName: String,
    @SerializedName("is_city")
    val isCity: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("city_slug")
    val citySlug: String? = null,
    @SerializedName("alternative_label")
    val alternativeLabel: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("multiFlight")
    val multiFlight: Boolean? = false,
    @SerializedName("multiDate")
    var multiDate: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchedMultiAirport> = MultiAirportCreator()
    }

    class MultiAirportCreator : Parcelable.Creator<SearchedMultiAirport> {
        override fun createFromParcel(source: Parcel): SearchedMultiAirport {
            // label, id, cityName and airportName are unwrapped with !!, so a null in any of those
            // positions in the Parcel throws.
            return SearchedMultiAirport(
                label = source.readString()!!,
                id = source.readString()!!,
                countryCode = source.readString(),
                cityName = source.readString()!!,
                countryName = source.readString(),
                airportName = source.readString()!!,
                isCity = when (source.readInt() == 0) {
                    // A leading 0 means the value was null, and no second int is read. Otherwise
                    // the next int is the value itself. Example: the ints 1, 0 give false, and a
                    // single 0 gives null.
                    true -> null
                    else -> source.readInt() != 0
                },
                slug = source.readString(),
                citySlug = source.readString(),
                alternativeLabel = source.readString(),
                type = source.readString(),
                multiFlight = when (source.readInt() == 0) {
                    // Decodes multiFlight with the same presence-then-value scheme used for
                    // isCity.
                    true -> null
                    else -> source.readInt() != 0
                },
                multiDate = source.readString()
            )
        }

        override fun newArray(size: Int): Array<SearchedMultiAirport?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(countryCode)
        dest.writeString(cityName)
        dest.writeString(countryName)
        dest.writeString(airportName)

        // Writes the presence flag that lets the reader know whether a second int follows.
        // Example: true is written as 1, 1, false as 1, 0, and null as a single 0.
        if (isCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCity) 1 else 0)
        }

        dest.writeString(slug)
        dest.writeString(citySlug)
        dest.writeString(alternativeLabel)
        dest.writeString(type)

        // Encodes multiFlight the same way as isCity, so its read in createFromParcel must stay in
        // this position.
        if (multiFlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (multiFlight) 1 else 0)
        }

        dest.writeString(multiDate)
    }

    /**
     * Two instances are equal only when all thirteen properties match. Two null Booleans count as
     * equal, and null is never equal to false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchedMultiAirport) return false

        if (label != other.label) return false
        if (id != other.id) return false
        if (countryCode != other.countryCode) return false
        if (cityName != other.cityName) return false
        if (countryName != other.countryName) return false
        if (airportName != other.airportName) return false
        if (isCity != other.isCity) return false
        if (slug != other.slug) return false
        if (citySlug != other.citySlug) return false
        if (alternativeLabel != other.alternativeLabel) return false
        if (type != other.type) return false
        if (multiFlight != other.multiFlight) return false
        if (multiDate != other.multiDate) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same properties as equals, using the usual multiply-by-31 pattern. Null
        // values contribute 0, which keeps the hash consistent with equals.
        var result = label.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + cityName.hashCode()
        result = 31 * result + (countryName?.hashCode() ?: 0)
        result = 31 * result + airportName.hashCode()
        result = 31 * result + (isCity?.hashCode() ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        result = 31 * result + (citySlug?.hashCode() ?: 0)
        result = 31 * result + (alternativeLabel?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (multiFlight?.hashCode() ?: 0)
        result = 31 * result + (multiDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SearchedMultiAirport(label=$label, id=$id, country_code=$countryCode, city_name=$cityName, " +
            "country_name=$countryName, airport_name=$airportName, is_city=$isCity, slug=$slug, " +
            "citySlug=$citySlug, alternativeLabel=$alternativeLabel, type=$type, multiFlight=$multiFlight, multiDate=$multiDate)"
    }
}
