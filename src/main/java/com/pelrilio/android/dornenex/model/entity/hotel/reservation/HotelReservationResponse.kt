/*
 * Holds a reservation request's id and its optional booking details, parsed by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, and CREATOR rebuilds instances from
 * a parcel.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.reservation

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelReservationResponse(
    @SerializedName("requestId") val requestId: String,
    @SerializedName("bookInformation") val bookInformation: ReservationBookInformation?
) : Parcelable {
    // Currency of the first room, falling back to "TL"
    val currency: String
        get() = bookInformation?.allocatedResult?.rooms?.firstOrNull()?.displayedCurrency ?: "TL"

    /**
     * Falls back to 0.0 when the booking details, the allocated result or its price is null.
     */
    val totalPrice: Double
        get() = bookInformation?.allocatedResult?.price ?: 0.0


    /**
     * Reads the id, then an int flag where 0 means no booking details; any other value means the
     * nested object follows in the same parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { if (it == 0) null else ReservationBookInformation(parcel) }) {
    }

    /**
     * A null id would be stored here, but the constructor's readString()!! would then throw on
     * reading it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        bookInformation.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationResponse> {
        override fun createFromParcel(parcel: Parcel): HotelReservationResponse {
            return HotelReservationResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelReservationResponse?> {
            return arrayOfNulls(size)
        }
    }

}
