/*
 * Holds a title and two URL strings from JSON via Gson and parcels them as three strings in
 * declaration order, which CREATOR reads back in the same order.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarInitialDelay(

	@field:SerializedName("title")
	val title: String?,

	@field:SerializedName("defaultUrl")
	val defaultUrl: String?,

	@field:SerializedName("redirectUrl")
	val redirectUrl: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(title)
		parcel.writeString(defaultUrl)
		parcel.writeString(redirectUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CarInitialDelay> {
			override fun createFromParcel(parcel: Parcel): CarInitialDelay {
				// The arguments are read left to right into title, defaultUrl and redirectUrl;
				// writeString and readString carry null themselves, so no flags are needed.
				return CarInitialDelay(parcel.readString(), parcel.readString(), parcel.readString())
			}

			override fun newArray(size: Int): Array<CarInitialDelay?> {
				return arrayOfNulls(size)
			}
		}
	}
}
