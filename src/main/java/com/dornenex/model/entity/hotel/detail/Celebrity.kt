/*
 * Carries a celebrity's name, slug and image URL from JSON and flattens them into a Parcel as
 * three strings.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Celebrity(
    @SerializedName("name")
    val name: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Celebrity> {
		override fun createFromParcel(parcel: Parcel): Celebrity {
			return Celebrity(
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<Celebrity?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		// Write order name, slug, imageUrl matches the read order in createFromParcel; writeString
		// accepts null, so no presence flag is needed here.
		parcel.writeString(name)
		parcel.writeString(slug)
		parcel.writeString(imageUrl)
	}
}
