/*
 * Holds the discount answer for a bus coupon: an amount, a code, a usability flag and a message,
 * all nullable, parsed from JSON and sent through Parcels in one fixed order.
 */
package com.dornenex.model.entity.bus.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusDiscountResponse(
    @SerializedName("eligible_amount") var eligibleAmount: Double?,
    @SerializedName("couponCode") val couponCode: String?,
    @SerializedName("is_enc_usable") val encUsable: Boolean?,
    @SerializedName("message") val message: String?,
) : Parcelable {
    /**
     * The Boolean check uses != 0 where the Double check uses == 0, but both treat flag 0 as null;
     * true is written as 1 then 1 and read back as true.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag
        val eligibleAmount = eligibleAmount
        if (eligibleAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(eligibleAmount)
        }
        parcel.writeString(couponCode)
        if (encUsable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (encUsable) 1 else 0)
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
