/*
 * Holds optional check-in begin and end times, both null by default, which Gson maps from
 * snake_case keys. They go through a Parcel as two strings, begin first, and the constructor reads
 * them in that order.
 */
package com.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Checkin(
    @SerializedName("begin_time") val beginTime: String? = null,
    @SerializedName("end_time") val endTime: String? = null
) : Parcelable {

    /**
     * A null time stays null after the round trip, because the strings are read back just as they
     * were written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beginTime)
        parcel.writeString(endTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Checkin> {
        override fun createFromParcel(parcel: Parcel): Checkin {
            return Checkin(parcel)
        }

        override fun newArray(size: Int): Array<Checkin?> {
            return arrayOfNulls(size)
        }
    }
}
