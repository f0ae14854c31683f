package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The provider of a single campaign, as CampaignQuery.aboutToEndQuery requests it (name and slug).
 * Callers filter campaigns by its slug. Written from its call sites.
 */
data class ProviderCampaigns(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderCampaigns> {
        override fun createFromParcel(parcel: Parcel): ProviderCampaigns {
            return ProviderCampaigns(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderCampaigns?> {
            return arrayOfNulls(size)
        }
    }
}
