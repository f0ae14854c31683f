/*
 * Holds the server's answer to a bus payment request, read from JSON by Gson, and carries it
 * between Android components as a Parcelable. The three strings are written to the parcel and read
 * back in the same order. The constructor that takes a Parcel reverses writeToParcel field by
 * field. Each nullable Boolean takes one or two ints: a presence flag, then the value only when
 * the flag is 1.
 */
package com.dornenex.model.entity.bus.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusPaymentResponse(
    @SerializedName("request_id")
    private val requestId: String?,
    @SerializedName("order_id")
    private val orderId: String?,
    @SerializedName("redirect_url")
    private val redirectUrl: String?,
    @SerializedName("isSaveProfileChecked")
    private val isSaveProfileChecked: Boolean?,
    @SerializedName("status")
    private val status: Boolean?
) : Parcelable {
    /**
     * Rebuilds the object from a parcel filled by writeToParcel. Both sides must keep the same
     * field order. A presence flag of 0 gives null and reads no value int. So status=false reads
     * the flag 1 and then 0, which gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        parcel.writeString(orderId)
        parcel.writeString(redirectUrl)
        // Writes a presence flag of 0 or 1, then the value only if present. A null field therefore
        // takes one int and a set field takes two.
        parcel.writeInt(if (isSaveProfileChecked == null) 0 else 1)
        isSaveProfileChecked?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (status == null) 0 else 1)
        status?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion object is named CREATOR, it is exposed as the static CREATOR field
     * that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<BusPaymentResponse> {
        override fun createFromParcel(parcel: Parcel): BusPaymentResponse {
            return BusPaymentResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusPaymentResponse?> {
            return arrayOfNulls(size)
        }
    }
}
