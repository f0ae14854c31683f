/*
 * Carries an access token, its lifetime and its type as Gson-mapped fields, and makes them
 * Parcelable.
 */
package com.pelrilio.android.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BusToken(
        @SerializedName("access_token") val access_token: String,
        @SerializedName("expires_in") val expires_in: Long,
        @SerializedName("token_type") val token_type: String
) : Parcelable {
    /**
     * Reads a string, a long and a string in the same order that writeToParcel writes them.
     * expires_in uses readLong to match writeLong.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readLong(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeLong(expires_in)
        parcel.writeString(token_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusToken> {
        override fun createFromParcel(parcel: Parcel): BusToken {
            return BusToken(parcel)
        }

        override fun newArray(size: Int): Array<BusToken?> {
            return arrayOfNulls(size)
        }
    }
}
