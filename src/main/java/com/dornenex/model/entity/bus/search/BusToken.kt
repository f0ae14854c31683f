/*
 * Holds an access token response with its lifetime and type, and parcels the three fields in a
 * fixed order that the private constructor reads back.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusToken(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("expires_in")
    val expires_in: Long,
    @SerializedName("token_type")
    val token_type: String
): Parcelable {
    /**
     * The non-null assertions rely on writeToParcel writing the two non-null String fields, so a
     * parcel with a null in either position throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(access_token)
        parcel.writeLong(expires_in)
        parcel.writeString(token_type)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = BusTokenCreator()
    }

    class BusTokenCreator : Parcelable.Creator<BusToken> {
        override fun createFromParcel(parcel: Parcel): BusToken {
            return BusToken(parcel)
        }

        override fun newArray(size: Int): Array<BusToken?> {
            return arrayOfNulls(size)
        }
    }
}
