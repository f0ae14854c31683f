/*
 * Holds an integer minimum and maximum price read by Gson from the "min" and "max" keys. It is
 * parcelled as two ints, written and read back in the same order, and compares equal by value on
 * both bounds.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PriceRange(@SerializedName("min") val minPrice: Int, @SerializedName("max") val maxPrice: Int) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<PriceRange> {
        override fun createFromParcel(parcel: Parcel): PriceRange {
            // The first int read is the minimum and the second is the maximum, matching the order
            // writeToParcel uses.
            return PriceRange(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PriceRange?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceRange) return false

        if (minPrice != other.minPrice) return false
        if (maxPrice != other.maxPrice) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the two bounds with a factor of 31, for example min 100 and max 200 give
        // 31*100+200 = 3300.
        var result = minPrice
        result = 31 * result + maxPrice
        return result
    }

    override fun toString(): String {
        return "PriceRange(min=$minPrice, max=$maxPrice)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(minPrice)
        dest.writeInt(maxPrice)
    }
}
