/*
 * Holds a car payment finalize response with a payment URL, a uuid and a nested pay response, and
 * turns it into a FinalizeDataWrapper. Parcelling writes the two strings and then the nested
 * response behind a presence flag, and reads them back in that order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonCarFinalizeUrlData(
    @SerializedName("payUrl") private var payUrl: String? = null,
    @SerializedName("uuid") private var uuid: String? = null,
    @SerializedName("payResponse") private var payResponse: CommonCarPayResponse? = null
) : Parcelable {
    fun toFinalizeData(): FinalizeDataWrapper {
        // Each provider value is null when payResponse is null. Only the redirectUrl of the fiBank
        // data is passed on, not the whole object.
        val masterpassData = payResponse?.masterpassData
        val juzdanData = payResponse?.juzdanData
        val fiBankData = payResponse?.fiBankData?.redirectUrl

        // payUrl fills both of the first two wrapper arguments, and uuid is not passed to the
        // wrapper at all.
        return FinalizeDataWrapper(
            payUrl,
            payUrl,
            masterpassData,
            juzdanData,
            fiBankData
        )
    }

    companion object CREATOR : Parcelable.Creator<CommonCarFinalizeUrlData> {
        override fun createFromParcel(parcel: Parcel): CommonCarFinalizeUrlData {
            return CommonCarFinalizeUrlData(
                payUrl = parcel.readString(),
                uuid = parcel.readString(),
                payResponse = if (parcel.readInt() != 0) {
                    CommonCarPayResponse.createFromParcel(parcel)
                } else null
            )
        }

        override fun newArray(size: Int): Array<CommonCarFinalizeUrlData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payUrl)
        parcel.writeString(uuid)
        payResponse?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
