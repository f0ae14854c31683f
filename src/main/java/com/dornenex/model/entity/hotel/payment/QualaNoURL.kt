/*
 * Holds four optional link strings mapped from the "voucher", "brochure", "paymentReceived" and
 * "detail" JSON keys, and passes them through a Parcel as four strings in a fixed order. toString
 * labels them with their JSON key names rather than the property names.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QualaNoURL(
    @SerializedName("voucher")
    val voucherUrl: String?,
    @SerializedName("brochure")
    val brochureUrl: String?,
    @SerializedName("paymentReceived")
    val paymentReceivedUrl: String?,
    @SerializedName("detail")
    val detailUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * The field order here must match the four readString calls in the Parcel constructor; Parcel
     * strings can hold null, so no presence flags are needed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(voucherUrl)
        parcel.writeString(brochureUrl)
        parcel.writeString(paymentReceivedUrl)
        parcel.writeString(detailUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "QualaNoURL(voucher=$voucherUrl, brochure=$brochureUrl, paymentReceived=$paymentReceivedUrl, detail=$detailUrl)"
    }

    companion object CREATOR : Parcelable.Creator<QualaNoURL> {
        override fun createFromParcel(parcel: Parcel): QualaNoURL {
            return QualaNoURL(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoURL?> {
            return arrayOfNulls(size)
        }
    }
}
