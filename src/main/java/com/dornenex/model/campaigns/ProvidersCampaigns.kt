package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A campaign provider of the "providers" list of CampaignQuery.providersQuery: _id, name, slug
 * and its campaigns collection. Written from its call sites.
 * Parcel layout: three strings, then a 0/1 flag and the campaigns body.
 */
data class ProvidersCampaigns(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("campaigns")
    val campaigns: CampaignsNew? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
        val campaignsValue = campaigns
        if (campaignsValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            campaignsValue.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProvidersCampaigns> {
        override fun createFromParcel(parcel: Parcel): ProvidersCampaigns {
            val id = parcel.readString()
            val name = parcel.readString()
            val slug = parcel.readString()
            val campaigns = if (parcel.readInt() == 0) null else CampaignsNew.CREATOR.createFromParcel(parcel)
            return ProvidersCampaigns(id, name, slug, campaigns)
        }

        override fun newArray(size: Int): Array<ProvidersCampaigns?> {
            return arrayOfNulls(size)
        }
    }
}
