/*
 * Wraps the single token string of a Masterpass token reply, which Gson reads from the token key
 * and which is parceled as one string. A null token is written and read back as null, and
 * MasterpassTokenResponse parcels this object inline.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterpassTokenData(

    @SerializedName("token")
    var token: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterpassTokenData> {
        override fun createFromParcel(parcel: Parcel): MasterpassTokenData {
            return MasterpassTokenData(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MasterpassTokenData?> {
            return arrayOfNulls(size)
        }
    }
}
