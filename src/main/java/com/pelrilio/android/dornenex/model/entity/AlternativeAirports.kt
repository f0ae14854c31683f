/*
 * Pairs an origin and a destination SearchedAirport with a date, a price and an airline, as a
 * Gson-mapped model that Android can parcel. AlternativeAirportsCreator reads the fields back in
 * exactly the same order: the two nested airports, then the date, the price and the airline.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AlternativeAirports(
    @SerializedName("origin")
    val origin: SearchedAirport,
    @SerializedName("destination")
    val destination: SearchedAirport,
    @SerializedName("date")
    val date: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("airline")
    val airline: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The airports are written inline, with no null marker or class name. Reading them back
        // depends on SearchedAirport.CREATOR consuming exactly what SearchedAirport.writeToParcel
        // produced.
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        writeString(date)
        writeDouble(price)
        writeString(airline)
    }

    companion object {
        @JvmField
        val CREATOR = AlternativeAirportsCreator()
    }

    class AlternativeAirportsCreator : Parcelable.Creator<AlternativeAirports> {
        override fun createFromParcel(source: Parcel): AlternativeAirports {
            return source.run {
                AlternativeAirports(
                    SearchedAirport.CREATOR.createFromParcel(source),
                    SearchedAirport.CREATOR.createFromParcel(source),
                    readString()!!,
                    readDouble(),
                    readString()!!
                )
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<AlternativeAirports?>(size)
    }
}
