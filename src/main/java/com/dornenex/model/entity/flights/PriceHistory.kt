/*
 * Holds the previous-day and next-day prices, either of which may be absent, read by Gson from
 * JSON and passed between components as a Parcelable. Each price is written as a presence int
 * followed, when present, by the value, and PriceHistoryCreator reads them back in the same
 * two-step way. equals and hashCode compare by value, which PriceHistoryItems relies on for its
 * own equality.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class, but it overrides equals and hashCode below, so instances compare by their two
 * prices.
 */
class PriceHistory (

    @field:SerializedName("previous_day_price")
    val previousDayPrice: Int?,

    @field:SerializedName("next_day_price")
    val nextDayPrice: Int?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    class PriceHistoryCreator: Parcelable.Creator<PriceHistory> {
        /**
         * Reads a presence int and, if it is nonzero, the price; for example, ints 0,1,120 give
         * previousDayPrice null and nextDayPrice 120.
         */
        override fun createFromParcel(parcel: Parcel): PriceHistory =
            PriceHistory(
                (if(parcel.readInt() == 0) null else parcel.readInt()),
                (if(parcel.readInt() == 0) null else parcel.readInt())
            )

        /**
         * Creates an empty PriceHistory array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<PriceHistory?> = arrayOfNulls(size)
    }

    /**
     * Equal when both prices match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PriceHistory) return false
        if(previousDayPrice != other.previousDayPrice) return false
        if(nextDayPrice != other.nextDayPrice) return false
        return true
    }

    /**
     * A null price contributes 0 to the hash, so two histories with both prices absent hash alike.
     */
    override fun hashCode(): Int {
        var result = previousDayPrice.hashCode()
        result = 31 * result + nextDayPrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceHistory(previous_day_price=$previousDayPrice, next_day_price=$nextDayPrice)"
    }

    /**
     * Writes previous then next, each as a presence flag plus value, matching the creator's read
     * order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(previousDayPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Because the property is an immutable val, the null check smart-casts it to Int, so
            // no !! is needed here.
            dest.writeInt(previousDayPrice)
        }
        if(nextDayPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nextDayPrice)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceHistory> = PriceHistoryCreator()
    }
}
