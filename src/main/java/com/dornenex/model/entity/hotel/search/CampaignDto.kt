/*
 * Represents a campaign with its name, validity dates, description, link, optional discounts and
 * optional coupon, as parsed by Gson. For a Parcel, the five strings go first, then the discount
 * list and the coupon, each behind a 0/1 marker. CampaignDiscountDto and CampaignCouponDto write
 * and read the nested items, so their formats become part of this one.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignDto(
    @SerializedName("campaignName")
    val campaignName: String?,
    @SerializedName("startedAt")
    val startedAt: String?,
    @SerializedName("expiredAt")
    val expiredAt: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("campaignLink")
    val campaignLink: String?,
    @SerializedName("discounts")
    val discounts: List<CampaignDiscountDto>?,
    @SerializedName("coupon")
    val coupon: CampaignCouponDto?,
) : Parcelable {

    // Nullable list and coupon are preceded by a presence marker.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { CampaignDiscountDto.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CampaignCouponDto.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(campaignName)
        parcel.writeString(startedAt)
        parcel.writeString(expiredAt)
        parcel.writeString(description)
        parcel.writeString(campaignLink)
        // Null writes 0. A list of three writes 1, 3 and then three discount records, which the
        // constructor rebuilds with List(size).
        if (discounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discounts.size)
            for (discount in discounts) {
                discount.writeToParcel(parcel, flags)
            }
        }
        // The coupon has no count, only the marker, since at most one is present.
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coupon.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * SingleHotelOfferResponse calls this CREATOR directly for each entry of its campaigns list.
     */
    companion object CREATOR : Parcelable.Creator<CampaignDto> {
        override fun createFromParcel(parcel: Parcel): CampaignDto {
            return CampaignDto(parcel)
        }

        override fun newArray(size: Int): Array<CampaignDto?> {
            return arrayOfNulls(size)
        }
    }
}
