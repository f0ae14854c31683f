/*
 * Wraps one optional source string parsed by Gson and copies it into and out of a Parcel as a
 * single string, where writeString and readString keep a null as null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplashBannerData(
	@SerializedName(value = "source")
	val source: String?
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(source)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SplashBannerData> {
			override fun createFromParcel(parcel: Parcel): SplashBannerData {
				return SplashBannerData(parcel.readString())
			}

			override fun newArray(size: Int): Array<SplashBannerData?> {
				return arrayOfNulls(size)
			}
		}
	}
}
