/*
 * Holds an optional begin time and end time string parsed from JSON by Gson field names, and
 * carries both through Android parcels, with CheckinCreator reading them back in write order.
 */
package com.pelrilio.android.dornenex.model.entity.hotel.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Checkin (
    @SerializedName("begin_time")
    val beginTime: String? = null,
    @SerializedName("end_time")
    val endTime: String? = null
 ) : Parcelable {
    override fun describeContents() = 0
    /**
     * beginTime is written before endTime, and createFromParcel reads them in that same order, so
     * changing the order on only one side would swap the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(beginTime)
        out.writeString(endTime)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Checkin> = CheckinCreator()
    }
 }

class CheckinCreator: Parcelable.Creator<Checkin> {
    override fun createFromParcel(parcel: Parcel): Checkin {
        return Checkin(
            beginTime = parcel.readString(),
            endTime = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<Checkin?> {
        return arrayOfNulls(size)
    }
}
