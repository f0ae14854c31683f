/*
 * Holds a status flag and an optional message, read from JSON by Gson and parcelled as an int
 * followed by a string.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SendRefundCodeResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("message")
    val message: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0. createFromParcel maps any non-zero int back to true, and
        // a null message stays null.
        dest.writeInt(if (status) 1 else 0)
        dest.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendRefundCodeResponse> {
        override fun createFromParcel(parcel: Parcel): SendRefundCodeResponse {
            return SendRefundCodeResponse(
                parcel.readInt() !=0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendRefundCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
