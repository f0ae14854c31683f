/*
 * Holds a nullable title and description, parceled as two strings in declaration order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusHealthCodeMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString records null on its own, so no presence marker is written, but the title
        // must stay first for the reader.
        out.writeString(title)
        out.writeString(desc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusHealthCodeMessage> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeMessage {
            // Argument order mirrors the write order: title first, then desc.
            return BusHealthCodeMessage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<BusHealthCodeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
