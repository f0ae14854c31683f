/*
 * Holds a bus coin balance (optional amounts, a formatted amount and a currency) parsed by Gson,
 * and parcels it as a Parcelable. The nullable doubles need a presence flag because a Parcel
 * double cannot hold null, while the nullable strings are written directly.
 */
package com.dornenex.model.entity.bus.search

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
) : Parcelable {
    /**
     * Each nullable double is read as a flag first: 0 gives null without reading a double, and any
     * other value reads the double that follows.
     */
    constructor(parcel: Parcel) : this(
        (parcel.readInt() == 0).run { if (this) null else parcel.readDouble() },
        parcel.readString(),
        (parcel.readInt() == 0).run { if (this) null else parcel.readDouble() },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, an amount of 12.5 writes 1 then 12.5, while a null amount writes only 0.
        amount.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(formattedAmount)
        amountWaiting.also {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(currency)
    }

    companion object CREATOR : Parcelable.Creator<BusEnCoinBalance> {
        override fun createFromParcel(parcel: Parcel): BusEnCoinBalance {
            return BusEnCoinBalance(parcel)
        }

        override fun newArray(size: Int): Array<BusEnCoinBalance?> {
            return arrayOfNulls(size)
        }
    }
}
