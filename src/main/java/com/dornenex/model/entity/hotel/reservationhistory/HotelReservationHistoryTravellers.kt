/*
 * Holds adult and child counts from JSON via Gson and parcels them as two ints, adults first.
 */
package com.dornenex.model.entity.hotel.reservationhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelReservationHistoryTravellers(
    @SerializedName("adults")
    val adults: Int,
    @SerializedName("children")
    val children: Int

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(adults)
        parcel.writeInt(children)
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationHistoryTravellers> {
        override fun createFromParcel(parcel: Parcel): HotelReservationHistoryTravellers {
            // Both reads are ints, so reordering writeToParcel would not fail but would swap the
            // counts. For 2 adults and 1 child, the parcel holds 2 then 1.
            return HotelReservationHistoryTravellers(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<HotelReservationHistoryTravellers?> {
            return arrayOfNulls(size)
        }
    }
}
