/*
 * Carries the title, start and end times, description and location of a flight calendar entry
 * between components as a Parcelable. The five fields are written and read in one fixed order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

data class FlightCalendarParameters(
        val calendarTitle: String,
        val startTime: Long,
        val endTime: Long,
        val description: String,
        val location: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read back by position, so this write order must match the constructor argument
     * order in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(calendarTitle)
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeString(description)
        dest.writeString(location)
    }

    companion object CREATOR : Parcelable.Creator<FlightCalendarParameters> {
        /**
         * The three string reads are asserted non-null to fit the non-null properties. A null
         * string in the parcel throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): FlightCalendarParameters {
            return FlightCalendarParameters(
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FlightCalendarParameters?> {
            return arrayOfNulls(size)
        }
    }

}
