/*
 * Wraps an optional time zone id from JSON and carries it between Android components as a
 * Parcelable with a single string field.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class FlightTimeZone(
    @SerializedName("timeZoneId") val timeZoneId: String?
) : Parcelable {

    /**
     * writeString and readString carry null as its own marker, so a null id survives the round
     * trip without a separate flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FlightTimeZone) return false

        if (timeZoneId != other.timeZoneId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, and equals compares ids directly, so two instances with null ids
        // are equal and have the same hash.
        return timeZoneId?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "FlightTimeZone(timeZoneId=$timeZoneId)"
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(timeZoneId)
    }

    companion object CREATOR : Parcelable.Creator<FlightTimeZone> {
        override fun createFromParcel(parcel: Parcel): FlightTimeZone {
            return FlightTimeZone(parcel)
        }

        override fun newArray(size: Int): Array<FlightTimeZone?> {
            return arrayOfNulls(size)
        }
    }
}
