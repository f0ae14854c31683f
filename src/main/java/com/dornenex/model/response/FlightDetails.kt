/*
 * Holds the outbound flight options and, when present, the return options. The departure list is
 * parcelled as a count plus items. The return list is parcelled as a presence flag, then a count
 * and items. This two-level encoding keeps a null return list distinct from an empty one across
 * the round trip.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.model.entity.flights.FlightInfo
import com.google.gson.annotations.SerializedName

class FlightDetails(
        @SerializedName("departure")
        val departure: List<FlightInfo>,
        @SerializedName("return")
        val returnFlights: List<FlightInfo>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(departure.size)
        departure.forEach { flightInfo -> flightInfo.writeToParcel(dest, flags) }
        // A null return list writes only 0. A present list writes 1, its size, then each item. So
        // an empty return list writes 1 then 0 and reads back as empty rather than null.
        if (returnFlights == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(returnFlights.size)
            returnFlights.forEach { flightInfo -> flightInfo.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<FlightDetails> {
        override fun createFromParcel(parcel: Parcel): FlightDetails {
            val departureSize = parcel.readInt()
            val departureList = mutableListOf<FlightInfo>()
            for (i in 0 until departureSize) {
                departureList.add(FlightInfo.CREATOR.createFromParcel(parcel))
            }
            // A nonzero flag means the return list was present, and only then is its size read. A
            // zero flag leaves the list null, so returnFlights comes back null.
            val returnSerialObject = parcel.readInt()
            var omittedNullableObject: MutableList<FlightInfo>? = null
            if (returnSerialObject != 0) {
                val returnSize = parcel.readInt()
                omittedNullableObject = mutableListOf<FlightInfo>()
                for (i in 0 until returnSize) {
                    omittedNullableObject.add(FlightInfo.CREATOR.createFromParcel(parcel))
                }
            }

            return FlightDetails(
                    departureList, omittedNullableObject
            )
        }

        override fun newArray(size: Int): Array<FlightDetails?> {
            return arrayOfNulls(size)
        }
    }
}
