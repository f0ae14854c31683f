/*
 * Holds one assurance detail's title, its optional link and its optional color from JSON, and
 * writes them to a Parcel in that order, which the Parcel constructor reads back in the same
 * order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class AssuranceDetails(
    @SerializedName("title") val title: String,
    @SerializedName("link") var link: String?,
    @SerializedName("color") val color: String?
) : Parcelable {
    /**
     * Assurance reads these entries one after another from its own Parcel, so this must take
     * exactly the three strings writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(link)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssuranceDetails> {
        override fun createFromParcel(parcel: Parcel): AssuranceDetails {
            return AssuranceDetails(parcel)
        }

        override fun newArray(size: Int): Array<AssuranceDetails?> {
            return arrayOfNulls(size)
        }
    }
}
