/*
 * Holds the two optional warning strings of a payment response and parcels them as two strings,
 * the call center phone first and then the check-in alert.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResponseWarnings(
    @SerializedName("callCenterPhone")
    private val callCenterPhone: String?,
    @SerializedName("commonCheckInAlert")
    private val commonCheckInAlert: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentResponseWarnings> {
        override fun createFromParcel(parcel: Parcel): PaymentResponseWarnings {
            return PaymentResponseWarnings(
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentResponseWarnings?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // createFromParcel reads in this same order; writeString accepts null, and readString
        // returns that null again on the other side.
        out.writeString(callCenterPhone)
        out.writeString(commonCheckInAlert)
    }

    override fun describeContents(): Int {
        return 0
    }
}
