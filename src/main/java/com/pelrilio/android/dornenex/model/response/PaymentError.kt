/*
 * Holds the messages Gson maps from "error_messages" and sends them through a Parcel as a string
 * list, which the CREATOR rebuilds into a new instance.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentError(
    @SerializedName("error_messages") private val errorMessages: List<String>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errorMessages)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentError> {
        override fun createFromParcel(parcel: Parcel): PaymentError {
            // The list is always written from a non-null property, so the read is asserted
            // non-null.
            return PaymentError(parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<PaymentError?> {
            return arrayOfNulls(size)
        }
    }
}
