/*
 * Holds a single optional discount type string from JSON and passes it through a Parcel as one
 * nullable string, which the parcel constructor reads back. CREATOR builds instances from a Parcel
 * through that constructor and allocates typed arrays.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentDiscount(
    @SerializedName("type")
    val type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentDiscount> {
        override fun createFromParcel(parcel: Parcel): PaymentDiscount {
            return PaymentDiscount(parcel)
        }

        override fun newArray(size: Int): Array<PaymentDiscount?> {
            return arrayOfNulls(size)
        }
    }
}
