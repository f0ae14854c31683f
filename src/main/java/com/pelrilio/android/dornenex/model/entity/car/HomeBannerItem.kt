/*
 * Holds a home banner's image and link values, filled by Gson and carried as a Parcelable.
 */
package com.pelrilio.android.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HomeBannerItem(
    @SerializedName("appBanner")
    var appBanner: String? = "",
    @SerializedName("appBannerUrl")
    var appBannerUrl: String? = ""

) : Parcelable {

    /**
     * Both strings are written in declaration order, and createFromParcel reads them back in that
     * order; a null value survives the round trip as null, not as the empty default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appBanner)
        parcel.writeString(appBannerUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeBannerItem> {
        override fun createFromParcel(parcel: Parcel): HomeBannerItem {
            return HomeBannerItem(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeBannerItem?> {
            return arrayOfNulls(size)
        }
    }

}
