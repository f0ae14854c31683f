/*
 * Models a bus coupon discount result parsed from JSON and makes it parcelable. writeToParcel and
 * the Parcel constructor must handle the four fields in the same order. The amount and the usable
 * flag are each preceded by an int that marks whether a value follows.
 */
package com.pelrilio.android.dornenex.model.entity.bus.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusDiscountResponse(
    @SerializedName("eligible_amount")
    var eligibleAmount: Double?,
    @SerializedName("couponCode")
    val couponCode: String?,
    @SerializedName("is_enc_usable")
    val encUsable: Boolean?,
    @SerializedName("message")
    val message: String?
) : Parcelable {
    // Nullable values are written as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    /**
     * For example, eligibleAmount 12.5 writes 1 then 12.5, and encUsable false writes 1 then 0. A
     * null in either writes only 0, so the reader reads no value for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val amount = eligibleAmount
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        parcel.writeString(couponCode)
        val usable = encUsable
        if (usable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (usable) 1 else 0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusDiscountResponse> {
        override fun createFromParcel(parcel: Parcel): BusDiscountResponse {
            return BusDiscountResponse(parcel)
        }

        override fun newArray(size: Int): Array<BusDiscountResponse?> {
            return arrayOfNulls(size)
        }
    }

}
