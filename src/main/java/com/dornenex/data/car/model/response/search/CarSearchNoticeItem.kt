/*
 * Holds one styled notice entry (color, label, border color, icon and position) that Gson reads,
 * and copies it through an Android Parcel. The four strings go first, then position as a flag and
 * a value.
 */
package com.dornenex.data.car.model.response.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CarSearchNoticeItem(
    @SerializedName("color")
    val color: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("borderColor")
    val borderColor: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("position")
    val position: Int?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(color)
        dest.writeString(label)
        dest.writeString(borderColor)
        dest.writeString(icon)
        // Position is the last field, so returning right after the 0 flag leaves nothing
        // unwritten. A non-null position writes 1 and then its value.
        if (position == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarSearchNoticeItem> {
        override fun createFromParcel(parcel: Parcel): CarSearchNoticeItem = CarSearchNoticeItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<CarSearchNoticeItem?> = arrayOfNulls(size)
    }
}
