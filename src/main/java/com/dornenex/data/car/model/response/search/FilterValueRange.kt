/*
 * Holds an optional min and max bound parsed by Gson and round-trips them through a Parcel. Each
 * bound is written as a 0 flag for null, or a 1 flag followed by the int. FilterValueRangeCreator
 * reads min then max, and FilterValue embeds this layout inside its own.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterValueRange(@SerializedName("min") val min: Int?, @SerializedName("max") val max: Int?) :
    Parcelable {
    override fun toString(): String {
        return "FilterValueRange(min=$min, max=$max)"
    }

    /**
     * Equal only when both bounds match, so a null bound does not equal a 0 bound even though the
     * two hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterValueRange) return false

        if (min != other.min) return false
        if (max != other.max) return false

        return true
    }

    /**
     * Uses the Int values directly, with null counting as 0; min 5 and max 10 give 5*31+10 = 165.
     */
    override fun hashCode(): Int {
        var result = min ?: 0
        result = 31 * result + (max ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * min 5 with max null is written as the ints 1, 5, 0, and the flags tell the reader how many
     * ints follow.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (min == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(min)
        }
        if (max == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(max)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterValueRange> = FilterValueRangeCreator()
    }

    class FilterValueRangeCreator : Parcelable.Creator<FilterValueRange> {
        /**
         * Reads min before max; the flag read and the value read for each bound come from one
         * expression, so the order holds.
         */
        override fun createFromParcel(parcel: Parcel): FilterValueRange {
            return FilterValueRange(
                min = if (parcel.readInt() == 0) null else parcel.readInt(),
                max = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FilterValueRange?> {
            return arrayOfNulls(size)
        }
    }
}
