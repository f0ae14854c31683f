/*
 * Holds the result of allocating rooms: the room list, total price, request id, night and guest
 * counts, and an optional invoice. writeToParcel and the Parcel constructor follow one layout:
 * room count, each HotelReservationRoomInfo, price, request id, the three counts, then a presence
 * flag and the invoice. Each room and the invoice are encoded by their own classes.
 */
package com.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelReservationAllocatedResult(
    @SerializedName("rooms")
    var rooms: List<HotelReservationRoomInfo>,
    @SerializedName("price")
    var price: Double,
    @SerializedName("requestId")
    var requestId: String,
    @SerializedName("nightCount")
    var nightCount: Int,
    @SerializedName("adultsCount")
    var adultsCount: Int,
    @SerializedName("childrenCount")
    var childrenCount: Int,
    @SerializedName("invoice")
    var invoice: HotelInvoice?
) : Parcelable {
    /**
     * The room list has no presence flag because rooms is non-null; the leading int is the count,
     * so 3 reads exactly three rooms and 0 gives an empty list. requestId uses !! and throws if a
     * null string was parcelled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<HotelReservationRoomInfo>(size).apply {
                repeat(size) {
                    add(HotelReservationRoomInfo.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else HotelInvoice.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rooms.size)
        rooms.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeDouble(price)
        parcel.writeString(requestId)
        parcel.writeInt(nightCount)
        parcel.writeInt(adultsCount)
        parcel.writeInt(childrenCount)
        // invoice is a var, so it cannot be smart-cast after the null check and is asserted
        // non-null instead.
        if (invoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            invoice!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationAllocatedResult> {
        override fun createFromParcel(parcel: Parcel): HotelReservationAllocatedResult {
            return HotelReservationAllocatedResult(parcel)
        }

        override fun newArray(size: Int): Array<HotelReservationAllocatedResult?> {
            return arrayOfNulls(size)
        }
    }
}
