/*
 * Wraps the list found under the JSON "collection" key and carries it through an Android Parcel.
 * The write side emits a 1/0 presence flag, the element count and then each CollectionCampaigns in
 * turn, and createFromParcel consumes exactly that order.
 */
package com.dornenex.model.campaigns

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignsNew(
    @SerializedName("collection")
    val collection: List<CollectionCampaigns> ? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = collection
        if (list == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        // For example, two items are written as 1, 2 and then both item bodies; the reader sizes
        // its ArrayList from the 2 and loops twice.
        parcel.writeInt(list.size)
        for (item in list) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CampaignsNew> {
        override fun createFromParcel(parcel: Parcel): CampaignsNew {
            val list: ArrayList<CollectionCampaigns>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (index in 0 until size) {
                    list.add(CollectionCampaigns.CREATOR.createFromParcel(parcel))
                }
            }
            return CampaignsNew(list)
        }

        override fun newArray(size: Int): Array<CampaignsNew?> {
            return arrayOfNulls(size)
        }
    }
}
