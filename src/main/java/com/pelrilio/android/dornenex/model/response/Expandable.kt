/*
 * Models an expandable text block from JSON, with an optional flag, text, nested Info and title,
 * and flattens it to an Android Parcel with a presence flag before each non-string field.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Expandable(
    @SerializedName(value = "is_expandable")
    val isExpandable: Boolean? = null,
    @SerializedName(value = "text")
    val text: String? = null,
    @SerializedName(value = "info")
    val info: Info? = null,
    @SerializedName(value = "title")
    val title: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Expandable> {
        override fun createFromParcel(parcel: Parcel) = Expandable(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else Info.CREATOR.createFromParcel(parcel),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Expandable>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean takes up to two ints, a presence flag and then 1 or 0 for the
        // value, so null, false and true are written as 0, then 1 0, then 1 1.
        if (isExpandable == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpandable) 1 else 0)
        }
        parcel.writeString(text)
        if (info == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            info.writeToParcel(parcel, flags)
        }
        parcel.writeString(title)
    }
}
