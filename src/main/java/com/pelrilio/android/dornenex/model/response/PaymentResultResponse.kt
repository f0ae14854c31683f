package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentResultResponse(
        @SerializedName("data")
        private var data: PaymentResponse? = null
) : Parcelable {
    /**
     * Reading consumes the single int that writeToParcel writes, which keeps any following parcel
     * data aligned. The instance is built with its default null data.
     */
    companion object CREATOR : Parcelable.Creator<PaymentResultResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentResultResponse {
            parcel.readInt()
            return PaymentResultResponse()
        }

        override fun newArray(size: Int): Array<PaymentResultResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
