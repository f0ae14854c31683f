/*
 * Carries a hotel's thumbnail image and detail URL strings, both nullable, from Gson-parsed search
 * data across Android components as a Parcelable.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class HotelSearchExtra(

	@SerializedName("thumbnailImage")
	val thumbnailImage: String?,

	@SerializedName("hotelDetailUrl")
	val hotelDetailUrl: String?


): Parcelable{
	/**
	 * Written in thumbnailImage, then hotelDetailUrl order, which createFromParcel reads back in
	 * the same order.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(thumbnailImage)
		dest.writeString(hotelDetailUrl)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<HotelSearchExtra> {
		override fun createFromParcel(parcel: Parcel): HotelSearchExtra {
			return HotelSearchExtra(
				thumbnailImage = parcel.readString(),
				hotelDetailUrl = parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<HotelSearchExtra?> {
			return arrayOfNulls(size)
		}
	}
}
