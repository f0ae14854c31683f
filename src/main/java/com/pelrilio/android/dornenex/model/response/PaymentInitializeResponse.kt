/*
 * Maps a status, a numeric code and a detail object from a Gson response and makes them
 * Parcelable. Status goes first as a string. Each nullable field after it is an int flag, 0 for
 * absent and 1 for present, followed by its value when present.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PaymentInitializeResponse(
    @SerializedName("status") private val status: String? = null,
    @SerializedName("code") private var code: Int? = null,
    @SerializedName("data") val data: PaymentInitializeResponseDetail? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For code 200 this writes 1 and then 200, but for null it writes only 0, so the
            // paired reads stay in step.
            parcel.writeInt(code!!)
        }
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

    companion object CREATOR : Parcelable.Creator<PaymentInitializeResponse> {
        override fun createFromParcel(parcel: Parcel): PaymentInitializeResponse {
            return PaymentInitializeResponse(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else PaymentInitializeResponseDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PaymentInitializeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
