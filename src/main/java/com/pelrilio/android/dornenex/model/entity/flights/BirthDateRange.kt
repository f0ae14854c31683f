/*
 * Holds a date string together with its timezone type and timezone name as Gson reads them. It
 * parcels them as string, int, string, and the parcel constructor reads them back in the same
 * order.
 */
package com.pelrilio.android.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BirthDateRange(
    @SerializedName("date") val date: String,
    @SerializedName("timezone_type") private val timezoneType: Int,
    @SerializedName("timezone") val timezone: String
) : Parcelable {
    /**
     * date and timezone are forced non-null with !!, so a null in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(date)
        out.writeInt(timezoneType)
        out.writeString(timezone)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BirthDateRange> {
        override fun createFromParcel(parcel: Parcel): BirthDateRange {
            return BirthDateRange(parcel)
        }

        override fun newArray(size: Int): Array<BirthDateRange?> {
            return arrayOfNulls(size)
        }
    }
}
