/*
 * Holds one line of product content text and a highlighted flag. It parcels them as a string
 * followed by an int that encodes the Boolean.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusAdditionalProductContentItem(
    @SerializedName("text")
    val text: String,
    @SerializedName("highlighted")
    val highlighted: Boolean
) : Parcelable {
    /**
     * Any nonzero int reads as true. writeToParcel only ever writes 1 for true and 0 for false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A Parcel here is given the Boolean as an int, 1 for true and 0 for false.
        parcel.writeInt(if (highlighted) { 1 } else { 0 })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusAdditionalProductContentItem> {
        override fun createFromParcel(parcel: Parcel): BusAdditionalProductContentItem {
            return BusAdditionalProductContentItem(parcel)
        }

        override fun newArray(size: Int): Array<BusAdditionalProductContentItem?> {
            return arrayOfNulls(size)
        }
    }
}
