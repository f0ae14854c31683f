/*
 * Holds a stay summary made of a Hotels array, check-in and check-out strings, a room count and a
 * nights string, read by Gson and sent through a Parcel. The hotels array is written as a count
 * followed by each element's own parcel data. The creator must therefore rebuild the array before
 * reading the scalar fields that come after it.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ThankyouHotelResponse (
		@SerializedName("hotels")
		val hotels : Array<com.dornenex.model.response.Hotels>,
		@SerializedName("checkInDate")
		val checkInDate : String,
		@SerializedName("checkOutDate")
		val checkOutDate : String,
		@SerializedName("rooms")
		val rooms : Int,
		@SerializedName("nights")
		val nights : String) : Parcelable {
		override fun describeContents() = 0
		override fun writeToParcel(dest: Parcel, flags: Int) {
				dest.writeInt(hotels.size)
				hotels.forEach { it.writeToParcel(dest,flags) }
				dest.writeString(checkInDate)
				dest.writeString(checkOutDate)
				dest.writeInt(rooms)
				dest.writeString(nights)

		}
		class ThankyouHotelResponseCreator : Parcelable.Creator<com.dornenex.model.response.ThankyouHotelResponse> {
				override fun newArray(size: Int): Array<com.dornenex.model.response.ThankyouHotelResponse?> = arrayOfNulls(size)
				override fun createFromParcel(parcelRoot: Parcel): com.dornenex.model.response.ThankyouHotelResponse {
						val parcel = parcelRoot
						// Calls Hotels.CREATOR once per counted element, in order. For a count of
						// 2, two hotels are read before checkInDate.
						val hotels = Array(parcel.readInt()) {
								com.dornenex.model.response.Hotels.CREATOR.createFromParcel(parcel)
						}
						return ThankyouHotelResponse(
							hotels = hotels,
							checkInDate = parcel.readString()!!,
							checkOutDate = parcel.readString()!!,
							rooms = parcel.readInt(),
							nights = parcel.readString()!!
					)
				}
		}

		companion object {
				@JvmField
				val CREATOR: Parcelable.Creator<ThankyouHotelResponse> = ThankyouHotelResponseCreator()
		}
}
