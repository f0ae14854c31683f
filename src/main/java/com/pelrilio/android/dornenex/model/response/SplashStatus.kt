/*
 * Holds the splash animation's optional on/off status from JSON and parcels it as a presence
 * marker plus 1 or 0, which CREATOR decodes back into null, true or false.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SplashStatus(
	@SerializedName(value = "status")
	val status: Boolean?
) : Parcelable {
	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Null is written as a single 0, otherwise a 1 marker followed by the value
		dest.writeInt(status?.let {
			dest.writeInt(1)
			if (it) 1 else 0
		} ?: 0)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<SplashStatus> {
			override fun createFromParcel(parcel: Parcel): SplashStatus {
				// The first int is the marker, so the second is read only when the status was
				// present.
				return SplashStatus(if (parcel.readInt() == 0) null else parcel.readInt() != 0)
			}

			override fun newArray(size: Int): Array<SplashStatus?> {
				return arrayOfNulls(size)
			}
		}
	}
}
