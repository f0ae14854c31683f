/*
 * Holds one optional pnr string from JSON, and equality, hashing and parcelling all depend on that
 * single value; it is written with writeString and read with readString, so null survives the
 * round trip.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusPriceBreakdown(
    @SerializedName("pnr") val pnr: String?
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusPriceBreakdown) return false

        return pnr == other.pnr
    }

    /**
     * A null pnr hashes to 0.
     */
    override fun hashCode(): Int {
        return pnr?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "BusPriceBreakdown(pnr=$pnr)"
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(pnr)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusPriceBreakdown> {
        override fun createFromParcel(parcel: Parcel): BusPriceBreakdown {
            val pnr = parcel.readString()

            return BusPriceBreakdown(pnr = pnr)
        }

        override fun newArray(size: Int): Array<BusPriceBreakdown?> = arrayOfNulls(size)
    }
}
