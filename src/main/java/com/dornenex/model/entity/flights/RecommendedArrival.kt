/*
 * Holds a recommended arrival as a date string, a time string and a numeric timestamp, all private
 * and parsed from JSON. Parcelling writes date, time and timestamp in that order and reads them
 * back in the same sequence. Equality and hashing use all three fields, so two instances match
 * only when every part matches.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class RecommendedArrival(
    @SerializedName("date") private val date: String,
    @SerializedName("time") private val time: String,
    @SerializedName("timestamp") private val timestamp: Double
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RecommendedArrival> {
        override fun createFromParcel(parcel: Parcel): RecommendedArrival {
            return RecommendedArrival(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<RecommendedArrival?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendedArrival) return false

        if (date != other.date) return false
        if (time != other.time) return false
        // The timestamp is compared with compareTo rather than ==, so equality follows Double's
        // ordering, which agrees with timestamp.hashCode().
        if (timestamp.compareTo(other.timestamp) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds date, time and timestamp with a factor of 31, the same fields equals checks.
        var result = date.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecommendedArrival(date=$date, time=$time, timestamp=$timestamp)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(time)
        dest.writeDouble(timestamp)
    }

}
