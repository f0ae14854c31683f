/*
 * Pairs an optional departure PriceHistory with an optional return PriceHistory and parcels each
 * behind a 0/1 presence flag. The nested fields are handled by PriceHistory's own parcel code.
 * Reading and writing must both handle departure before return.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceHistoryItems(
    @SerializedName("departure") val departurePriceHistory: PriceHistory?,
    @SerializedName("return") val returnPriceHistory: PriceHistory?
) : Parcelable {
    /**
     * A zero flag gives null and reads nothing more; otherwise PriceHistory reads its own two
     * flag/value pairs from the current position.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else PriceHistory.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PriceHistory.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // With only departure set, the parcel holds 1, then departure's fields, then 0.
        if (departurePriceHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            departurePriceHistory.writeToParcel(parcel, flags)
        }
        if (returnPriceHistory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            returnPriceHistory.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceHistoryItems> {
        override fun createFromParcel(parcel: Parcel): PriceHistoryItems {
            return PriceHistoryItems(parcel)
        }

        override fun newArray(size: Int): Array<PriceHistoryItems?> {
            return arrayOfNulls(size)
        }
    }
}
