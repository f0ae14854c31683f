/*
 * Holds a single sort string mapped from JSON by Gson and parceled as one string. No presence flag
 * is written because writeString and readString carry null too.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Filters(

	@field:SerializedName("sort")
	val sort: String?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(sort)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<Filters> {
			override fun createFromParcel(parcel: Parcel): Filters {
				return Filters(parcel.readString())
			}

			// Returns a null-filled array of the requested size for the Creator contract.
			override fun newArray(size: Int): Array<Filters?> {
				return arrayOfNulls(size)
			}
		}
	}
}
