/*
 * Pairs a text with an optional list of Link entries and serializes both into an Android Parcel.
 * writeToParcel emits the text, then a 0/1 presence flag, then the count and each Link in order.
 * The private constructor reads the same sequence back and hands each item to Link.CREATOR.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AdditionalDescription(
    @SerializedName("text")
    val text: String,
    @SerializedName("links")
    val links: List<Link>?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            ArrayList<Link>(size).apply {
                repeat(size) {
                    add(Link.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        // Presence flag, then size and items
        if (links == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalDescription> {
        override fun createFromParcel(parcel: Parcel): AdditionalDescription {
            return AdditionalDescription(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalDescription?> {
            return arrayOfNulls(size)
        }
    }
}
