/*
 * Holds the rooms, price, request id and guest counts of an allocated reservation, plus an
 * optional invoice, and parcels them in a fixed sequence. The rooms go first as a count followed
 * by each room written inline. The scalars follow, then a marker int and the invoice if present.
 * Because price is a var, whatever value it holds at write time is what gets parcelled.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelReservationAllocatedResult(
    @SerializedName("rooms") val rooms: List<HotelReservationRoomInfo>,
    @SerializedName("price") var price: Double,
    @SerializedName("requestId") val requestId: String,
    @SerializedName("nightCount") val nightCount: Int,
    @SerializedName("adultsCount") val adultsCount: Int,
    @SerializedName("childrenCount") val childrenCount: Int,
    @SerializedName("invoice") val invoice: HotelInvoice?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many room records to read. With two rooms, the parcel
        // holds 2 followed by both room bodies back to back.
        parcel.writeInt(rooms.size)
        for (child in rooms) {
            child.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(price)
        parcel.writeString(requestId)
        parcel.writeInt(nightCount)
        parcel.writeInt(adultsCount)
        parcel.writeInt(childrenCount)
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationAllocatedResult> {
        override fun createFromParcel(parcel: Parcel): HotelReservationAllocatedResult {
            // The rooms are read before the constructor call because the fields that follow them
            // in the parcel come after the room bodies.
            val count = parcel.readInt()
            val rooms = ArrayList<HotelReservationRoomInfo>(count)
            for (i in 0 until count) {
                rooms.add(HotelReservationRoomInfo.CREATOR.createFromParcel(parcel))
            }
            return HotelReservationAllocatedResult(
                rooms,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt().takeIf { it != 0 }?.let { HotelInvoice.CREATOR.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<HotelReservationAllocatedResult?> {
            return arrayOfNulls(size)
        }
    }
}
