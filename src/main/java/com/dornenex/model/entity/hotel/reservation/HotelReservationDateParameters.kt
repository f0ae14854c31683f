/*
 * Wraps a non-null list of HotelReservationRoomInfo from the "rooms" key and parcels it as a count
 * followed by each room, encoded by HotelReservationRoomInfo itself.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelReservationDateParameters(
    @SerializedName("rooms")
    var rooms: List<HotelReservationRoomInfo>
) : Parcelable {
    /**
     * The count read first sizes the ArrayList and bounds the loop, so a written 0 gives back an
     * empty list; the count must come before the rooms, exactly as writeToParcel writes it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<HotelReservationRoomInfo>(size).apply {
                repeat(size) {
                    add(HotelReservationRoomInfo.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rooms.size)
        rooms.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationDateParameters> {
        override fun createFromParcel(parcel: Parcel): HotelReservationDateParameters {
            return HotelReservationDateParameters(parcel)
        }

        override fun newArray(size: Int): Array<HotelReservationDateParameters?> {
            return arrayOfNulls(size)
        }
    }
}
