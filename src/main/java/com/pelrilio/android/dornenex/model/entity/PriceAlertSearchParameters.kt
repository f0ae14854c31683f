/*
 * Holds the search a price alert was made from: request id, origin and destination airports,
 * dates, a direct flag and counts per passenger type, read by Gson and passed through Parcels. The
 * parcel layout writes the two SearchedAirport objects inline between the id and the dates, so
 * read and write order must match field for field.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PriceAlertSearchParameters(
    @SerializedName("request_id") private val requestId: String,
    @SerializedName("origin") val origin: SearchedAirport,
    @SerializedName("destination") val destination: SearchedAirport,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("return_date") val returnDate: String,
    @SerializedName("direct") val direct: Int,
    @SerializedName("adult") val adult: Int,
    @SerializedName("child") val child: Int,
    @SerializedName("student") val student: Int,
    @SerializedName("infant") val infant: Int,
    @SerializedName("senior") val senior: Int
) : Parcelable {

    /**
     * Sums the five passenger counts and leaves out direct. For 2 adults, 1 child and 1 infant,
     * with no students or seniors, it gives 4.
     */
    val totalPassengers: Int get() = adult + senior + student + child + infant

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)
        parcel.writeInt(direct)
        // Counts are written as adult, child, student, infant, senior, which is the constructor's
        // parameter order, so createFromParcel can pass the ints positionally.
        parcel.writeInt(adult)
        parcel.writeInt(child)
        parcel.writeInt(student)
        parcel.writeInt(infant)
        parcel.writeInt(senior)
    }

    companion object CREATOR : Parcelable.Creator<PriceAlertSearchParameters> {
        override fun createFromParcel(parcel: Parcel): PriceAlertSearchParameters {
            return PriceAlertSearchParameters(
                parcel.readString()!!,
                SearchedAirport.createFromParcel(parcel),
                SearchedAirport.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PriceAlertSearchParameters?> = arrayOfNulls(size)
    }
}
