/*
 * Holds a city's time zone id and name plus a status string, parsed by Gson and parcelled as three
 * strings in a fixed order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CityTimeZone(
    @SerializedName("status") private var status: String?,
    @SerializedName("timeZoneId") var timeZoneId: String?,
    @SerializedName("timeZoneName") var timeZoneName: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CityTimeZone> {
        override fun createFromParcel(parcel: Parcel): CityTimeZone {
            return CityTimeZone(
                status = parcel.readString(),
                timeZoneId = parcel.readString(),
                timeZoneName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CityTimeZone?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // status, timeZoneId and timeZoneName must stay in the same order as in createFromParcel,
        // and readString restores any null written here.
        parcel.writeString(status)
        parcel.writeString(timeZoneId)
        parcel.writeString(timeZoneName)
    }
}
