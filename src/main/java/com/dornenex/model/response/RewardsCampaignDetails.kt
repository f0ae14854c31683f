/*
 * Bundles a campaign with its optional discount, a search URL and an expiry string, where JSON may
 * supply the expiry under either expires_at or expiredAt. Parceling writes the campaign and
 * discount each behind a presence marker and hands their bodies to their own writeToParcel, then
 * the two strings; reading mirrors that order through each nested type's CREATOR.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RewardsCampaignDetails(
        @SerializedName("campaign") var campaign: RewardsCampaignDetailCampaign?,
        @SerializedName("discount") var discount: RewardsCampaignDetailDiscount?,
        @SerializedName("search_url") var searchUrl: String?,
        @SerializedName(value = "expires_at", alternate = ["expiredAt"]) var expiresAt: String?
) : Parcelable {
    // Nested objects are preceded by a 0/1 presence marker
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else RewardsCampaignDetailCampaign.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() != 0) RewardsCampaignDetailDiscount.CREATOR.createFromParcel(parcel) else null,
            parcel.readString(),
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val campaign = this.campaign
        if (campaign == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaign.writeToParcel(parcel, flags)
        }
        val discount = this.discount
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount.writeToParcel(parcel, flags)
        }
        parcel.writeString(searchUrl)
        // Only the value is parceled, not which JSON key supplied it, so expiresAt reads back the
        // same either way.
        parcel.writeString(expiresAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsCampaignDetails> {
        override fun createFromParcel(parcel: Parcel): RewardsCampaignDetails {
            return RewardsCampaignDetails(parcel)
        }

        override fun newArray(size: Int): Array<RewardsCampaignDetails?> {
            return arrayOfNulls(size)
        }
    }
}
