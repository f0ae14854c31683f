/*
 * Carries a reservation's flight state and PNR as two nullable strings. Gson maps them from JSON,
 * and they move between Android components as a Parcelable. flightState is always written and read
 * first.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReservationFlightInfo(
    @SerializedName("flightState")
    val flightState: String?,
    @SerializedName("pnr")
    val pnr: String?,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReservationFlightInfo> =
            object : Parcelable.Creator<ReservationFlightInfo> {
                // Reads in the same order that writeToParcel writes, and a null from readString is
                // accepted because both properties are nullable.
                override fun createFromParcel(`in`: Parcel) = ReservationFlightInfo(
                    `in`.readString(),
                    `in`.readString(),
                )

                override fun newArray(size: Int): Array<ReservationFlightInfo?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flightState)
        dest.writeString(pnr)
    }
}
