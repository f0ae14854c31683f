/*
 * Stores the flight search behind a price alert: a request id, two airports, the dates, a direct
 * flag held as an int, and a count for each passenger category. totalPassengers sums the five
 * categories each time it is read. The object is parcelled in full, with the two SearchedAirport
 * objects written inline by their own writeToParcel and read back by SearchedAirport.CREATOR.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PriceAlertSearchParameters(
    @SerializedName("request_id")
    var requestId: String,
    @SerializedName("origin")
    var origin: SearchedAirport,
    @SerializedName("destination")
    var destination: SearchedAirport,
    @SerializedName("departure_date")
    var departureDate: String,
    @SerializedName("return_date")
    var returnDate: String,
    @SerializedName("direct")
    var direct: Int,
    @SerializedName("adult")
    var adult: Int,
    @SerializedName("child")
    var child: Int,
    @SerializedName("student")
    var student: Int,
    @SerializedName("infant")
    var infant: Int,
    @SerializedName("senior")
    var senior: Int
) : Parcelable {

    val totalPassengers: Int
        get() {
            // Recomputed on every access, so changes to the var counts show at once; for example,
            // 2 adults, 1 child and 1 infant give 4.
            return adult + senior + student + child + infant
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestId)
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeString(departureDate)
        parcel.writeString(returnDate)
        // These six ints, direct then adult, child, student, infant and senior, must match the
        // creator's six readInt calls one for one; swapping two writes would swap the counts on
        // read without any error.
        parcel.writeInt(direct)
        parcel.writeInt(adult)
        parcel.writeInt(child)
        parcel.writeInt(student)
        parcel.writeInt(infant)
        parcel.writeInt(senior)
    }

    class PriceAlertSearchParametersCreator : Parcelable.Creator<PriceAlertSearchParameters> {
        override fun createFromParcel(parcel: Parcel): PriceAlertSearchParameters {
            return PriceAlertSearchParameters(
                parcel.readString()!!,
                SearchedAirport.CREATOR.createFromParcel(parcel),
                SearchedAirport.CREATOR.createFromParcel(parcel),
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

        override fun newArray(size: Int): Array<PriceAlertSearchParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PriceAlertSearchParameters> = PriceAlertSearchParametersCreator()
    }
}
