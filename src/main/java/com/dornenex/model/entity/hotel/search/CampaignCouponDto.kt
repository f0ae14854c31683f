/*
 * Wraps an optional coupon code for Gson parsing and Parcel transport. The code is a single string
 * that may be null, so writing it and reading it back take one call each.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignCouponDto(
    @SerializedName("code")
    val code: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignCouponDto> {
        override fun createFromParcel(parcel: Parcel): CampaignCouponDto {
            return CampaignCouponDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignCouponDto?> {
            return arrayOfNulls(size)
        }
    }
}
