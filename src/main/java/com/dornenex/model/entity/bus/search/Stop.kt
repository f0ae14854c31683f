/*
 * Describes one stop with its city fields, hour text, name and sequence number, parsed by Gson. It
 * is parcelled as four strings followed by an int, in declaration order. getDisplayLabel joins the
 * hour and name into one line of text.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Stop(

	@field:SerializedName("geo_city")
	val geoCity: String,

	@field:SerializedName("hour")
	val hour: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("parent_city")
	val parentCity: String,

	@field:SerializedName("sequence_no")
	val sequenceNo: Int
) : Parcelable {

	override fun describeContents(): Int {
		return 0;
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(geoCity)
		parcel.writeString(hour)
		parcel.writeString(name)
		parcel.writeString(parentCity)
		parcel.writeInt(sequenceNo)
	}

	// Hour without any "?" placeholder characters, followed by the stop name
	fun getDisplayLabel(): String {
		// For example, hour "08:30?" and name "Central" give "08:30 Central".
		return hour.replace("?", "") + " " + name
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Stop> = object : Parcelable.Creator<Stop> {
			override fun createFromParcel(parcel: Parcel): Stop {
				// Every string read is asserted non-null, so a parcel with a null in any of these
				// four slots throws NullPointerException here.
				return Stop(
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.readInt()
				)
			}

			override fun newArray(size: Int): Array<Stop?> {
				return arrayOfNulls(size)
			}
		}
	}
}
