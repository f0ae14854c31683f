/*
 * Carries one location record parsed by Gson from the JSON keys named in the annotations, and lets
 * it travel through an Android Parcel. writeToParcel writes the eight strings in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelLocation(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String?,
    @SerializedName("shortName") val shortName: String?,
    @SerializedName("slug") val slug: String,
    @SerializedName("countryCode") val countryCode: String,
    @SerializedName("type") val type: String,
    @SerializedName("iconName") val iconName: String,
    @SerializedName("iconUrl") val iconUrl: String
) : Parcelable {

    /**
     * Each field is written as a string. name and shortName may be null, and writeString records
     * that null so the reader can restore it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(slug)
        parcel.writeString(countryCode)
        parcel.writeString(type)
        parcel.writeString(iconName)
        parcel.writeString(iconUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelLocation> {
        override fun createFromParcel(parcel: Parcel): HotelLocation {
            // The non-null fields are unwrapped with !!, so a parcel holding null in one of their
            // slots makes this throw.
            return HotelLocation(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelLocation?> {
            return arrayOfNulls(size)
        }
    }
}
