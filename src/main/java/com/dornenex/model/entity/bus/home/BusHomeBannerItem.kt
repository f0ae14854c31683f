/*
 * Holds one banner's campaign link and image address as parsed by Gson, and writes them into a
 * Parcel as two strings. The write order, campaignUrl then bannerImg, is the read order in
 * BannerItemCreator. BusBannerResponse relies on this class reading exactly those two strings
 * after its presence flag.
 */
package com.dornenex.model.entity.bus.home

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BusHomeBannerItem (
    @SerializedName("campaign_url")
    val campaignUrl:String? = "",

    @SerializedName("banner_img")
    val bannerImg:String? = ""
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BusHomeBannerItem) return false

        if (campaignUrl != other.campaignUrl) return false
        if (bannerImg != other.bannerImg) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignUrl?.hashCode() ?: 0
        result = 31 * result + (bannerImg?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BusHomeBannerItem(campaignUrl=$campaignUrl, bannerImg=$bannerImg)"
    }


    /**
     * Parcel.writeString accepts null, so no presence flag is written here. When readString
     * returns null, the constructor receives that null rather than falling back to the "" default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignUrl)
        dest.writeString(bannerImg)
    }

    class BannerItemCreator : Parcelable.Creator<BusHomeBannerItem> {
        override fun createFromParcel(parcel: Parcel): BusHomeBannerItem {
            return BusHomeBannerItem(
                campaignUrl = parcel.readString(),
                bannerImg = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BusHomeBannerItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusHomeBannerItem> = BannerItemCreator()
    }
}
