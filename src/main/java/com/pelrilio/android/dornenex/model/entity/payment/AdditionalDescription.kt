/*
 * Represents a text with an optional list of Link objects, built from JSON by Gson and flattened
 * into parcels by hand. The list is written inline after a presence flag and a count, and
 * createFromParcel reads the same values in the same order, calling Link's creator directly for
 * each element.
 */
package com.pelrilio.android.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AdditionalDescription(
        @SerializedName("text")
        val text: String,
        @SerializedName("links")
        val links: List<Link>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // A 0 flag alone marks a null list, while 1 is followed by the size, so an empty list
        // round-trips as empty rather than null.
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(links.size)
            for (detail in links) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDescription> {
        override fun createFromParcel(parcel: Parcel): AdditionalDescription {
            // A null text read back becomes an empty string, keeping the non-null property valid.
            return AdditionalDescription(
                    parcel.readString() ?: "",
                    if (parcel.readInt() != 0) {
                        mutableListOf<Link>().apply {
                            val size = parcel.readInt()
                            for (i in 0 until size)
                                this.add(Link.createFromParcel(parcel))
                        }
                    } else null
            )
        }

        override fun newArray(size: Int): Array<AdditionalDescription?> {
            return arrayOfNulls(size)
        }
    }

}
