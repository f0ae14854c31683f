/*
 * Holds an optional latitude and longitude from JSON and writes them to a Parcel, each preceded by
 * an int flag because writeDouble takes no null.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelCoordinate (
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
) : Parcelable {

    /**
     * Flag 0 yields null without reading a double, and flag 1 reads the following double, so a
     * missing latitude still leaves the parcel positioned at the longitude flag.
     */
    constructor(parcel: Parcel) : this(
        latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCoordinate> {
        override fun createFromParcel(parcel: Parcel): HotelCoordinate {
            return HotelCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<HotelCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}
