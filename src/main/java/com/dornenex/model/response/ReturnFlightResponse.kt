/*
 * Wraps a list of FlightInfo entries and moves it through a Parcel as a count followed by each
 * flight's own parceled form.
 */
package com.dornenex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.FlightInfo
import com.google.gson.annotations.SerializedName

class ReturnFlightResponse (
        @SerializedName("flights")
        private var flights: List<FlightInfo>) : Parcelable {

    /**
     * No presence marker is read because flights is non-nullable; the writer always starts with
     * the size, and an empty list is just a 0 count with no bodies.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<FlightInfo>(size).apply {
                    repeat(size) { add(FlightInfo.CREATOR.createFromParcel(parcel)) }
                }
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flights.size)
        flights.forEach { flight ->
            flight.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReturnFlightResponse> {
        override fun createFromParcel(parcel: Parcel): ReturnFlightResponse {
            return ReturnFlightResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReturnFlightResponse?> {
            return arrayOfNulls(size)
        }
    }
}
