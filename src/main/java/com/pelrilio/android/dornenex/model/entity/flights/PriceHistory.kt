/*
 * Holds two optional prices, for the previous and the next day, and parcels each one as a presence
 * flag followed by the value, written only when it is present.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PriceHistory(
        @SerializedName("previous_day_price") val previous_day_price: Int?,
        @SerializedName("next_day_price") val next_day_price: Int?
) : Parcelable {
    /**
     * Each argument reads the flag first and reads the value only when the flag is non-zero;
     * Kotlin evaluates arguments left to right, so the two flag/value pairs are consumed in write
     * order.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a lone 0, while a value writes 1 and then the int; for example, (null, 120)
        // becomes 0, 1, 120.
        if (previous_day_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(previous_day_price)
        }
        if (next_day_price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(next_day_price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceHistory> {
        override fun createFromParcel(parcel: Parcel): PriceHistory {
            return PriceHistory(parcel)
        }

        override fun newArray(size: Int): Array<PriceHistory?> {
            return arrayOfNulls(size)
        }
    }
}
