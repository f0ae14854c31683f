/*
 * Holds one past flight search, read from JSON by the Gson field names and passed between Android
 * components as a Parcelable. getDisplayRoute formats the departure date, and the return date for
 * round trips, through DateConverter using the shared DateFormatSettings pattern and locale.
 * Passenger counts and cabin class are mutable, so a stored search can be edited, reset to one
 * adult, summed, or combined with the route into a key string.
 */
package com.pelrilio.android.dornenex.model.entity

import android.os.Parcelable
import dateformat.DateConverter
import dateformat.DateFormatSettings
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Only constructor properties are parcelled. sortIndex defaults to the construction time in epoch
 * milliseconds, and multiFlight is nullable with false as its default.
 */
@Parcelize
class  SearchHistory(
        @SerializedName("id") val id: Int,
        @SerializedName("departure_date") val departure_date: String,
        @SerializedName("return_date") val return_date: String,
        @SerializedName("adult") var adultCount: Int,
        @SerializedName("senior") var seniorCount: Int,
        @SerializedName("student") var studentCount: Int,
        @SerializedName("child") var childCount: Int,
        @SerializedName("infant") var infantCount: Int,
        @SerializedName("is_one_way") val isOneWay: Boolean,
        @SerializedName("is_domestic") val isDomestic: Boolean,
        @SerializedName("is_direct") val isDirect: Boolean,
        @SerializedName("flight_class") var flight_class: String,
        @SerializedName("origin") val origin: SearchedAirport,
        @SerializedName("destination") val destination: SearchedAirport,
        @SerializedName("created_at") val created_at: String,
        @SerializedName("sortIndex") var sortIndex: Long = Date().time,
        @SerializedName("multiFlight") val multiFlight: Boolean? = false
):  Parcelable{


    /**
     * Round trips join the two formatted dates with " - ". A side whose conversion yields nothing
     * is empty, so a missing return date leaves the separator trailing.
     */
    fun getDisplayRoute(): String {
        return if (isOneWay) {
            formatDepartureDate()
        } else {
            formatDepartureDate() + " - " + formatReturnDate()
        }
    }


    private fun formatDepartureDate(): String {
        return DateConverter.convert(
                departure_date,
                DateFormatSettings.options.pattern,
                DateFormatSettings.options.locale
        ) ?: ""
    }

    /**
     * An empty return_date skips conversion and gives an empty string, as does a null conversion
     * result.
     */
    private fun formatReturnDate(): String {
        val localReturnDate = return_date.takeIf { it.isNotEmpty() }

        return localReturnDate?.let {
            DateConverter.convert(
                localReturnDate,
                DateFormatSettings.options.pattern,
                DateFormatSettings.options.locale
            )
        }?: ""
    }

    /**
     * Resets to one adult and zero of every other type. Route, dates and flight class stay
     * unchanged.
     */
    fun resetPassengers() {
        this.adultCount = 1
        this.seniorCount = 0
        this.studentCount = 0
        this.childCount = 0
        this.infantCount = 0
    }

    // Key made of route slugs, dates, passenger counts and cabin class
    fun buildSearchKey(): String {
        // Counts follow the order adult, senior, infant, student, child, not the field order. A
        // null slug prints as null, and an empty return_date leaves two dashes in a row. For
        // example, 2 adults and 1 child give the count part 2-0-0-0-1.
        return "${origin.slug}-" +
                "${destination.slug}-" +
                departure_date + "-" +
                return_date + "-" +
                adultCount + "-" +
                seniorCount + "-" +
                infantCount + "-" +
                studentCount + "-" +
                childCount + "-" +
                flight_class
    }

    /**
     * Sums all five counts, so right after resetPassengers it returns 1.
     */
    fun getTotalPassengers(): Int{
        return adultCount + seniorCount + studentCount + childCount + infantCount
    }
}
