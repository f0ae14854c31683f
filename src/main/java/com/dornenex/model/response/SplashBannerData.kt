/*
 * Wraps an optional splash campaign source string and parcels it as a single string. writeString
 * and readString carry null themselves, so no presence flag is written.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplashBannerData(
    @SerializedName("source") private val source: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(source)

    companion object CREATOR : Parcelable.Creator<SplashBannerData> {
        override fun createFromParcel(parcel: Parcel): SplashBannerData = SplashBannerData(parcel.readString())

        override fun newArray(size: Int): Array<SplashBannerData?> = arrayOfNulls(size)
    }
}
