/*
 * Holds an image's url, name and type, each nullable, as parsed from JSON, and copies them through
 * a Parcel. The three strings are written and read in the same order. Parcel.writeString accepts
 * null, so missing values come back as null after the round trip.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelImage(
    @SerializedName("url")
    val url: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelImage> {
            override fun createFromParcel(p: Parcel): HotelImage {
                return HotelImage(
                    p.readString(),
                    p.readString(),
                    p.readString()
                )
            }

            override fun newArray(size: Int): Array<HotelImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
