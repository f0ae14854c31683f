/*
 * WalletBalance holds a total amount with its formatted text and currency, plus a list of Balances
 * entries. It is filled by Gson and can be sent as a Parcelable. The list is stored inline: first
 * a count, then each entry's own fields, with no class name written per entry.
 */
package com.pelrilio.android.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WalletBalance(
    @SerializedName("amount") val amount: Double,
    @SerializedName("formattedAmount") val formattedAmount: String?,
    @SerializedName("currency") val currency: String?,
    @SerializedName("balances") val balances: ArrayList<Balances>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        // Count followed by the items, each written without a null marker
        parcel.readInt().let { count ->
            ArrayList<Balances>(count).apply {
                // Each createFromParcel call reads exactly one entry's fields, so the next entry
                // starts where the previous one ended; if count does not match what was written,
                // every later read is misaligned.
                repeat(count) { add(Balances.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(formattedAmount)
        parcel.writeString(currency)
        // The size must come before the entries, because the reader needs it to know how many
        // entries to read.
        parcel.writeInt(balances.size)
        for (balance in balances) {
            balance.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBalance> {
        override fun createFromParcel(parcel: Parcel): WalletBalance {
            return WalletBalance(parcel)
        }

        override fun newArray(size: Int): Array<WalletBalance?> {
            return arrayOfNulls(size)
        }
    }
}
