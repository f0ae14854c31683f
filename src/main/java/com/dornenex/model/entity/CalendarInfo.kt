/*
 * Describes a calendar event: calendar id, title, description, location, start and end times as
 * Long values, and an alarm flag. Every field defaults to null, 0 or false.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CalendarInfo(
        @SerializedName("calendarId")
        var calendarId: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("startTime")
        var startTime: Long = 0,
        @SerializedName("location")
        var location: String? = null,
        @SerializedName("endTime")
        var endTime: Long = 0,
        @SerializedName("hasAlarm")
        var hasAlarm: Boolean = false) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker is parcelled; the properties are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(1)
        }
    }

    companion object CREATOR : Parcelable.Creator<CalendarInfo> {
        /**
         * After it consumes the marker int, this returns an event with startTime and endTime set
         * to 0, hasAlarm set to false and all strings null.
         */
        override fun createFromParcel(parcel: Parcel): CalendarInfo {

            parcel.readInt()
            return CalendarInfo()
        }

        override fun newArray(size: Int): Array<CalendarInfo?> {
            return arrayOfNulls(size)
        }
    }

}
