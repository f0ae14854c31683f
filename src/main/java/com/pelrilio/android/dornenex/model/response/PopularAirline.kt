/*
 * Holds an airline code and name read from the JSON keys AirlineCode and AirlineName, and parcels
 * them as two strings behind a leading int.
 */
package com.pelrilio.android.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PopularAirline(
        @SerializedName("AirlineCode")
        private var airlineCode: String = "",
        @SerializedName("AirlineName")
        var airlineName: String = ""
) : Parcelable {
    /**
     * A marker int is written and read, followed by the airline code and name.
     */
    companion object CREATOR : Parcelable.Creator<PopularAirline> {
        override fun createFromParcel(parcel: Parcel): PopularAirline {
            // The marker value is discarded; it is read only to stay aligned with the int that
            // writeToParcel emits.
            parcel.readInt()
            // A null string read back becomes an empty string, matching the non-null defaults of
            // both properties.
            return PopularAirline(parcel.readString() ?: "", parcel.readString() ?: "")
        }

        override fun newArray(size: Int): Array<PopularAirline?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
        out.writeString(airlineCode)
        out.writeString(airlineName)
    }

    override fun describeContents() = 0
}
