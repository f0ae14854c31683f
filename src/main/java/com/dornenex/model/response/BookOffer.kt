/*
 * Holds an offer's display text and route, both optional and mutable, parsed from JSON. They are
 * carried in a Parcel as two strings, display text first, and the Parcel constructor reads them
 * back in that order. A copy rebuilt from a Parcel holds the values the fields had when
 * writeToParcel ran.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BookOffer(
    @SerializedName("displayText") var displayText: String?,
    @SerializedName("route") var route: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayText)
        parcel.writeString(route)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookOffer> {
        override fun createFromParcel(parcel: Parcel): BookOffer {
            return BookOffer(parcel)
        }

        override fun newArray(size: Int): Array<BookOffer?> {
            return arrayOfNulls(size)
        }
    }
}
