/*
 * Describes an event category by name, color and icon URL, parsed from JSON and flattened into a
 * Parcel as three nullable strings in declaration order.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EventCategory(
    @SerializedName("name")
    val name: String?,
    @SerializedName("color")
    val color: String?,
    @SerializedName("iconUrl")
    val iconUrl: String?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<EventCategory> {
		override fun createFromParcel(parcel: Parcel): EventCategory {
			return EventCategory(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<EventCategory?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		// The order must stay name, color, iconUrl to match createFromParcel; color is passed
		// through as an uninterpreted string.
		parcel.writeString(name)
		parcel.writeString(color)
		parcel.writeString(iconUrl)
	}
}
