/*
 * Holds an amount, its formatted form and a currency, all as strings parsed by Gson. It parcels
 * them as three strings in that order.
 */
package com.dornenex.model.entity.hotel.reservationhistory

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelReservationHistoryTotal(
    @SerializedName("amount")
    private val amount: String,
    @SerializedName("formatted_amount")
    val formattedAmount: String,
    @SerializedName("currency")
    val currency: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(formattedAmount)
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<HotelReservationHistoryTotal> {
        override fun createFromParcel(parcel: Parcel): HotelReservationHistoryTotal {
            // Reads the three strings in the order writeToParcel wrote them. Each uses !!, so a
            // null written in any slot throws here. Because the arguments are positional, swapping
            // two writes would silently swap the values.
            return HotelReservationHistoryTotal(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelReservationHistoryTotal?> {
            return arrayOfNulls(size)
        }
    }
}
