/*
 * Gson fills mainPaymentTypes from JSON. Parceling writes a single int, and reading consumes that
 * int and returns a fresh instance. mainPaymentTypes is therefore null on any object rebuilt from
 * a parcel.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.PaymentType
import com.google.gson.annotations.SerializedName

class FlightPaymentSavedCards() : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FlightPaymentSavedCards> = FlightPaymentSavedCardsCreator()
    }

    /**
     * Only Gson sets this, through reflection; no constructor or method in the class assigns it.
     */
    @SerializedName("main_payment_types")
    private var mainPaymentTypes: List<PaymentType>? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class FlightPaymentSavedCardsCreator : Parcelable.Creator<FlightPaymentSavedCards> {
        override fun createFromParcel(parcel: Parcel): FlightPaymentSavedCards {
            // The value is discarded; reading it keeps the parcel position in step with the one
            // int writeToParcel wrote.
            parcel.readInt()
            return FlightPaymentSavedCards()
        }

        override fun newArray(size: Int): Array<FlightPaymentSavedCards?> = arrayOfNulls(size)
    }
}
