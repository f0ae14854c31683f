/*
 * Holds an optional latitude and longitude from JSON and parcels each one behind its own presence
 * flag, so either coordinate can be missing on its own.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.location

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class HotelCoordinate(
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("longitude") val longitude: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Flag 0 marks a missing coordinate and flag 1 is followed by the double, so latitude
        // 48.85 with no longitude writes 1, 48.85, 0.
        if (latitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HotelCoordinate> {
        override fun createFromParcel(parcel: Parcel): HotelCoordinate {
            // Values are read in the order they were written, latitude first.
            return HotelCoordinate(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<HotelCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}
