/*
 * Carries a reservation result with a reference flag, reference number and web view URL from JSON,
 * and flattens it into a Parcel in that same order for the Parcel constructor to read back. Only
 * the nullable Boolean needs a presence marker.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationResponseHotel(
    @SerializedName("hasReference") private var hasReference: Boolean? = null,
    @SerializedName("referenceNumber") private var referenceNumber: String? = null,
    @SerializedName("webviewUrl") var webviewUrl: String? = null
) : Parcelable {
    /**
     * The Boolean comes back as a marker int then a value int where any nonzero value is true, so
     * null, false and true are stored as 0, then 1 0, then 1 1.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0/1 presence marker, then the boolean as 0/1
        val hasReference = this.hasReference
        if (hasReference == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasReference) 1 else 0)
        }
        parcel.writeString(referenceNumber)
        parcel.writeString(webviewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReservationResponseHotel> {
        override fun createFromParcel(parcel: Parcel): ReservationResponseHotel {
            return ReservationResponseHotel(parcel)
        }

        override fun newArray(size: Int): Array<ReservationResponseHotel?> {
            return arrayOfNulls(size)
        }
    }
}
