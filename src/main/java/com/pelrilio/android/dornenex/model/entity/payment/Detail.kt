/*
 * Pairs a text with exactly one Link and parcels them back to back: the string first, then the
 * Link's fields written inline, which createFromParcel reads in that same order.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Detail(
        @SerializedName("text")
        val text: String,

        @SerializedName("links")
        val links: Link

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        links.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // A null string read back becomes an empty string, so the non-null text property
            // always gets a value.
            return Detail(
                    parcel.readString() ?: "",
                    Link.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
