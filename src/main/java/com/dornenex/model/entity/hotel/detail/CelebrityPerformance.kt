/*
 * Links an optional Celebrity to stage start and end time strings, and writes them into a Parcel
 * with the celebrity nested after an int presence flag.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CelebrityPerformance(
    @SerializedName("celebrity")
    val celebrity: Celebrity?,
    @SerializedName("stageStartTime")
    val stageStartTime: String?,
    @SerializedName("stageEndTime")
    val stageEndTime: String?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<CelebrityPerformance> {
		override fun createFromParcel(parcel: Parcel): CelebrityPerformance {
			return CelebrityPerformance(
				if (parcel.readInt() != 0) Celebrity.CREATOR.createFromParcel(parcel) else null,
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<CelebrityPerformance?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		// The flag lets createFromParcel skip Celebrity.CREATOR when the value is null; without it
		// the reader would consume the two time strings as celebrity fields.
		if (celebrity != null) {
			parcel.writeInt(1)
			celebrity.writeToParcel(parcel, flags)
		} else parcel.writeInt(0)
		parcel.writeString(stageStartTime)
		parcel.writeString(stageEndTime)
	}
}
