/*
 * Couples a text with one Link and writes them to an Android Parcel back to back, with no flag, so
 * the Link's fields follow the text directly.
 */
package com.dornenex.model.entity.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Detail(
    @SerializedName("text")
    val text: String,
    @SerializedName("links")
    val links: Link
): Parcelable {
    /**
     * Arguments are read left to right, so the text is consumed before Link.CREATOR parses its own
     * fields; a null text in the parcel fails at the non-null assertion.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Link.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        links.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            return Detail(parcel)
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
