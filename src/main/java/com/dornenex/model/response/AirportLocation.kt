/*
 * Holds one airport's city name and code, airport name and code, image link and timezone, filled
 * from JSON by Gson through the SerializedName keys, and lets Android pass it between components
 * in a Parcel. The Parcel constructor reads the six strings in exactly the order writeToParcel
 * writes them, so adding or moving a field means changing both together.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AirportLocation(
    @SerializedName("city_name") val cityName: String?,
    @SerializedName("city_code") val cityCode: String?,
    @SerializedName("airport_name") val airportName: String?,
    @SerializedName("airport_code") val airportCode: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("timezone") val timezone: String?
) : Parcelable {
    /**
     * Any field may be null, because readString gives back null where writeString wrote null, so
     * absent values survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityName)
        parcel.writeString(cityCode)
        parcel.writeString(airportName)
        parcel.writeString(airportCode)
        parcel.writeString(imageUrl)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AirportLocation> {
        override fun createFromParcel(parcel: Parcel): AirportLocation {
            return AirportLocation(parcel)
        }

        override fun newArray(size: Int): Array<AirportLocation?> {
            return arrayOfNulls(size)
        }
    }
}
