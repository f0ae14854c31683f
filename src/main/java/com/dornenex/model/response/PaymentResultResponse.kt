/*
 * Holds the parsed data payload, but the parcel carries only a single int 1. The creator consumes
 * that int and returns a fresh instance whose data keeps its default of null.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResultResponse : Parcelable {
    @SerializedName("data")
    private var data: PaymentResponse? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents() = 0

    class PaymentResultResponseCreator : Parcelable.Creator<PaymentResultResponse> {
        override fun createFromParcel(source: Parcel): PaymentResultResponse {
            // Consuming the int keeps the parcel position aligned with what writeToParcel wrote.
            source.readInt()
            return PaymentResultResponse()
        }

        override fun newArray(size: Int): Array<PaymentResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentResultResponse> = PaymentResultResponseCreator()
    }
}
