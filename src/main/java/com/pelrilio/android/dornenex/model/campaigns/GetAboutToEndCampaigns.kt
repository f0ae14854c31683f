/*
 * Holds the optional list of CollectionCampaigns under the "collection" key. It parcels the list
 * as a presence flag, then a count, then each element written inline in list order. CREATOR reads
 * that many elements back into an ArrayList, keeping the order.
 */
package com.pelrilio.android.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.dornenex.model.campaigns.CollectionCampaigns

data class GetAboutToEndCampaigns(
        @SerializedName("collection") val collection: List<CollectionCampaigns>? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        val collection = collection
        if (collection == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The size must come before the elements so the reader knows where the list ends. For
            // example, three items write 1, 3, then three records.
            writeInt(collection.size)
            collection.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetAboutToEndCampaigns> = object : Parcelable.Creator<GetAboutToEndCampaigns> {
            override fun createFromParcel(parcel: Parcel): GetAboutToEndCampaigns = GetAboutToEndCampaigns(
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        // Presizes the list to the written count, then reads exactly that many
                        // records from the parcel.
                        ArrayList<CollectionCampaigns>(size).apply {
                            repeat(size) { add(CollectionCampaigns.CREATOR.createFromParcel(parcel)) }
                        }
                    }
            )

            override fun newArray(size: Int): Array<GetAboutToEndCampaigns?> = arrayOfNulls(size)
        }
    }
}
