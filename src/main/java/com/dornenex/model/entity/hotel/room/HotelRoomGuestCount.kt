/*
 * Holds the adult and child counts for one room, which Gson maps from JSON, and parcels them as
 * two ints with adults first.
 */
package com.dornenex.model.entity.hotel.room

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelRoomGuestCount(@SerializedName("adults") private var adults: Int,
                          @SerializedName("children") private var children: Int):Parcelable{
    companion object CREATOR : Parcelable.Creator<HotelRoomGuestCount> {
        override fun createFromParcel(parcel: Parcel): HotelRoomGuestCount {
            // Kotlin evaluates arguments left to right, so the first readInt fills adults and the
            // second fills children, matching writeToParcel.
            return HotelRoomGuestCount(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<HotelRoomGuestCount?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(adults)
            writeInt(children)
        }
    }
}
