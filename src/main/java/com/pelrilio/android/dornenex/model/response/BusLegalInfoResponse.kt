/*
 * Holds privacy and terms strings parsed by Gson and parcels them as two strings, privacy first,
 * then terms.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so equals and hashCode compare identity, not the two
 * strings.
 */
class BusLegalInfoResponse(
    @SerializedName("privacy")
    val privacy: String?,
    @SerializedName("terms")
    val terms: String?
) : Parcelable {
    /**
     * Reads privacy before terms, the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(privacy)
        parcel.writeString(terms)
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
