/*
 * Holds one loyalty card entry that Gson maps through the SerializedName keys. In a Parcel it is
 * stored as two ints followed by four strings. A Parcel is read back by position, so the parcel
 * constructor and writeToParcel must keep the same field order. MileCardListResponse writes
 * several of these one after another into a single parcel, so each one must consume exactly what
 * it wrote.
 */
package com.pelrilio.android.dornenex.model.entity.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoyaltyCardListResponse(
    @SerializedName("personId") val personId: Int = 0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("airlineCode") var airlineCode: String = "",
    @SerializedName("airlineName") var airlineName: String = "",
    @SerializedName("airlineLogo") var airlineLogo: String = "",
    @SerializedName("cardNumber") var cardNumber: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(personId)
        parcel.writeInt(id)
        // The four strings go in the same order the parcel constructor reads them: code, name,
        // logo, then card number.
        parcel.writeString(airlineCode)
        parcel.writeString(airlineName)
        parcel.writeString(airlineLogo)
        parcel.writeString(cardNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCardListResponse> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCardListResponse {
            return LoyaltyCardListResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoyaltyCardListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
