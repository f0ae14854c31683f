/*
 * Records one past bus search: the origin and destination stations, departure date and currency.
 * Gson maps it from JSON, and it is sent as a Parcelable. sortIndex defaults to the creation time
 * in epoch milliseconds and stays mutable so callers can reorder entries. Two helpers turn the
 * stored date into display text and build a hyphen-joined route label.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import app.date.DateFormats
import app.date.DateParser

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SearchBusHistory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("origin")
    val origin: SearchedBusStation,
    @SerializedName("destination")
    val destination: SearchedBusStation,
    @SerializedName("sortIndex")
    var sortIndex: Long = Date().time,
    @SerializedName("uniqueIdentifiers")
    val uniqueIdentifiers: String = ""
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchBusHistory> =
            object : Parcelable.Creator<SearchBusHistory> {
                // Follows writeToParcel's order exactly. Each !! throws if that slot holds null,
                // which writeToParcel never produces because those properties are non-null.
                override fun createFromParcel(`in`: Parcel) = SearchBusHistory(
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    SearchedBusStation.CREATOR.createFromParcel(`in`),
                    SearchedBusStation.CREATOR.createFromParcel(`in`),
                    `in`.readLong(),
                    `in`.readString()!!
                )

                override fun newArray(size: Int): Array<SearchBusHistory?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(departureDate)
        dest.writeString(currency)
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        dest.writeLong(sortIndex)
        dest.writeString(uniqueIdentifiers)
    }

    /**
     * Converts from the bus date pattern to the output pattern, and falls back to an empty string
     * when reformatDate returns null.
     */
    fun getFormattedDepartureDate(): String {
        return DateParser.reformatDate(
            departureDate,
            DateFormats.busDatePattern,
            DateFormats.outputDatePattern
        ) ?: ""
    }

    /**
     * For example, slugs a and b with departure date d yield "a-b-d". Hyphens inside a slug are
     * not escaped.
     */
    fun getRouteTitle(): String = "${origin.slug}-${destination.slug}-${departureDate}"
}
