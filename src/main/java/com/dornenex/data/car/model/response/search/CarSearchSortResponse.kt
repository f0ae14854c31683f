/*
 * Holds one sort option's label and slug as parsed by Gson and carries it through a Parcel as two
 * strings, label first. There are no presence flags, since the string writes carry null
 * themselves.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CarSearchSortResponse(
    @SerializedName("label") val label: String?,
    @SerializedName("slug") val slug: String?
) : Parcelable {
    override fun toString(): String {
        return "CarSearchSortResponse(label=$label, slug=$slug)"
    }

    /**
     * Equal when both label and slug match, with null equal to null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarSearchSortResponse) return false

        if (label != other.label) return false
        if (slug != other.slug) return false

        return true
    }

    /**
     * Combines label and slug with multiplier 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = label?.hashCode() ?: 0
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes label before slug; the creator depends on this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        dest.writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarSearchSortResponse> = SortResponseCreator()
    }

    class SortResponseCreator : Parcelable.Creator<CarSearchSortResponse> {
        override fun createFromParcel(parcel: Parcel): CarSearchSortResponse {
            // Arguments are evaluated left to right, so the first string read becomes label and
            // the second becomes slug.
            return CarSearchSortResponse(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CarSearchSortResponse?> {
            return arrayOfNulls(size)
        }
    }
}
