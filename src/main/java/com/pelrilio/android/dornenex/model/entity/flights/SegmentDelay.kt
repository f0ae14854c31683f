/*
 * Holds a segment delay as separate day, hour and minute parts plus a total in minutes. Gson reads
 * them from JSON, and they are parceled as four ints in the same order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SegmentDelay(
    @SerializedName("day")
    val day: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("totalMinutes")
    val totalMinutes: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(day)
        out.writeInt(hour)
        out.writeInt(minute)
        out.writeInt(totalMinutes)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SegmentDelay> {
            override fun newArray(size: Int) = arrayOfNulls<SegmentDelay>(size)
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The values are read back in write order. totalMinutes is stored as given, not
                // computed from day, hour and minute.
                SegmentDelay(readInt(), readInt(), readInt(), readInt())
            }
        }
    }
}
