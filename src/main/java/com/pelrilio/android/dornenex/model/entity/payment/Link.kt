/*
 * Holds two integer indices, a url and a title parsed by Gson, and parcels them as two ints
 * followed by two strings; AdditionalDescription and Detail write and read Link inline through
 * these methods, so this order is part of their parcel layout.
 */
package com.pelrilio.android.dornenex.model.entity.payment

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

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(startIndex)
        parcel.writeInt(endIndex)
        parcel.writeString(url)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            // Both strings are asserted non-null, so a null url or title in the parcel throws on
            // read.
            return Link(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
