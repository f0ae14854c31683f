/*
 * Wraps a single provider object from the JSON "provider" key and parcels it behind a 1/0 presence
 * flag. Built without arguments, the provider defaults to a new ProvidersCampaigns; an explicit
 * null is kept and round-trips as null.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DataCampaign(
    @SerializedName("provider")
    val provider: ProvidersCampaigns? = ProvidersCampaigns()

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val providerValue = provider
        if (providerValue == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        providerValue.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataCampaign> {
        override fun createFromParcel(parcel: Parcel): DataCampaign {
            // A 0 flag passes null explicitly, so the constructor default does not supply an
            // instance here.
            return DataCampaign(
                if (parcel.readInt() == 0) null else ProvidersCampaigns.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DataCampaign?> {
            return arrayOfNulls(size)
        }
    }

}
