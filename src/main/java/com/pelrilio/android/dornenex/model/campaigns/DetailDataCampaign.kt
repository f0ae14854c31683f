/*
 * Wraps an optional CollectionCampaigns found under the "campaign" key. It parcels it as a 0/1
 * presence flag followed by the campaign's own inline fields. CREATOR undoes this in the same
 * order, returning a null campaign when the flag is 0.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornenex.model.campaigns.CollectionCampaigns

data class DetailDataCampaign(
        @SerializedName("campaign") var campaign: CollectionCampaigns? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val campaign = campaign
        if (campaign == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Delegates to the campaign's writeToParcel, so any field that method skips is also
            // lost for this wrapper.
            campaign.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailDataCampaign> = object : Parcelable.Creator<DetailDataCampaign> {
            override fun createFromParcel(parcel: Parcel): DetailDataCampaign = DetailDataCampaign(
                    if (parcel.readInt() == 0) null else CollectionCampaigns.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<DetailDataCampaign?> = arrayOfNulls(size)
        }
    }
}
