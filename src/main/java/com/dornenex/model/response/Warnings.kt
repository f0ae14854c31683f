/*
 * Groups keyed warning messages and a general list of warnings, both nullable, from the
 * "specific_warnings" and "general_warnings" keys, and writes them to a Parcel by hand. The map is
 * flattened into a presence marker, an entry count, and alternating key and value strings.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Warnings (
		@SerializedName("specific_warnings")
		val specificWarnings : Map<String, String>?,
		@SerializedName("general_warnings")
		val generalWarnings : List<String>?) : Parcelable {

		override fun describeContents() = 0

		override fun writeToParcel(dest: Parcel, flags: Int) {
				if (specificWarnings == null) {
						dest.writeInt(0)
				} else {
						dest.writeInt(1)
						dest.writeInt(specificWarnings.size)
						specificWarnings.forEach { entry ->
								dest.writeString(entry.key)
								dest.writeString(entry.value)
						}
				}
				dest.writeStringList(generalWarnings)
		}

		class WarningsCreator : Parcelable.Creator<com.dornenex.model.response.Warnings> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.Warnings?> = arrayOfNulls(size)
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.Warnings {
						val parcel = parcelRoot
						// Rebuilds the map as a LinkedHashMap, so entries keep the order in which
						// they were written. For 2 entries it reads marker 1, count 2, then key,
						// value, key, value.
						val specificWarnings = if (parcel.readInt() == 0)
								null
						else {
								val specificWarningsSize = parcel.readInt()
								val mutableMap = LinkedHashMap<String?, String?>(specificWarningsSize)
								repeat(specificWarningsSize) {
										mutableMap[parcel.readString()] = parcel.readString()
								}
								mutableMap as Map<String, String>
						}

						return Warnings(
							specificWarnings = specificWarnings,
							generalWarnings = parcel.createStringArrayList()
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<Warnings> = WarningsCreator()
		}
}
