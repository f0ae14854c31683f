/*
 * Holds an optional flag telling whether extra services exist and an optional initial-delay
 * object, mapped by Gson. Each nullable value is parceled behind a presence flag. The Boolean
 * becomes two ints (the flag, then 1 or 0), and the delay is handed to CarInitialDelay's own
 * parcel methods.
 */
package com.dornenex.data.car.model.response.extraServices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CarPostExtraServicesResponse(

	@field:SerializedName("isExtraServicesExists")
	val isExtraServicesExists: Boolean?,

	@field:SerializedName("initialDelay")
	val initialDelay: CarInitialDelay?
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable values are preceded by a 0/1 presence flag
		val exists = isExtraServicesExists
		if (exists == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// For example, false is written as 1, 0 and null as a single 0, so the reader checks
			// the flag before reading the value.
			parcel.writeInt(if (exists) 1 else 0)
		}
		val delay = initialDelay
		if (delay == null) {
			parcel.writeInt(0)
			// Returning early is fine here only because the delay is the last field written.
			return
		}
		parcel.writeInt(1)
		delay.writeToParcel(parcel, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<CarPostExtraServicesResponse> {
			override fun createFromParcel(parcel: Parcel): CarPostExtraServicesResponse {
				return CarPostExtraServicesResponse(
					if (parcel.readInt() == 0) null else parcel.readInt() != 0,
					if (parcel.readInt() != 0) CarInitialDelay.CREATOR.createFromParcel(parcel) else null
				)
			}

			override fun newArray(size: Int): Array<CarPostExtraServicesResponse?> {
				return arrayOfNulls(size)
			}
		}
	}
}
