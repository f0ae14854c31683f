/*
 * Records one bus search for the history list, read by Gson and passed through Parcels, and
 * derives a display date and a route key from its fields. Stations are written inline through
 * their own writeToParcel, so read and write order must stay identical.
 */
package com.pelrilio.android.dornenex.model.entity

import date.DateConverter
import date.DateFormatSettings

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.Date

class SearchBusHistory(
    @SerializedName("id") val id: Int,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("currency") val currency: String,
    @SerializedName("origin") val origin: SearchedBusStation,
    @SerializedName("destination") val destination: SearchedBusStation,
    @SerializedName("sortIndex") val sortIndex: Long = Date().time,
    @SerializedName("uniqueIdentifiers") val uniqueIdentifiers: String = ""
) : Parcelable {

    /**
     * Converts departureDate from the input format to the output format given by
     * DateFormatSettings, and falls back to an empty string when convert returns null.
     */
    val formattedDepartureDate: String
        get() = DateConverter.options
            .convert(
                departureDate,
                DateFormatSettings.options.inputFormat(),
                DateFormatSettings.options.outputFormat()
            ) ?: ""

    /**
     * Joins origin slug, destination slug and the raw departureDate with hyphens, so slugs "north"
     * and "south" give "north-south-" followed by the date.
     */
    val routeKey: String get() = "${origin.slug}-${destination.slug}-$departureDate"

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(departureDate)
        parcel.writeString(currency)
        origin.writeToParcel(parcel, flags)
        destination.writeToParcel(parcel, flags)
        parcel.writeLong(sortIndex)
        parcel.writeString(uniqueIdentifiers)
    }

    companion object CREATOR : Parcelable.Creator<SearchBusHistory> {
        override fun createFromParcel(parcel: Parcel): SearchBusHistory {
            return SearchBusHistory(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                SearchedBusStation.createFromParcel(parcel),
                SearchedBusStation.createFromParcel(parcel),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SearchBusHistory?> = arrayOfNulls(size)
    }
}
