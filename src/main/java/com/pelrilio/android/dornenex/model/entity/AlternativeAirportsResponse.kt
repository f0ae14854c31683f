/*
 * Carries two lists of AlternativeAirports, read from the JSON keys departure and return, and
 * parcels each list as its size followed by that many inline entries. The creator rebuilds the
 * departure list first and the return list second, so the write order and the read order must stay
 * the same.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlternativeAirportsResponse(
    @SerializedName("departure")
    val departure: List<AlternativeAirports>,
    @SerializedName("return")
    val return_airports: List<AlternativeAirports>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(departure.size)
        departure.forEach {
            it.writeToParcel(this, flags)
        }
        writeInt(return_airports.size)
        return_airports.forEach {
            it.writeToParcel(this, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = AlternativeAirportsResponseCreator()
    }

    class AlternativeAirportsResponseCreator : Parcelable.Creator<AlternativeAirportsResponse> {
        override fun createFromParcel(source: Parcel): AlternativeAirportsResponse {
            return source.run {
                val departureArray = mutableListOf<AlternativeAirports>()
                // The range bound is evaluated once, when the loop starts, so readInt runs once
                // per list. For example, a prefix of 2 reads two entries, and the next readInt
                // then gives the return list's size. An empty list is stored as just a 0.
                for (i in 0 until readInt()) {
                    departureArray.add(AlternativeAirports.CREATOR.createFromParcel(source))
                }
                val returnAirportsArray = mutableListOf<AlternativeAirports>()
                for (i in 0 until readInt()) {
                    returnAirportsArray.add(AlternativeAirports.CREATOR.createFromParcel(source))
                }
                AlternativeAirportsResponse(departureArray, returnAirportsArray)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<AlternativeAirportsResponse?>(size)
    }
}
