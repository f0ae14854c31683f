/*
 * Holds a single optional title for a flight company, read from JSON by Gson and written to and
 * read from a Parcel as one string, so a null title comes back as null.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class FlightCompanyInfo(
    @SerializedName(value = "title")
    val title: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FlightCompanyInfo> {
        override fun createFromParcel(parcel: Parcel) =
            FlightCompanyInfo(parcel.readString())

        override fun newArray(size: Int) = arrayOfNulls<FlightCompanyInfo>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

}
