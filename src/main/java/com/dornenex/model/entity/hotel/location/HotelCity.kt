/*
 * Pairs an optional city id and name for Gson parsing and Parcel transfer; both fields are written
 * as strings in id-then-name order and read back in that same order, so reordering either side
 * would swap the values.
 */
package com.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelCity(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        name = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCity> {
        override fun createFromParcel(parcel: Parcel): HotelCity {
            return HotelCity(parcel)
        }

        override fun newArray(size: Int): Array<HotelCity?> {
            return arrayOfNulls(size)
        }
    }
}
