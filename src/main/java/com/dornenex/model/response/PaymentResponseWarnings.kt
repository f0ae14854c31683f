/*
 * Holds two optional warning strings from the payment response and parcels them as two strings in
 * a fixed order, which the creator reads back in the same order. writeString and readString carry
 * null through, so no presence flags are needed.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResponseWarnings(
    @SerializedName("callCenterPhone") private val callCenterPhone: String?,
    @SerializedName("commonCheckInAlert") private val commonCheckInAlert: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(callCenterPhone)
            writeString(commonCheckInAlert)
        }
    }

    override fun describeContents() = 0

    class PaymentResponseWarningsCreator : Parcelable.Creator<PaymentResponseWarnings> {
        override fun createFromParcel(source: Parcel): PaymentResponseWarnings {
            source.run {
                // Reading order must match writeToParcel: the call center phone first, then the
                // check-in alert.
                return PaymentResponseWarnings(
                    readString(),
                    readString()
                )
            }
        }

        override fun newArray(size: Int): Array<PaymentResponseWarnings?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResponseWarnings> = PaymentResponseWarningsCreator()
    }
}
