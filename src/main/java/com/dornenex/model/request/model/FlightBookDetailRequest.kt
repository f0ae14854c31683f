/*
 * Carries a request id and three integer flags, each defaulting to 1, for a booking detail
 * request, and parcels them as one string followed by three ints.
 */
package com.dornenex.model.request.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightBookDetailRequest(
    @SerializedName("request_id") private var request_id: String,
    @SerializedName("discount_version") private val discountVersion: Int = 1,
    @SerializedName("is_mp_available") private val isMpAvailable: Int = 1,
    @SerializedName("payment_form_version") private val paymentFormVersion: Int = 1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads positionally, so the ints must follow the string in declaration
        // order. The defaults apply only when the class is built in code; reading a parcel
        // restores the written values.
        parcel.writeString(request_id)
        parcel.writeInt(discountVersion)
        parcel.writeInt(isMpAvailable)
        parcel.writeInt(paymentFormVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlightBookDetailRequest> {
        override fun createFromParcel(parcel: Parcel): FlightBookDetailRequest {
            return FlightBookDetailRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FlightBookDetailRequest?> {
            return arrayOfNulls(size)
        }
    }
}
