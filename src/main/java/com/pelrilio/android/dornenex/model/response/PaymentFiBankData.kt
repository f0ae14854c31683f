/*
 * Gives a Gson-mapped "redirectUrl" string a Parcelable form, writing and reading it as one
 * nullable string so a null value survives the round trip.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PaymentFiBankData(@SerializedName("redirectUrl") val redirectUrl: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This must stay the only write, because createFromParcel reads exactly one string.
        dest.writeString(redirectUrl)
    }

    companion object CREATOR : Parcelable.Creator<PaymentFiBankData> {
        override fun createFromParcel(parcel: Parcel): PaymentFiBankData {
            return PaymentFiBankData(parcel.readString())
        }

        override fun newArray(size: Int): Array<PaymentFiBankData?> {
            return arrayOfNulls(size)
        }
    }
}
