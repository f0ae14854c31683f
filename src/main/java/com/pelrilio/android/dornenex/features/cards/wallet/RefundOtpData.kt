/*
 * Carries a refund transaction id, its amount as a string and its amount as a number through a
 * Parcel. The three fields are written and read in the same fixed order.
 */
package com.pelrilio.android.dornenex.features.cards.wallet

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class to hold OTP screen data for refund operations
 */
data class RefundOtpData(
    val transactionId: String,
    val amount: String,
    val amountValue: Double
) : Parcelable {

    /**
     * No presence flags are written because all three fields are non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeDouble(amountValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RefundOtpData> {
            // Reads must follow the write order. Each !! throws NullPointerException if the parcel
            // holds a null string at that position, which a parcel written by writeToParcel above
            // never does.
            override fun createFromParcel(parcel: Parcel): RefundOtpData {
                return RefundOtpData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<RefundOtpData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
