/*
 * Holds a start and end string from JSON and copies them through a Parcel, writing and reading
 * them in the same order.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class WordingTimeRange(
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WordingTimeRange> {
        override fun createFromParcel(parcel: Parcel): WordingTimeRange {
            // Reads happen in write order, start then end, and a null string read here throws at
            // the !! check.
            return WordingTimeRange(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WordingTimeRange?> {
            return arrayOfNulls(size)
        }
    }

}
