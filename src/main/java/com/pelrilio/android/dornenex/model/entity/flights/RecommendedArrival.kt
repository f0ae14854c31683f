/*
 * Holds a recommended arrival as date and time strings plus a numeric timestamp read by Gson. The
 * values are parceled in the order date, time, timestamp and read back in that same order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RecommendedArrival(
    @SerializedName("date")
    val date: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("timestamp")
    val timestamp: Double
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeString(time)
        out.writeDouble(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendedArrival> {
            override fun newArray(size: Int) = arrayOfNulls<RecommendedArrival>(size)
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // The !! operator throws a NullPointerException if either string in the parcel is
                // null, because both fields are non-null.
                RecommendedArrival(readString()!!, readString()!!, readDouble())
            }
        }
    }
}
