/*
 * Describes one flight leg of a reservation: the marketing airline, flight number, and departure
 * and arrival times. Gson maps it from JSON, and it is passed as a Parcelable. The nested Airlines
 * and FlightDatetime objects write and read their own fields inline in the same parcel. CREATOR
 * and writeToParcel must therefore walk the fields in exactly the same sequence, or every later
 * field is misread.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.FlightDatetime
import com.google.gson.annotations.SerializedName

data class ReservationFlightSegment(
    @SerializedName("marketing_airline")
    val marketingAirline: Airlines?,
    @SerializedName("flight_number")
    val flightNumber: String?,
    @SerializedName("departure_datetime")
    val departure_datetime: FlightDatetime,
    @SerializedName("arrival_datetime")
    val arrival_datetime: FlightDatetime,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationFlightSegment> =
            object : Parcelable.Creator<ReservationFlightSegment> {
                override fun createFromParcel(`in`: Parcel) = ReservationFlightSegment(
                    if (`in`.readInt() == 0) null else Airlines.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    FlightDatetime.CREATOR.createFromParcel(`in`),
                    FlightDatetime.CREATOR.createFromParcel(`in`),
                )

                override fun newArray(size: Int): Array<ReservationFlightSegment?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The presence marker goes before the airline's fields so the reader knows whether to
        // consume them.
        if (marketingAirline == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            marketingAirline.writeToParcel(out, flags)
        }
        out.writeString(flightNumber)
        departure_datetime.writeToParcel(out, flags)
        arrival_datetime.writeToParcel(out, flags)
    }
}
