/*
 * Holds one filter choice parsed by Gson, with a slug, a label, an optional count and an optional
 * min/max range. It round-trips through a Parcel as two strings, then a flagged int for count,
 * then a flagged nested FilterValueRange. FilterValueCreator reads the fields in the same order
 * and delegates the range to FilterValueRange.CREATOR.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FilterValue(
    @SerializedName("slug") val slug: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("count") val count: Int?,
    @SerializedName("values") val values: FilterValueRange?
) :
    Parcelable {
    override fun toString(): String {
        return "FilterValue(slug=$slug, label=$label, count=$count, values=$values)"
    }

    /**
     * Structural equality over all four fields; the nested range is compared through
     * FilterValueRange.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterValue) return false

        if (slug != other.slug) return false
        if (label != other.label) return false
        if (count != other.count) return false
        if (values != other.values) return false

        return true
    }

    /**
     * Folds slug, label, count and values with multiplier 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = slug?.hashCode() ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A value with count 3 and no range is written as slug, label, then the ints 1, 3, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slug)
        dest.writeString(label)
        if (count == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(count)
        }
        if (values == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The range writes its own flags and ints inline, with no size prefix ahead of them.
            values.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterValue> = FilterValueCreator()
    }

    class FilterValueCreator : Parcelable.Creator<FilterValue> {
        override fun createFromParcel(parcel: Parcel): FilterValue {
            // The reads follow the write order exactly. count reads its value only when its flag
            // is nonzero, and values reads the nested range only when its flag is nonzero.
            return FilterValue(
                slug = parcel.readString(),
                label = parcel.readString(),
                count = if (parcel.readInt() == 0) null else parcel.readInt(),
                values = if (parcel.readInt() == 0) null else FilterValueRange.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<FilterValue?> {
            return arrayOfNulls(size)
        }
    }

}
