package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The campaign part of [RewardsCampaignDetails]: its id (used to follow the connected-trip timer)
 * and its title (shown when the timer has none). Written from its call sites.
 */
class RewardsCampaignDetailCampaign(
    @SerializedName("id") var id: String?,
    @SerializedName("title") var title: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardsCampaignDetailCampaign> {
        override fun createFromParcel(parcel: Parcel): RewardsCampaignDetailCampaign {
            return RewardsCampaignDetailCampaign(parcel)
        }

        override fun newArray(size: Int): Array<RewardsCampaignDetailCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
