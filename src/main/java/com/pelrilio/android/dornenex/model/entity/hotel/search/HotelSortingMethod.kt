/*
 * Holds one sorting option for hotel results and moves it through a Parcel as value, text, default
 * flag and description, which CREATOR reads back in that same order. The selected field sits
 * outside the constructor and is not written, so any instance rebuilt from a parcel starts with
 * selected false.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelSortingMethod(
    @SerializedName("value")
    val value: Int,
    @SerializedName("text")
    val text: String,
    @SerializedName("default")
    var defaultFlag: Boolean,
    @SerializedName("description")
    val description: String,
) : Parcelable {
    var selected: Boolean = false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(value)
        out.writeString(text)
        // Booleans are stored as ints here, and the reader treats any nonzero value as true.
        out.writeInt(if (defaultFlag) 1 else 0)
        out.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelSortingMethod> = object : Parcelable.Creator<HotelSortingMethod> {
            override fun createFromParcel(parcel: Parcel): HotelSortingMethod {
                return HotelSortingMethod(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HotelSortingMethod?> {
                return arrayOfNulls(size)
            }
        }
    }
}
