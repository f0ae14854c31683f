/*
 * Holds a banner value and its URL mapped from JSON, with both defaulting to empty strings when
 * built without arguments. It is made Parcelable by writing the two strings in order and reading
 * them back in the same order.
 */
package com.dornenex.model.entity.car

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HomeBannerItem(
    @SerializedName("appBanner")
    var appBanner:String? = "",

    @SerializedName("appBannerUrl")
    var appBannerUrl:String? =""
)  : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(appBanner)
        dest.writeString(appBannerUrl)
    }

    class HomeBannerItemCreator :Parcelable.Creator<HomeBannerItem> {
        override fun createFromParcel(parcel: Parcel): HomeBannerItem {
            // Arguments are evaluated left to right, so the first read fills appBanner and the
            // second fills appBannerUrl.
            return HomeBannerItem(parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeBannerItem?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBannerItem> = HomeBannerItemCreator()
    }
}
