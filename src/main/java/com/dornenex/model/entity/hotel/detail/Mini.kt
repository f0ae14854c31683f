/*
 * Holds a title, a summary and two colour strings, and parcels them as four nullable strings in
 * declaration order; the Parcel constructor reads them back in that same order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Mini(
    @SerializedName("title") val title: String?,
    @SerializedName("summary") private val summary: String?,
    @SerializedName("textColor") val textColor: String?,
    @SerializedName("backgroundColor") val backgroundColor: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Strings need no presence marker because writeString and readString carry null themselves.
     * Changing the order would swap values such as textColor and backgroundColor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(summary)
        parcel.writeString(textColor)
        parcel.writeString(backgroundColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Mini> {
        override fun createFromParcel(parcel: Parcel): Mini {
            return Mini(parcel)
        }

        override fun newArray(size: Int): Array<Mini?> {
            return arrayOfNulls(size)
        }
    }
}
