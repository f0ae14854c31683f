/*
 * Holds an optional redirect URL string, mapped from JSON by Gson, and passes it through a Parcel
 * as one nullable string. CREATOR rebuilds instances through the parcel constructor and allocates
 * typed arrays.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PaymentFiBankData(
    @SerializedName("redirectUrl")
    val redirectUrl: String?

) : Parcelable {
    /**
     * A null URL written by writeString reads back as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(redirectUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentFiBankData> {
        override fun createFromParcel(parcel: Parcel): PaymentFiBankData {
            return PaymentFiBankData(parcel)
        }

        override fun newArray(size: Int): Array<PaymentFiBankData?> {
            return arrayOfNulls(size)
        }
    }
}
