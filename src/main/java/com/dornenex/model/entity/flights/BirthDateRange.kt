/*
 * Carries a date string with a timezone type number and a timezone name, as Gson maps them from
 * JSON, and passes them through a Parcel as string, int, string.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BirthDateRange(
    @SerializedName("date")
    val date: String,
    @SerializedName("timezone_type")
    val timezoneType: Int,
    @SerializedName("timezone")
    val timezone: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        dest.writeString(date)
        dest.writeInt(timezoneType)
        dest.writeString(timezone)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BirthDateRange> = object : Parcelable.Creator<BirthDateRange> {
            // Reads the three values in write order. Both readString()!! calls throw if a null
            // string was stored.
            override fun createFromParcel(source: Parcel): BirthDateRange = BirthDateRange(
                source.readString()!!,
                source.readInt(),
                source.readString()!!
            )
            override fun newArray(size: Int): Array<BirthDateRange?> = arrayOfNulls(size)
        }
    }
}
