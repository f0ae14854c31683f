/*
 * Holds a city's id and name, both optional, and parcels them as two strings in that order;
 * HotelAddress embeds it inline in its own parcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Parcel.writeString accepts null, so neither field needs a presence flag.
 */
class HotelCity(@SerializedName("id") val id: String?, @SerializedName("name") val name: String?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCity> {
        override fun createFromParcel(parcel: Parcel): HotelCity {
            return HotelCity(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HotelCity?> {
            return arrayOfNulls(size)
        }
    }
}
