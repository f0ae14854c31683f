/*
 * Holds a campaign URL string and a banner image string and parcels them as two strings,
 * campaignUrl first. The private constructor reads them back in that order.
 */
package com.pelrilio.android.dornenex.model.entity.bus.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BusHomeBannerItem(
    @SerializedName("campaign_url")
    var campaignUrl: String? = "",
    @SerializedName("banner_img")
    var bannerImg: String? = ""
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(campaignUrl)
            writeString(bannerImg)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusHomeBannerItem> = object : Parcelable.Creator<BusHomeBannerItem> {
            override fun createFromParcel(source: Parcel) = BusHomeBannerItem(source)
            override fun newArray(size: Int) = arrayOfNulls<BusHomeBannerItem>(size)
        }
    }

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
}
