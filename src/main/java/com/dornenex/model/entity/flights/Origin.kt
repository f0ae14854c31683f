/*
 * Holds one flight origin place (label, codes, city and country names, time zones and flags),
 * filled by Gson from the JSON names in each SerializedName annotation and passed between Android
 * components as a Parcelable. writeToParcel and OriginCreator.createFromParcel must walk the
 * fields in the same order: strings are written directly, while the two Boolean? flags and the
 * nested FlightTimeZone get an int presence marker first. The explicit equals, hashCode and
 * toString replace the ones the data class would generate and cover all fifteen constructor
 * properties.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class of Origin.
 */
data class Origin (

    @field:SerializedName("label")
    val label: String ?,

    @field:SerializedName("id")
    var id: String,

    @field:SerializedName("code")
    var code: String ?,

    @field:SerializedName("is_city")
    var isCity: Boolean ?,

    @field:SerializedName("is_country")
    var isCountry: Boolean ? = false,

    @field:SerializedName("city")
    var city: String ?,

    @field:SerializedName("slug")
    var slug: String ?,

    @field:SerializedName("name")
    var name: String ?,

    @field:SerializedName("country_name")
    var countryName: String ?,

    @field:SerializedName("country_code")
    var countryCode: String ?,

    @field:SerializedName("airport_name")
    var airportName: String ?,

    @field:SerializedName("city_name")
    var cityName: String ?,

    @field:SerializedName("time_zone")
    var timeZone: String ?,

    @field:SerializedName("timezone")
    var flightTimeZone: FlightTimeZone?,

    @field:SerializedName("city_code")
    var cityCode: String ?

): Parcelable {

    /**
     * Rebuilds an Origin by reading values in exactly the order writeToParcel wrote them;
     * reordering either side shifts every later value into the wrong property.
     */
    class OriginCreator: Parcelable.Creator<Origin> {
        override fun createFromParcel(parcel: Parcel): Origin {
            // The arguments are positional and follow the constructor order. id is non-null, so a
            // null string read for it becomes "". For each Boolean?, a 0 marker gives null and no
            // second read; otherwise a second int gives the value, e.g. ints 1,1 read back as true
            // and 1,0 as false.
            return Origin(
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                (if (parcel.readInt() == 0) null else (parcel.readInt() != 0)),
                (if (parcel.readInt() == 0) null else (parcel.readInt() != 0)),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                (if (parcel.readInt() == 0) null else FlightTimeZone.CREATOR.createFromParcel(parcel)),
                parcel.readString()
            )
        }

        /**
         * Creates an empty Origin array of the requested size for the Parcelable framework; every
         * slot starts null.
         */
        override fun newArray(size: Int): Array<Origin?> = arrayOfNulls(size)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two Origins are equal only when all fifteen properties match; nullable properties compare
     * equal when both are null.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is Origin) return false
        if(label != other.label) return false
        if(id != other.id) return false
        if(code != other.code) return false
        if(isCity != other.isCity) return false
        if(isCountry != other.isCountry) return false
        if(city != other.city) return false
        if(slug != other.slug) return false
        if(name != other.name) return false
        if(countryName != other.countryName) return false
        if(countryCode != other.countryCode) return false
        if(airportName != other.airportName) return false
        if(cityName != other.cityName) return false
        if(timeZone != other.timeZone) return false
        if(flightTimeZone != other.flightTimeZone) return false
        if(cityCode != other.cityCode) return false
        return true
    }

    /**
     * Folds each property into the hash with the usual 31 multiplier, in the same property order
     * as equals, so equal objects hash alike. hashCode on a null property yields 0, so nulls never
     * throw here.
     */
    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + isCity.hashCode()
        result = 31 * result + isCountry.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryCode.hashCode()
        result = 31 * result + airportName.hashCode()
        result = 31 * result + cityName.hashCode()
        result = 31 * result + timeZone.hashCode()
        result = 31 * result + flightTimeZone.hashCode()
        result = 31 * result + cityCode.hashCode()
        return result
    }

    /**
     * The labels use the JSON names for several fields (is_city, country_name, timezone) rather
     * than the Kotlin property names.
     */
    override fun toString(): String {
        return "Origin(label=$label, id=$id, code=$code, is_city=$isCity, is_country=$isCountry, city=$city, slug=$slug," +
                " name=$name, country_name=$countryName, country_code=$countryCode, airport_name=$airportName, city_name=$cityName," +
                " time_zone=$timeZone, timezone=$flightTimeZone, cityCode=$cityCode)"
    }

    /**
     * Writes the fields in constructor order; OriginCreator reads them back in this same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(id)
        dest.writeString(code)
        // A Boolean? becomes a presence int (0 absent, 1 present) followed, when present, by 1 for
        // true or 0 for false.
        if(isCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCity!!) 1 else 0)
        }
        if(isCountry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isCountry!!) 1 else 0)
        }
        dest.writeString(city)
        dest.writeString(slug)
        dest.writeString(name)
        dest.writeString(countryName)
        dest.writeString(countryCode)
        dest.writeString(airportName)
        dest.writeString(cityName)
        dest.writeString(timeZone)
        // The nested time zone is written inline after a presence int, and FlightTimeZone.CREATOR
        // reads it back from the same position.
        if(flightTimeZone == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            flightTimeZone!!.writeToParcel(dest, flags)
        }
        dest.writeString(cityCode)
    }

    /**
     * The Android Parcelable framework looks up a static CREATOR field; JvmField exposes this
     * property as that field.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Origin> = OriginCreator()
    }
}
