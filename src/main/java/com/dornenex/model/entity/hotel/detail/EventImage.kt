/*
 * Pairs an image URL with an optional sort order and writes both into a Parcel.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventImage(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("sortOrder")
    val sortOrder: Int?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<EventImage> {
		override fun createFromParcel(parcel: Parcel): EventImage {
			return EventImage(
				parcel.readString(),
				if (parcel.readInt() != 0) parcel.readInt() else null
			)
		}

		override fun newArray(size: Int): Array<EventImage?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		parcel.writeString(imageUrl)
		// A nullable Int has no direct Parcel form, so a 1/0 flag comes before it. A sortOrder of
		// 5 writes 1, then 5; null writes just 0, and the reader checks the flag before reading.
		if (sortOrder != null) {
			parcel.writeInt(1)
			parcel.writeInt(sortOrder)
		} else {
			parcel.writeInt(0)
		}
	}
}
