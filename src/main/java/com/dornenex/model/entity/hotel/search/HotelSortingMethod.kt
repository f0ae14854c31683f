/*
 * Describes one sort option offered with search results, and parcels its constructor fields in the
 * order value, text, defaultOption, description.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelSortingMethod(
    @SerializedName("value")
    val value: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("default")
    var defaultOption: Boolean,
    @SerializedName("description")
    val description: String
) : Parcelable {
    /**
     * selected is not written to the parcel, so an instance recreated from one always starts with
     * false.
     */
    var selected: Boolean = false

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSortingMethod> = HotelSortingMethodCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    class HotelSortingMethodCreator : Parcelable.Creator<HotelSortingMethod> {
        override fun createFromParcel(parcel: Parcel): HotelSortingMethod {
            // Values are read in write order; text and description must be non-null, and any
            // nonzero int becomes true.
            return HotelSortingMethod(
                parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HotelSortingMethod?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
        dest.writeString(text)
        // The Boolean is stored as 1 or 0 because it is written as an int.
        dest.writeInt(if (defaultOption) 1 else 0)
        dest.writeString(description)
    }
}
