/*
 * Holds a delay split into day, hour and minute parts, plus a separate total in minutes, read from
 * JSON and passed between Android components as a Parcelable. The four values are written and read
 * as ints in the same order. Equality, hashing and toString all cover the four, including the
 * private total.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SegmentDelay(
    @SerializedName("day")
    val day: Int,
    @SerializedName("hour")
    val hour: Int,
    @SerializedName("minute")
    val minute: Int,
    @SerializedName("totalMinutes")
    private val totalMinutes: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SegmentDelay> {
        override fun createFromParcel(parcel: Parcel): SegmentDelay {
            return SegmentDelay(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SegmentDelay?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    /**
     * Two delays are equal only when all four values match, so equal parts with different totals
     * are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SegmentDelay) return false

        if (day != other.day) return false
        if (hour != other.hour) return false
        if (minute != other.minute) return false
        if (totalMinutes != other.totalMinutes) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds each value in with a factor of 31: day 1, hour 2, minute 3 and total 4 give 1,
        // then 33, then 1026, then 31810.
        var result = day.hashCode()
        result = 31 * result + hour.hashCode()
        result = 31 * result + minute.hashCode()
        result = 31 * result + totalMinutes.hashCode()
        return result
    }

    override fun toString(): String {
        return "SegmentDelay(day=$day, hour=$hour, minute=$minute, totalMinutes=$totalMinutes)"
    }

    /**
     * This order must match the four readInt calls in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(day)
        dest.writeInt(hour)
        dest.writeInt(minute)
        dest.writeInt(totalMinutes)
    }
}
