/*
 * Carries a Gson-mapped "type" value and sends it through a Parcel as one nullable string, which
 * the CREATOR reads back into a new instance.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentDiscount(@SerializedName("type") private val type: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDiscount> {
        override fun createFromParcel(parcel: Parcel): PaymentDiscount {
            // Reads the one string that writeToParcel wrote, so a null type comes back as null.
            return PaymentDiscount(parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
