/*
 * Holds the coupon code and company used for a coupon search, parcelled as two nullable strings.
 */
package com.dornenex.model.entity.bus.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BusCouponSearchParameters(
    @SerializedName("coupon_code") var couponCode: String?,
    @SerializedName("coupon_company") val couponCompany: String?
) : Parcelable {
    /**
     * Reads both strings in write order; inside a BusCouponBanner Parcel they sit right after that
     * banner's presence flag, so their order here also fixes the banner's layout.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponCode)
        parcel.writeString(couponCompany)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BusCouponSearchParameters> {
        override fun createFromParcel(parcel: Parcel): BusCouponSearchParameters {
            return BusCouponSearchParameters(parcel)
        }

        override fun newArray(size: Int): Array<BusCouponSearchParameters?> {
            return arrayOfNulls(size)
        }
    }
}
