/*
 * Models a Masterpass token reply as nullable token data plus a non-null success flag. The parcel
 * holds a presence int, then the token data inline when present, then success as 1 or 0, and
 * createFromParcel must read in that same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MasterpassTokenResponse(

    @SerializedName("data")
    var data: MasterpassTokenData?,

    @SerializedName("success")
    var success: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag before the nullable token data
        val dataValue = data
        if (dataValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataValue.writeToParcel(parcel, flags)
        }
        // Written after the data block, so the reader reaches it only after MasterpassTokenData
        // has read its token string.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MasterpassTokenResponse> {
        override fun createFromParcel(parcel: Parcel): MasterpassTokenResponse {
            return MasterpassTokenResponse(
                if (parcel.readInt() == 0) null else MasterpassTokenData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MasterpassTokenResponse?> {
            return arrayOfNulls(size)
        }
    }
}
