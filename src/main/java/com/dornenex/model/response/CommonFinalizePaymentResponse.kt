/*
 * Outer response of a payment finalize call, holding the CommonFinalizeData found under the JSON
 * key data. The URL data therefore sits two levels deep, at data.data.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonFinalizePaymentResponse(
    @SerializedName("data") val finalizeResponse: CommonFinalizeData? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CommonFinalizePaymentResponse> {
        override fun createFromParcel(parcel: Parcel): CommonFinalizePaymentResponse {
            return CommonFinalizePaymentResponse(
                finalizeResponse = if (parcel.readInt() != 0) {
                    CommonFinalizeData.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<CommonFinalizePaymentResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This flag comes before CommonFinalizeData's own flag, so a full parcel starts 1, 1 and
        // then the URL data fields.
        finalizeResponse?.let {
            parcel.writeInt(1)
            finalizeResponse.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
