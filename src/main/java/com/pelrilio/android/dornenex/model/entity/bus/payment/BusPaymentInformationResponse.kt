/*
 * Holds a payment information reply whose fields Gson fills from the status, code, data and
 * messages keys, and lets it travel through an Android Parcel. writeToParcel emits the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPaymentInformationResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("data")
    val data: BusPaymentInfoData?,
    @SerializedName("messages")
    val messages: String?
) :Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(status)
        out.writeString(code)
        // A 0/1 marker precedes the nested object so the reader knows whether any of its bytes
        // follow.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(messages)
    }

    companion object CREATOR : Parcelable.Creator<BusPaymentInformationResponse> {
        override fun createFromParcel(parcel: Parcel): BusPaymentInformationResponse {
            return BusPaymentInformationResponse(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BusPaymentInfoData.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusPaymentInformationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
