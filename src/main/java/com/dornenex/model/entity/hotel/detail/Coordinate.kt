/*
 * Holds a latitude and longitude read from the JSON keys "lat" and "lon", and copies them through
 * a Parcel as two doubles.
 */
package com.dornenex.model.entity.hotel.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Coordinate(
    @SerializedName("lat")
    val latitude: Double,
    @SerializedName("lon")
    val longitude: Double,
) : Parcelable {
	companion object CREATOR : Parcelable.Creator<Coordinate> {
		override fun createFromParcel(parcel: Parcel): Coordinate {
			return Coordinate(
				parcel.readDouble(),
				parcel.readDouble()
			)
		}

		override fun newArray(size: Int): Array<Coordinate?> {
			return arrayOfNulls(size)
		}
	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(
		parcel: Parcel, flags: Int,
	) {
		// Latitude must be written first, because createFromParcel passes the first double it
		// reads as latitude.
		parcel.writeDouble(latitude)
		parcel.writeDouble(longitude)
	}
}
