/*
 * Carries a health code message with an optional title and description, parsed by Gson and
 * parcelled as a Parcelable.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusHealthCodeMessage(
    @SerializedName("title")
    val title: String?,
    @SerializedName("desc")
    val desc: String?
) : Parcelable {
    /**
     * Reads the title and then desc, the order writeToParcel uses; either may come back null,
     * since Parcel strings carry null directly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(desc)
    }

    /**
     * The Parcelable framework uses this CREATOR to rebuild instances and typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<BusHealthCodeMessage> {
        override fun createFromParcel(parcel: Parcel): BusHealthCodeMessage {
            return BusHealthCodeMessage(parcel)
        }

        override fun newArray(size: Int): Array<BusHealthCodeMessage?> {
            return arrayOfNulls(size)
        }
    }
}
