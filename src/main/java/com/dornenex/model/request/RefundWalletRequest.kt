/*
 * Pairs a transaction id with a code, sent by Gson under the keys transactionId and code and
 * parcelled as two strings, transaction id first.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefundWalletRequest(
        @SerializedName("transactionId")
        val transactionId: String,
        @SerializedName("code")
        val code: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(code)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefundWalletRequest> {
        /**
         * Both reads assert non-null, so a parcel yielding a null string throws instead of
         * building the request.
         */
        override fun createFromParcel(parcel: Parcel): RefundWalletRequest {
            return RefundWalletRequest(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefundWalletRequest?> {
            return arrayOfNulls(size)
        }
    }
}
