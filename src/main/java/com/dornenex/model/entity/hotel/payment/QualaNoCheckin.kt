/*
 * Holds optional check-in begin and end times, read by Gson from the snake_case keys begin_time
 * and end_time and parcelled as two strings.
 */
package com.dornenex.model.entity.hotel.payment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class QualaNoCheckin(
    @SerializedName("begin_time")
    private var beginTime: String? = null,
    @SerializedName("end_time")
    private var endTime: String? = null
) : Parcelable {
    /**
     * Reads beginTime first and endTime second, matching writeToParcel. Reversing either side
     * would swap the two times.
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

    companion object CREATOR : Parcelable.Creator<QualaNoCheckin> {
        override fun createFromParcel(parcel: Parcel): QualaNoCheckin {
            return QualaNoCheckin(parcel)
        }

        override fun newArray(size: Int): Array<QualaNoCheckin?> {
            return arrayOfNulls(size)
        }
    }
}
