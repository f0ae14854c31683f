/*
 * Describes a place, such as an airport or city, with its label, codes, names and country, decoded
 * by Gson and parcelled for Android. writeToParcel writes the eleven fields in constructor order
 * and OriginCreator reads them back in the same order. Only isCity uses an int presence flag. The
 * other values are strings that writeString can store as null. id and airportName are non-null,
 * and the creator asserts them with `!!`.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Origin(
    @SerializedName("label") val label: String?,
    @SerializedName("id") var id: String,
    @SerializedName("code") var code: String?,
    @SerializedName("is_city") var isCity: Boolean?,
    @SerializedName("city") var city: String?,
    @SerializedName("slug") var slug: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("country_name") var countryName: String?,
    @SerializedName("country_code") var countryCode: String?,
    @SerializedName("airport_name") var airportName: String,
    @SerializedName("city_name") var cityName: String?

):Parcelable{



    class OriginCreator : Parcelable.Creator<Origin> {
        override fun createFromParcel(parcel: Parcel): Origin {
            // Arguments follow the write order exactly. Inserting a field on one side only would
            // shift every later read.
            return Origin(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { isCity -> if (isCity == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Origin?> {
            return arrayOfNulls(size)
        }

    }


    /**
     * Uses JSON key spellings such as is_city and airport_name rather than the property names.
     */
    override fun toString(): String =
        "Origin(label=$label, id=$id, code=$code, is_city=$isCity, city=$city, slug=$slug, name=$name, country_name=$countryName, country_code=$countryCode, airport_name=$airportName, city_name=$cityName)"

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(label)
        out.writeString(id)
        out.writeString(code)
        val isCity = isCity
        // Writes 1 followed by the value when isCity is present, or a single 0 when it is null,
        // which is the two-step layout the creator reads.
        if (isCity != null) {
            out.writeInt(1)
            out.writeInt(if (isCity) 1 else 0)
        } else {
            out.writeInt(0)
        }
        out.writeString(city)
        out.writeString(slug)
        out.writeString(name)
        out.writeString(countryName)
        out.writeString(countryCode)
        out.writeString(airportName)
        out.writeString(cityName)
    }

    companion object {
        /**
         * A static creator field is required for Android to rebuild Origin from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Origin> = OriginCreator()
    }
}
