/*
 * Holds two nullable strings that Gson reads from the "reservation" and "provider" keys, and
 * carries them between Android components as a Parcelable. The Parcel constructor reads back
 * exactly what writeToParcel wrote.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelReservationNotes(
    @SerializedName("reservation")
    var reservation: String? = null,
    @SerializedName("provider")
    var provider: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Reservation is written before provider, and the Parcel constructor reads in the same order,
     * so swapping either side would exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reservation)
        parcel.writeString(provider)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationNotes> {
        override fun createFromParcel(parcel: Parcel): HotelReservationNotes {
            return HotelReservationNotes(parcel)
        }

        override fun newArray(size: Int): Array<HotelReservationNotes?> {
            return arrayOfNulls(size)
        }
    }
}
