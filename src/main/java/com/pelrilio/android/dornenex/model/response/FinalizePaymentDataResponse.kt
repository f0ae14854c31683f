/*
 * Wraps the JSON data field of a finalize-payment reply, which is a single optional
 * FinalizePaymentResponse, so it can be parcelled; the field is private, and nothing here exposes
 * it.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FinalizePaymentDataResponse(
    @SerializedName("data")
    private val data: FinalizePaymentResponse?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FinalizePaymentDataResponse> {
        override fun createFromParcel(parcel: Parcel) =
            FinalizePaymentDataResponse(
                if (parcel.readInt() == 0) null else FinalizePaymentResponse.CREATOR.createFromParcel(
                    parcel
                )
            )

        override fun newArray(size: Int) = arrayOfNulls<FinalizePaymentDataResponse>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only 0 when data is null, otherwise 1 followed by the nested response, which
        // matches the flag check in createFromParcel.
        if (data == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

}
