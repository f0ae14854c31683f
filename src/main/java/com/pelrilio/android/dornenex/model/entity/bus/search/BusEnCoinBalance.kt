/*
 * Holds an EnCoin balance with optional amounts, a formatted amount and a currency; Gson fills it
 * and it can be stored in a Parcel. Both numeric fields use a presence marker so that null
 * survives the round trip, and reading follows the write order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusEnCoinBalance(
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("formattedAmount")
    val formattedAmount: String?,
    @SerializedName("amountWaiting")
    val amountWaiting: Double?,
    @SerializedName("currency")
    val currency: String?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Double is written as marker 1 plus its value; for example, 12.5 gives int 1 then
        // double 12.5, and null gives int 0 only.
        if (amount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(formattedAmount)
        if (amountWaiting == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(amountWaiting)
        }
        out.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<BusEnCoinBalance> {
        override fun createFromParcel(parcel: Parcel): BusEnCoinBalance {
            // Arguments are evaluated left to right, so each marker is read just before its
            // double.
            return BusEnCoinBalance(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusEnCoinBalance?> {
            return arrayOfNulls(size)
        }
    }
}
