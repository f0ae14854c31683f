/*
 * Stores a nullable latitude and longitude as Doubles taken from JSON by Gson, with equality and
 * copy supplied by the data class. A Parcel double cannot hold null, so each value is written
 * behind a presence int. For example, a coordinate with only latitude set writes 1, the latitude,
 * then 0.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class QualaNoCoordinate(
    @SerializedName("latitude")
    private val latitude: Double?,
    @SerializedName("longitude")
    private val longitude: Double?
) : Parcelable {
    // Each value is preceded by an int flag telling whether it is present
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    ) {
    }

    /**
     * The constructor tests latitude's flag with == 0 and longitude's with != 0. Both treat 1 as
     * present and 0 as absent, so the two checks agree.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude)
        }
        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QualaNoCoordinate> {
        override fun createFromParcel(parcel: Parcel): QualaNoCoordinate {
            return QualaNoCoordinate(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoCoordinate?> {
            return arrayOfNulls(size)
        }
    }
}
