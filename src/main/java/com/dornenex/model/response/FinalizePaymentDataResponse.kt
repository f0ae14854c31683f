/*
 * Wraps the single data object of a finalize-payment response, which Gson parses from the data
 * key. It is parcelled as a 0 flag when absent, or as 1 followed by the nested object's fields.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FinalizePaymentDataResponse(

    @SerializedName("data")
    private  val data: FinalizePaymentResponse?
    ): Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else FinalizePaymentResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FinalizePaymentDataResponse> {
        override fun createFromParcel(parcel: Parcel): FinalizePaymentDataResponse {
            return FinalizePaymentDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<FinalizePaymentDataResponse?> {
            return arrayOfNulls(size)
        }
    }

}
