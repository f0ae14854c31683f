/*
 * Holds a labelled place entry with airport, city and country fields, all twelve of them nullable.
 * writeToParcel stores the ten strings directly and the two booleans behind a null flag, and
 * CREATOR reads them back in the same sequence.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirportInfo(
    @SerializedName("label") private val label: String?,
    @SerializedName("slug") private val slug: String?,
    @SerializedName("id") private val id: String?,
    @SerializedName("country_code") private val countryCode: String?,
    @SerializedName("country_name") private val countryName: String?,
    @SerializedName("city_code") private val cityCode: String?,
    @SerializedName("city_name") private val cityName: String?,
    @SerializedName("airport") private val airport: String?,
    @SerializedName("is_city") private val isCity: Boolean?,
    @SerializedName("is_country") private val isCountry: Boolean?,
    @SerializedName("ghost_label") private val ghostLabel: String?,
    @SerializedName("type") private val type: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Strings are written as they are, because Parcel keeps null strings and returns them as null,
     * so they need no flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(slug)
        dest.writeString(id)
        dest.writeString(countryCode)
        dest.writeString(countryName)
        dest.writeString(cityCode)
        dest.writeString(cityName)
        dest.writeString(airport)
        // For the booleans, isCity=true and isCountry=null write 1, 1, then 0. The reader takes
        // the first int as presence and the second as the value.
        if (isCity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (isCity == true) dest.writeInt(1) else dest.writeInt(0)
        }

        if (isCountry == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            if (isCountry == true) dest.writeInt(1) else dest.writeInt(0)
        }
        dest.writeString(ghostLabel)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AirportInfo> {
            // The two boolean slots sit between airport and ghostLabel, matching the write order.
            // Moving either one would misalign the trailing strings.
            override fun createFromParcel(parcel: Parcel) = AirportInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString()
            )
            // Returns an array of nulls of the requested size for Android to fill.
            override fun newArray(size: Int) = arrayOfNulls<AirportInfo>(size)
        }
    }
}
