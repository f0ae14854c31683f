/*
 * Wraps a reservation's total for Gson parsing and Parcelable transfer. It adds no data of its
 * own, so its parcel form is exactly HotelReservationHistoryTotal's three strings, written and
 * read by delegating to that class.
 */
package com.dornenex.model.entity.hotel.reservationhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelReservationHistoryPrice(
    @SerializedName("total")
    val total: HotelReservationHistoryTotal
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        total.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationHistoryPrice> {
        override fun createFromParcel(parcel: Parcel): HotelReservationHistoryPrice {
            // Reads the total directly, matching writeToParcel, which wrote nothing before it.
            return HotelReservationHistoryPrice(
                HotelReservationHistoryTotal.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<HotelReservationHistoryPrice?> {
            return arrayOfNulls(size)
        }
    }
}
