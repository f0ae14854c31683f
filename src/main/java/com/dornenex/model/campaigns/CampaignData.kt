/*
 * Holds the list parsed from the JSON "providers" key and lets it travel through an Android
 * Parcel. writeToParcel writes a presence flag, then a count, then each element in order.
 * CREATOR.createFromParcel reads the same sequence back, so the two methods must stay in step.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignData(
    @SerializedName("providers")
    val providers: List<ProvidersCampaigns>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = providers
        // A null list is written as a lone 0 flag, so it reads back as null rather than as an
        // empty list.
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignData> {
        override fun createFromParcel(parcel: Parcel): CampaignData {
            val list: ArrayList<ProvidersCampaigns>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(ProvidersCampaigns.CREATOR.createFromParcel(parcel))
                }
            }
            return CampaignData(list)
        }

        override fun newArray(size: Int): Array<CampaignData?> {
            return arrayOfNulls(size)
        }
    }
}
