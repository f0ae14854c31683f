/*
 * Names a sort field and direction plus an isDefaultItem flag. It is serialized by Gson and
 * carried inside FilterBusRequest's parcel after a presence flag.
 */
package com.dornenex.model.request.bus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SortBus(
    @SerializedName("field")
    private val field: String,
    @SerializedName("direction")
    private val direction: String,
    @SerializedName("isDefaultItem")
    private val isDefaultItem: Boolean,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
    ) {
    }

    /**
     * Writes two strings and a 1/0 int in the order the Parcel constructor reads them. Because
     * FilterBusRequest embeds these bytes, any change here must be matched in the constructor, or
     * unparceling that request misreads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(field)
        parcel.writeString(direction)
        parcel.writeInt(if (isDefaultItem) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortBus> {
        override fun createFromParcel(parcel: Parcel): SortBus {
            return SortBus(parcel)
        }

        override fun newArray(size: Int): Array<SortBus?> {
            return arrayOfNulls(size)
        }
    }
}
