/*
 * Carries two optional maximum values, one for departure and one for return, that Gson maps from
 * "departure" and "return" and that Android can parcel. Each nullable Int goes into the parcel as
 * a presence flag, followed by the value only when the flag is set.
 */
package com.dornenex.model.entity.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DurationFilterRange(
    @SerializedName("departure") val departureMaxValue: Int? = null,
    @SerializedName("return") val returnMaxValue: Int? = null
) : Parcelable {
    /**
     * Each argument reads a flag and then reads the value only when the flag is non-zero, so the
     * read order has to match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, with departure null and return 90, the parcel holds 0, 1, 90.
        if (departureMaxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(departureMaxValue)
        }

        if (returnMaxValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(returnMaxValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DurationFilterRange> {
        override fun createFromParcel(parcel: Parcel) =
            DurationFilterRange(
                parcel
            )

        override fun newArray(size: Int) = arrayOfNulls<DurationFilterRange>(size)
    }
}
