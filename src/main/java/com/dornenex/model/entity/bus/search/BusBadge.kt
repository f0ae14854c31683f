/*
 * Carries the display attributes of a bus badge, six optional strings that Gson reads from the
 * JSON keys in the annotations, and parcels them as a Parcelable.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusBadge(
    @SerializedName("background_color")
    val backgroundColor: String?,
    @SerializedName("border_color")
    val borderColor: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("icon_url")
    val iconUrl: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * Reads the six strings in the order writeToParcel writes them; swapping two fields on only
     * one side would silently exchange their values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel string can carry null directly, so no presence flag is written for these optional
     * fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundColor)
        parcel.writeString(borderColor)
        parcel.writeString(description)
        parcel.writeString(iconUrl)
        parcel.writeString(text)
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<BusBadge> {
        override fun createFromParcel(parcel: Parcel): BusBadge {
            return BusBadge(parcel)
        }

        override fun newArray(size: Int): Array<BusBadge?> {
            return arrayOfNulls(size)
        }
    }
}
