/*
 * Groups the price histories for the departure and return legs, either of which may be absent,
 * read by Gson from JSON and passed between components as a Parcelable. Each leg is written as a
 * presence int followed, when present, by the PriceHistory's own parcel fields inline, and
 * PriceHistoryItemsCreator hands those same positions to PriceHistory.CREATOR. Equality is decided
 * by PriceHistory's value-based equals.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The equals, hashCode and toString below replace the data class versions but compare the same two
 * properties.
 */
data class PriceHistoryItems (

    @field:SerializedName("departure")
    val departurePriceHistory: PriceHistory?,

    @field:SerializedName("return")
    val returnPriceHistory: PriceHistory?

) : Parcelable {
    /**
     * Returns 0 because no file descriptors are held.
     */
    override fun describeContents(): Int = 0

    class PriceHistoryItemsCreator: Parcelable.Creator<PriceHistoryItems> {
        /**
         * Departure is read before return, the order they were written. A 0 marker gives null and
         * skips the nested read; otherwise PriceHistory consumes its own flag and price ints next.
         */
        override fun createFromParcel(parcel: Parcel): PriceHistoryItems =
            PriceHistoryItems(
                (if(parcel.readInt() == 0) null else PriceHistory.CREATOR.createFromParcel(parcel)),
                (if(parcel.readInt() == 0) null else PriceHistory.CREATOR.createFromParcel(parcel))
            )

        /**
         * Creates an empty PriceHistoryItems array of the requested size for the Parcelable
         * framework.
         */
        override fun newArray(size: Int): Array<PriceHistoryItems?> = arrayOfNulls(size)
    }

    /**
     * Delegates to PriceHistory.equals, so two groups with matching prices are equal even when
     * they hold different instances.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is PriceHistoryItems) return false
        if(departurePriceHistory != other.departurePriceHistory) return false
        if(returnPriceHistory != other.returnPriceHistory) return false
        return true
    }

    /**
     * A missing leg contributes 0, and a present leg contributes PriceHistory's value-based hash.
     */
    override fun hashCode(): Int {
        var result = departurePriceHistory.hashCode()
        result = 31 * result + returnPriceHistory.hashCode()
        return result
    }

    override fun toString(): String {
        return "PriceHistoryItems(departurePriceHistory=$departurePriceHistory, returnPriceHistory=$returnPriceHistory)"
    }

    /**
     * The leg order and presence flags here must match PriceHistoryItemsCreator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(departurePriceHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested history writes its flag and price ints directly into this parcel, so the
            // parcel carries no separate length or type marker for it.
            departurePriceHistory.writeToParcel(dest, flags)
        }
        if(returnPriceHistory == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            returnPriceHistory.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceHistoryItems> = PriceHistoryItemsCreator()
    }
}
