/*
 * Holds a title read from the JSON key "title" and parcels it as a single nullable string.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightCompanyInfo(@field:SerializedName("title") val title: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<FlightCompanyInfo> {
        override fun createFromParcel(parcel: Parcel): FlightCompanyInfo {
            // readString gives back null where null was written, so a missing title survives the
            // round trip unchanged.
            return FlightCompanyInfo(parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightCompanyInfo?> {
            return arrayOfNulls(size)
        }
    }
}
