/*
 * Stores one past flight search: dates, passenger counts per category, trip flags, cabin class,
 * and origin and destination airports. Gson maps it from JSON, and it is passed as a Parcelable.
 * Passenger counts and class are mutable, while the route and dates are fixed. The parcel format
 * is positional, so any new field must be added to both writeToParcel and createFromParcel at the
 * same place.
 */
package com.dornenex.model.entity

import android.os.Parcel
import android.os.Parcelable

import app.date.DateFormats
import app.date.DateParser

import com.google.gson.annotations.SerializedName

import java.util.Date

data class SearchHistory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("departure_date")
    val departureDate: String,
    @SerializedName("return_date")
    val returnDate: String,
    @SerializedName("adult")
    var adult: Int,
    @SerializedName("senior")
    var senior: Int,
    @SerializedName("student")
    var student: Int,
    @SerializedName("child")
    var child: Int,
    @SerializedName("infant")
    var infant: Int,
    @SerializedName("is_one_way")
    val oneWay: Boolean,
    @SerializedName("is_domestic")
    val domestic: Boolean,
    @SerializedName("is_direct")
    val direct: Boolean,
    @SerializedName("flight_class")
    var flightClass: String,
    @SerializedName("origin")
    val origin: SearchedAirport,
    @SerializedName("destination")
    val destination: SearchedAirport,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("sortIndex")
    var sortIndex: Long = Date().time,
    @SerializedName("multiFlight")
    val multiFlight: Boolean? = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SearchHistory> =
            object : Parcelable.Creator<SearchHistory> {
                // Reads each field into a local in write order, then builds the object with named
                // arguments so the constructor's parameter order does not matter.
                override fun createFromParcel(parcel: Parcel): SearchHistory {
                    val id = parcel.readInt()
                    val departureDate = parcel.readString()!!
                    val returnDate = parcel.readString()!!
                    val adults = parcel.readInt()
                    val seniors = parcel.readInt()
                    val students = parcel.readInt()
                    val children = parcel.readInt()
                    val infants = parcel.readInt()
                    // Booleans travel as ints, and any non-zero value reads as true, which matches
                    // the 1 or 0 that is written.
                    val isOneWay = parcel.readInt() != 0
                    val isDomestic = parcel.readInt() != 0
                    val isDirect = parcel.readInt() != 0
                    val flightClass = parcel.readString()!!
                    val origin = SearchedAirport.CREATOR.createFromParcel(parcel)
                    val destination = SearchedAirport.CREATOR.createFromParcel(parcel)
                    val createdAt = parcel.readString()!!
                    val sortIndex = parcel.readLong()
                    // Uses two ints: a presence flag, followed by the value only when present.
                    // This keeps null, false and true distinct after a round trip.
                    val multiFlight = if (parcel.readInt() == 0) null else parcel.readInt() != 0

                    return SearchHistory(
                        id = id,
                        departureDate = departureDate,
                        returnDate = returnDate,
                        adult = adults,
                        senior = seniors,
                        student = students,
                        child = children,
                        infant = infants,
                        oneWay = isOneWay,
                        domestic = isDomestic,
                        direct = isDirect,
                        flightClass = flightClass,
                        origin = origin,
                        destination = destination,
                        createdAt = createdAt,
                        sortIndex = sortIndex,
                        multiFlight = multiFlight
                    )
                }

                override fun newArray(size: Int): Array<SearchHistory?> = arrayOfNulls(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(departureDate)
        dest.writeString(returnDate)
        dest.writeInt(adult)
        dest.writeInt(senior)
        dest.writeInt(student)
        dest.writeInt(child)
        dest.writeInt(infant)
        dest.writeInt(if (oneWay) 1 else 0)
        dest.writeInt(if (domestic) 1 else 0)
        dest.writeInt(if (direct) 1 else 0)
        dest.writeString(flightClass)
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        dest.writeString(createdAt)
        dest.writeLong(sortIndex)
        // Mirrors the read side. When the value is null only the flag is written, so the reader
        // does not consume a value that is absent.
        if (multiFlight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (multiFlight) 1 else 0)
        }
    }

    /**
     * Uses the search date pattern, unlike the bus pattern in SearchBusHistory. A null from
     * reformatDate becomes an empty string.
     */
    private fun getFormatDepartureDate(): String {
        val depDate = DateParser.reformatDate(
            departureDate,
            DateFormats.searchDatePattern,
            DateFormats.outputDatePattern
        )

        return depDate ?: ""
    }

    private fun getFormatReturnDate(): String {
        // Skips the parser entirely when no return date is stored.
        if (returnDate.isEmpty()) {
            return ""
        }

        val retDate = DateParser.reformatDate(
            returnDate,
            DateFormats.searchDatePattern,
            DateFormats.outputDatePattern
        )

        return retDate ?: ""
    }

    /**
     * If the return part formats to empty, a round trip ends with the bare separator, for example
     * "D - ".
     */
    fun getTripDescription(): String {
        return if (oneWay) {
            getFormatDepartureDate()
        } else {
            "${getFormatDepartureDate()} - ${getFormatReturnDate()}"
        }
    }

    /**
     * For example, 2 adults, 1 child and 1 infant give 4.
     */
    fun getTotalPassengers(): Int = adult + senior + student + child + infant

    /**
     * Leaves out id, createdAt, sortIndex and the trip flags, so searches differing only in those
     * share a key. Counts appear in the order adult, senior, infant, student, child. For example,
     * slugs a and b, dates d and r, one adult and class c give "a-b-d-r-1-0-0-0-0-c".
     */
    fun getUniqueKey(): String = listOf(
        origin.slug,
        destination.slug,
        departureDate,
        returnDate,
        adult,
        senior,
        infant,
        student,
        child,
        flightClass
    ).joinToString("-")

    /**
     * Changes this instance in place, and because the counts feed getUniqueKey, its key changes
     * too.
     */
    fun resetPassengersToSingleAdult() {
        adult = 1
        senior = 0
        student = 0
        child = 0
        infant = 0
    }
}
