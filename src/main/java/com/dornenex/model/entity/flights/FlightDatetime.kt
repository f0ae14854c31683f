/*
 * Holds a date string, a time string and a numeric timestamp as Gson reads them from JSON, and
 * parcels them in that order.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FlightDatetime(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("timestamp")
    val timestamp: Double
) : Parcelable {

    /**
     * Joins date and time with a space and appends seconds, so a time of 09:05 yields the date, a
     * space, then 09:05:00. This fits a seconds-precision pattern only when time holds hours and
     * minutes alone.
     */
    fun getDatetime(): String {
        return "$date $time:00"
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlightDatetime> {
            override fun createFromParcel(parcel: Parcel): FlightDatetime = FlightDatetime(
                parcel.readString()!!, parcel.readString()!!, parcel.readDouble()
            )

            // Sizes arrays for the framework when it unparcels lists of these values.
            override fun newArray(size: Int): Array<FlightDatetime?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(time)
        dest.writeDouble(timestamp)
    }

    override fun describeContents(): Int = 0
}
