/*
 * Holds a destination id, city and country codes and a list of terminal strings parsed by Gson. It
 * is parcelled as an int, two strings and a string list, and CREATOR reads them back in the same
 * order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class To(

	@field:SerializedName("id")
	val id: Int,

	@field:SerializedName("city_code")
	val cityCode: String,

	@field:SerializedName("country_code")
	val countryCode: String,

	@field:SerializedName("terminals")
	val terminals: List<String>
) : Parcelable {

	override fun describeContents(): Int {
		return 0;
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(id)
		parcel.writeString(cityCode)
		parcel.writeString(countryCode)
		// writeStringList stores the list size followed by each element, and createStringArrayList
		// reads that back into a new ArrayList.
		parcel.writeStringList(terminals)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<To> = object : Parcelable.Creator<To> {
			override fun createFromParcel(parcel: Parcel): To {
				// The strings and the list are asserted non-null, so a null in any of those slots
				// throws on read.
				return To(
						parcel.readInt(),
						parcel.readString()!!,
						parcel.readString()!!,
						parcel.createStringArrayList()!!
				)
			}

			override fun newArray(size: Int): Array<To?> {
				return arrayOfNulls(size)
			}
		}
	}

}
