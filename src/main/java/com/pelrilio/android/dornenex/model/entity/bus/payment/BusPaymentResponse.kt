/*
 * Carries a payment reply with request and order ids, a redirect address and two optional flags;
 * Gson fills it and it can be flattened into a Parcel. The write and read sides must keep the same
 * field order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPaymentResponse(
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("order_id")
    val orderId: String?,
    @SerializedName("redirect_url")
    val redirectUrl: String?,
    @SerializedName("isSaveProfileChecked")
    var isSaveProfileChecked: Boolean?,
    @SerializedName("status")
    val status: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(requestId)
        out.writeString(orderId)
        out.writeString(redirectUrl)
        // Each nullable Boolean takes one or two ints: 0 for null, or 1 followed by 1 or 0 for
        // true or false; for example, false writes 1 then 0.
        if (isSaveProfileChecked == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isSaveProfileChecked!!) 1 else 0)
        }
        if (status == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (status!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BusPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): BusPaymentResponse {
            return BusPaymentResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BusPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
