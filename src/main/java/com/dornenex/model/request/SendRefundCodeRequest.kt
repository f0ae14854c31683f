/*
 * Carries a transaction id, a wallet amount and a phone number, sent as JSON under camelCase keys
 * and parcelled as three strings in that order.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The wallet amount is kept as a String, so its text passes through unchanged with no numeric
 * parsing.
 */
data class SendRefundCodeRequest(
        @SerializedName("transactionId")
        val transactionId: String,
        @SerializedName("walletAmount")
        val walletAmount: String,
        @SerializedName("phoneNumber")
        val phoneNumber: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(transactionId)
        dest.writeString(walletAmount)
        dest.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendRefundCodeRequest> {
        /**
         * Each non-null assertion throws if the parcel yields a null string.
         */
        override fun createFromParcel(parcel: Parcel): SendRefundCodeRequest {
            return SendRefundCodeRequest(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SendRefundCodeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
