/*
 * Holds an optional terminal code, name, slug and region name. All four default to null, so Gson
 * or a caller may leave any of them out. They are parcelled as four strings in declaration order.
 */
package com.dornenex.model.entity.bus.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Terminal(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("slug")
	val slug: String? = null,

	@SerializedName("region_name")
	val regionName: String? = null
) : Parcelable {

	override fun describeContents(): Int {
		return 0;
	}

	/**
	 * writeString accepts null and readString returns it, so these nullable fields need no
	 * presence flag.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(code)
		parcel.writeString(name)
		parcel.writeString(slug)
		parcel.writeString(regionName)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Terminal> = object : Parcelable.Creator<Terminal> {
			override fun createFromParcel(parcel: Parcel): Terminal {
				// The strings are read in the same order as writeToParcel writes them, and null
				// values come back as null.
				return Terminal(
						parcel.readString(),
						parcel.readString(),
						parcel.readString(),
						parcel.readString()
				)
			}

			override fun newArray(size: Int): Array<Terminal?> {
				return arrayOfNulls(size)
			}
		}
	}
}
