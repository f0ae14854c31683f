/*
 * Holds a span split into day, hour and minute parts alongside a total_minutes value, as Gson
 * reads them from JSON. It parcels the four ints in declaration order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Duration(
    @SerializedName("day")
    val day: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("total_minutes")
    val total_minutes: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Duration> {
            // Kotlin evaluates arguments left to right, which ties each readInt to the field
            // writeToParcel wrote in the same position.
            override fun createFromParcel(parcel: Parcel): Duration = Duration(
                parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
            )
            override fun newArray(size: Int): Array<Duration?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeInt(total_minutes)
    }

    override fun describeContents(): Int = 0
}
