/*
 * The Parcel form keeps no field data. The writer puts a single int 1, and the reader consumes it
 * and builds a new object, so a recreated instance starts with mainPaymentTypes null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.PaymentType

class FlightPaymentSavedCards : Parcelable {

    @SerializedName("main_payment_types")
    private var mainPaymentTypes: List<PaymentType>? = null

    companion object CREATOR : Parcelable.Creator<FlightPaymentSavedCards> {
        override fun createFromParcel(parcel: Parcel): FlightPaymentSavedCards {
            // The value is read only to move the parcel past the int that writeToParcel wrote.
            parcel.readInt()
            return FlightPaymentSavedCards()
        }

        override fun newArray(size: Int): Array<FlightPaymentSavedCards?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }
}
