/*
 * Stores a saved flight search: origin and destination airports, travel dates, passenger counts
 * per type, cabin class, direct and one-way flags and a creation timestamp. Gson maps it by the
 * serialized keys, and writeToParcel writes every field in a fixed order that createFromParcel
 * reads back in the same order. The two airports are written inline by calling their own
 * writeToParcel, so their data sits between id and departureDate in the parcel.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class FavoriteFlights(
    @SerializedName("id") var id: Long = 0L,
    @SerializedName("origin") var origin: SearchedAirport,
    @SerializedName("destination") var destination: SearchedAirport,
    @SerializedName("departureDate") var departureDate: String = "",
    @SerializedName("landingDate") var landingDate: String = "",
    @SerializedName("adult") var adult: Int = 0,
    @SerializedName("child") var child: Int = 0,
    @SerializedName("infant") var infant: Int = 0,
    @SerializedName("senior") var senior: Int = 0,
    @SerializedName("student") var student: Int = 0,
    @SerializedName("flightClass") var flightClass: String = "",
    @SerializedName("isDirect") var isDirect: Boolean = false,
    @SerializedName("createdDate") var createdDate: Long = Date().time,
    @SerializedName("isOneWay") var isOneWay: Boolean = false
) : Parcelable {

    fun getTotalPassengers(): Int {
        // Sums all five passenger types; for example, 2 adults, 1 child and 1 infant give 4.
        return adult + senior + student + child + infant
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // No null or type marker is written before the airports, so the reader must call
        // SearchedAirport.CREATOR directly, twice, in the same origin-then-destination order.
        origin.writeToParcel(parcel,flags)
        destination.writeToParcel(parcel,flags)

        parcel.writeString(departureDate)
        parcel.writeString(landingDate)
        parcel.writeInt(adult)
        parcel.writeInt(child)
        parcel.writeInt(infant)
        parcel.writeInt(senior)
        parcel.writeInt(student)
        parcel.writeString(flightClass)
        parcel.writeInt(if (isDirect) 1 else 0)
        parcel.writeLong(createdDate)
        parcel.writeInt(if (isOneWay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavoriteFlights> {
        override fun createFromParcel(parcel: Parcel): FavoriteFlights {
            return FavoriteFlights(
                parcel.readLong(),
                SearchedAirport.CREATOR.createFromParcel(parcel),
                SearchedAirport.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<FavoriteFlights?> {
            return arrayOfNulls(size)
        }

    }
}
