/*
 * Wraps the list of WalletHistoryItem entries of a wallet history response and parcels it as a
 * count followed by each item, which createFromParcel reads back through WalletHistoryItem.CREATOR
 * in the same order.
 */
package com.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WalletTransactionHistory(
    @SerializedName("items")
    var items: List<WalletHistoryItem>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = this.items
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WalletTransactionHistory> {
        override fun createFromParcel(parcel: Parcel): WalletTransactionHistory {
            // The list is written without a presence flag, so the first int is always the count; a
            // count of 0 rebuilds an empty list.
            val size = parcel.readInt()
            val list = ArrayList<WalletHistoryItem>(size)
            for (i in 0 until size) {
                list.add(WalletHistoryItem.CREATOR.createFromParcel(parcel))
            }
            return WalletTransactionHistory(list)
        }

        override fun newArray(size: Int): Array<WalletTransactionHistory?> {
            return arrayOfNulls(size)
        }
    }
}
