/*
 * Holds the marketing airline of one reservation segment, which may be absent, and parcels it
 * behind an int flag.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.flights.Airlines

data class ReservationFlightSegment(
    @SerializedName("marketing_airline")
    val marketingAirline: Airlines?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Airlines.createFromParcel(parcel)
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the airline inline when present, or just 0 when null. The Parcel
        // constructor reads this flag first and only then calls Airlines.createFromParcel.
        marketingAirline?.also {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ReservationFlightSegment> {
        override fun createFromParcel(parcel: Parcel) = ReservationFlightSegment(parcel)

        override fun newArray(size: Int): Array<ReservationFlightSegment?> = arrayOfNulls(size)
    }
}
