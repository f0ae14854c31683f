/*
 * Holds a product label's text and color, read from JSON by Gson. It is parcelled as two strings
 * in a fixed order, text first and then color.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProductLabel(
    @SerializedName("text")
    val text: String,
    @SerializedName("color")
    val color: String
) : Parcelable {
    /**
     * Reads text and then color, the same order writeToParcel writes them. A null string for
     * either one throws because of the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusAdditionalProductLabel> {
        override fun createFromParcel(parcel: Parcel): BusAdditionalProductLabel {
            return BusAdditionalProductLabel(parcel)
        }

        override fun newArray(size: Int): Array<BusAdditionalProductLabel?> {
            return arrayOfNulls(size)
        }
    }
}
