/*
 * WalletTransactionHistory wraps the list of WalletHistoryItem records, filled by Gson and sent as
 * a Parcelable. The list is written as a count followed by each item's fields inline, and read
 * back into an ArrayList.
 */
package com.pelrilio.android.dornenex.model.entity.wallet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class WalletTransactionHistory(
    @SerializedName("items") val items: List<WalletHistoryItem>
) : Parcelable {
    /**
     * The rebuilt list is always an ArrayList, whatever List type was passed to the primary
     * constructor.
     */
    constructor(parcel: Parcel) : this(
        // Count followed by the items, each written without a null marker
        parcel.readInt().let { count ->
            ArrayList<WalletHistoryItem>(count).apply {
                repeat(count) { add(WalletHistoryItem.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // An empty list writes only a 0, so the reader creates an empty ArrayList and reads
        // nothing more.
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
            return WalletTransactionHistory(parcel)
        }

        override fun newArray(size: Int): Array<WalletTransactionHistory?> {
            return arrayOfNulls(size)
        }
    }
}
