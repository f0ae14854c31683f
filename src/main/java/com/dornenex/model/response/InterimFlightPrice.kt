/*
 * Parcels a price amount as a double followed by its currency string, and reads them back by
 * position in that same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterimFlightPrice(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("currency")
    val currency: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<InterimFlightPrice> {
        override fun createFromParcel(parcel: Parcel): InterimFlightPrice {
            return InterimFlightPrice(
                parcel.readDouble(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InterimFlightPrice?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeDouble(amount)
            writeString(currency)
        }
    }
}
