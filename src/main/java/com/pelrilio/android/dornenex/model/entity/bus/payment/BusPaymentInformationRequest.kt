/*
 * Carries a single bin_number string, which Gson maps under the same key, and parcels it as one
 * string that createFromParcel reads back.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPaymentInformationRequest(
    @SerializedName("bin_number")
    val bin_number: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bin_number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusPaymentInformationRequest> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInformationRequest {
            // A null bin_number round-trips as null, since writeString and readString both allow
            // it.
            return BusPaymentInformationRequest(parcel.readString())
        }

        override fun newArray(size: Int): Array<BusPaymentInformationRequest?> {
            return arrayOfNulls(size)
        }
    }
}
