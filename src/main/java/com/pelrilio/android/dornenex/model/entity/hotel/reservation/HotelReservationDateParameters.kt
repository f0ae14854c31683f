/*
 * Wraps a list of HotelReservationRoomInfo and parcels it as a count followed by each room,
 * written inline by its own writeToParcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelReservationDateParameters(
    @SerializedName("rooms") val rooms: List<HotelReservationRoomInfo>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rooms.size)
        for (child in rooms) {
            child.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationDateParameters> {
        override fun createFromParcel(parcel: Parcel): HotelReservationDateParameters {
            // An empty list writes 0, so the loop runs zero times and an empty list is rebuilt.
            // The capacity is taken from the count so the list is sized once.
            val count = parcel.readInt()
            val rooms = ArrayList<HotelReservationRoomInfo>(count)
            for (i in 0 until count) {
                rooms.add(HotelReservationRoomInfo.CREATOR.createFromParcel(parcel))
            }
            return HotelReservationDateParameters(rooms)
        }

        override fun newArray(size: Int): Array<HotelReservationDateParameters?> {
            return arrayOfNulls(size)
        }
    }
}
