/*
 * Stores a room image's url, name and type as optional strings that Gson fills, and parcels them
 * as three strings.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoomImage(
    @SerializedName("url")
    val url: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HotelRoomImage> {
        override fun createFromParcel(parcel: Parcel): HotelRoomImage {
            // Arguments are evaluated left to right, so the reads land in url, name, type, the
            // same order writeToParcel writes them; a null string reads back as null.
            return HotelRoomImage(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<HotelRoomImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(url)
            writeString(name)
            writeString(type)
        }
    }
}
