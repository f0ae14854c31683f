/*
 * Carries the domestic and international search banner lists and the rewards campaign details,
 * read from JSON through Gson and passed between Android components as a Parcelable. writeToParcel
 * emits the three lists one after another, each as a presence marker followed, when present, by
 * its size and items. createFromParcel consumes them in the same order (domestic, international,
 * rewards), so the field sequence on both sides must stay in step.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignBanners(

    @SerializedName("domestic")
    val domestic: List<SearchBannerEntity>?,

    @SerializedName("international")
    val international: List<SearchBannerEntity>?,

    @SerializedName("rewards")
    val rewards: List<RewardsCampaignDetails>?

) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list: null marker, then size and items
        if (domestic == null) {
            // Unlike the rewards branch below, this branch must not return early, because the
            // other two lists still have to be written.
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(domestic.size)
            for (entity in domestic) {
                entity.writeToParcel(dest, flags)
            }
        }
        if (international == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(international.size)
            for (entity in international) {
                entity.writeToParcel(dest, flags)
            }
        }
        if (rewards == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(rewards.size)
        for (details in rewards) {
            details.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<CampaignBanners> {

        override fun createFromParcel(parcel: Parcel): CampaignBanners {
            val domestic: ArrayList<SearchBannerEntity>?
            if (parcel.readInt() == 0) {
                domestic = null
            } else {
                val size = parcel.readInt()
                domestic = ArrayList(size)
                repeat(size) {
                    domestic.add(SearchBannerEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val international: ArrayList<SearchBannerEntity>?
            if (parcel.readInt() == 0) {
                international = null
            } else {
                val size = parcel.readInt()
                international = ArrayList(size)
                repeat(size) {
                    international.add(SearchBannerEntity.CREATOR.createFromParcel(parcel))
                }
            }
            val rewards: ArrayList<RewardsCampaignDetails>?
            if (parcel.readInt() == 0) {
                rewards = null
            } else {
                val size = parcel.readInt()
                rewards = ArrayList(size)
                repeat(size) {
                    rewards.add(RewardsCampaignDetails.CREATOR.createFromParcel(parcel))
                }
            }
            return CampaignBanners(domestic, international, rewards)
        }

        override fun newArray(size: Int): Array<CampaignBanners?> {
            return arrayOfNulls(size)
        }
    }
}
