/*
 * Combines a total wallet amount with its formatting, its currency and the list of Balances behind
 * it. The parcel holds a double, two strings, a count, then each Balances written in place;
 * createFromParcel reads them back in that order through Balances.CREATOR, so both layouts must
 * stay in step.
 */
package com.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WalletBalance(
    @SerializedName("amount")
    var amount: Double,
    @SerializedName("formattedAmount")
    var formattedAmount: String?,
    @SerializedName("currency")
    var currency: String?,
    @SerializedName("balances")
    var balances: ArrayList<Balances>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeString(formattedAmount)
        parcel.writeString(currency)
        val balances = this.balances
        // The list is non-null, so no presence flag is written; the count alone tells the reader
        // how many entries follow, and zero yields an empty list.
        parcel.writeInt(balances.size)
        for (item in balances) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletBalance> {
        override fun createFromParcel(parcel: Parcel): WalletBalance {
            val amount = parcel.readDouble()
            val formattedAmount = parcel.readString()
            val currency = parcel.readString()
            val size = parcel.readInt()
            val list = ArrayList<Balances>(size)
            for (i in 0 until size) {
                list.add(Balances.CREATOR.createFromParcel(parcel))
            }
            return WalletBalance(amount, formattedAmount, currency, list)
        }

        override fun newArray(size: Int): Array<WalletBalance?> {
            return arrayOfNulls(size)
        }
    }
}
