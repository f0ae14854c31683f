/*
 * Holds two nullable redirect strings mapped by Gson and parcelled as two strings, with
 * redirectUrl first.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QualaNoResponse(
    @SerializedName("redirectUrl") val redirectUrl: String?,
    @SerializedName("redirectLocation") val redirectLocation: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
        parcel.writeString(redirectLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoResponse> {
        override fun createFromParcel(parcel: Parcel): QualaNoResponse {
            // Reads in the same order as writeToParcel. Swapping either side would silently
            // exchange redirectUrl and redirectLocation, since both are plain strings.
            return QualaNoResponse(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QualaNoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
