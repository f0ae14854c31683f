/*
 * Holds a latitude and longitude pair read by Gson, each defaulting to 0.0 when absent, and
 * parcels it as two doubles.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HotelLocation(
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @SerializedName("longitude")
    val longitude: Double = 0.0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written without null markers because both fields are non-null. HotelDisplayItem adds its
        // own marker before calling this, and reading takes latitude first.
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    companion object CREATOR : Parcelable.Creator<HotelLocation> {
        override fun createFromParcel(parcel: Parcel): HotelLocation {
            return HotelLocation(
                latitude = parcel.readDouble(),
                longitude = parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HotelLocation?> {
            return arrayOfNulls(size)
        }
    }
}
