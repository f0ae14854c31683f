/*
 * Holds a transfer search reply of message, optional code and the string under the JSON key
 * "data", and parcels those three values in that order for createFromParcel to read back.
 */
package com.dornenex.model.entity.transfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransferSearchResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("data")
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        // A 0/1 flag tells whether the code follows
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(code)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "TransferSearchResponse(message=$message, code=$code, url=$url)"
    }

    companion object CREATOR : Parcelable.Creator<TransferSearchResponse> {
        override fun createFromParcel(parcel: Parcel): TransferSearchResponse {
            // message is read with !!, so a parcel whose first string is null throws
            // NullPointerException; the code is read as a flag then an int, so flag 1 followed by
            // 200 gives code 200.
            return TransferSearchResponse(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TransferSearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
