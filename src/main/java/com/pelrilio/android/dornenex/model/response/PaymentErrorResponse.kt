/*
 * Wraps a Gson-mapped "data" error body in a Parcelable. Writing and reading each handle a single
 * int, so a copy rebuilt from a Parcel starts with data set to null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentErrorResponse :
    Parcelable {
    @SerializedName("data")
    private var data: PaymentError? = null

    // Only a presence marker is parcelled; the body field is not carried over
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentErrorResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentErrorResponse {
            // Reads the marker int so the parcel position moves past what writeToParcel wrote, but
            // its value is never checked.
            parcel.readInt()
            return PaymentErrorResponse()
        }

        override fun newArray(size: Int): Array<PaymentErrorResponse?> {
            return arrayOfNulls(size)
        }
    }
}
