/*
 * Holds two index ints, a url and a title from JSON, and parcels them as the two ints followed by
 * the two strings, in that order.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Link(
    @SerializedName("start_index")
    val startIndex: Int,
    @SerializedName("end_index")
    val endIndex: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("title")
    val title: String
): Parcelable {
    /**
     * AdditionalDescription and Detail read Link records inline from the same parcel, so this read
     * order is part of their layout too. Both strings must be non-null or the assertions throw.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startIndex)
        dest.writeInt(endIndex)
        dest.writeString(url)
        dest.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
