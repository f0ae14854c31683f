/*
 * Holds a calendar entry as mutable vars: an id, title, description and location, start and end
 * times as Long values, and an alarm flag. Parcelling keeps only a marker int.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class CalendarInfo : Parcelable {
    @SerializedName("calendarId")
    var calendarId: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("startTime")
    var startTime: Long = 0

    @SerializedName("location")
    var location: String? = null

    @SerializedName("endTime")
    var endTime: Long = 0

    @SerializedName("hasAlarm")
    var hasAlarm = false
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = CalendarInfoCreator()
    }

    class CalendarInfoCreator : Parcelable.Creator<CalendarInfo> {
        override fun createFromParcel(source: Parcel): CalendarInfo {
            // The instance starts with null strings, times of 0 and hasAlarm set to false. It
            // keeps these values because the parcel holds nothing else to read.
            val calendarInfo = CalendarInfo()
            source.readInt()
            return calendarInfo
        }

        override fun newArray(size: Int): Array<CalendarInfo?> {
            return arrayOfNulls(size)
        }
    }
}
