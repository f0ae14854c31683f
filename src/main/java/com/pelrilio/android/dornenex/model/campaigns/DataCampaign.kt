/*
 * Wraps an optional ProvidersCampaigns found under the "provider" key. Parceling writes a 0/1
 * presence flag, then the provider's own fields inline. CREATOR reads the flag and rebuilds the
 * provider only when it is 1.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataCampaign(
        @SerializedName("provider") var provider: ProvidersCampaigns? = ProvidersCampaigns()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val provider = provider
        if (provider == null) {
            writeInt(0)
        } else {
            writeInt(1)
            provider.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataCampaign> = object : Parcelable.Creator<DataCampaign> {
            // A flag of 0 yields a null provider, not the constructor's default
            // ProvidersCampaigns. An object parceled with a null provider therefore comes back
            // null.
            override fun createFromParcel(parcel: Parcel): DataCampaign = DataCampaign(
                    if (parcel.readInt() == 0) null else ProvidersCampaigns.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<DataCampaign?> = arrayOfNulls(size)
        }
    }
}
