/*
 * Holds the privacy and terms strings of a legal info response and makes them Parcelable. Unlike
 * the other classes in this package shown here, it is a plain class, so it has no generated
 * equals, hashCode, toString or copy.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusLegalInfoResponse(
    @SerializedName("privacy")
    val privacy: String?,
    @SerializedName("terms")
    val terms: String?
) : Parcelable {

    /**
     * Reads privacy and then terms, the order writeToParcel uses. A null written for either string
     * comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(privacy)
            writeString(terms)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusLegalInfoResponse> {
        override fun createFromParcel(parcel: Parcel): BusLegalInfoResponse {
            return BusLegalInfoResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusLegalInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
