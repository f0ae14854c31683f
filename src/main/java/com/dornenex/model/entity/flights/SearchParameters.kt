/*
 * Holds one flight search's request as parsed from JSON under its SerializedName keys, and carries
 * it between Android components as a Parcelable. Computed properties build display text from the
 * stored fields: shortened city names, a date range built from formattedDepartureDate and
 * formattedReturnDate, and route labels and codes. writeToParcel and CREATOR.createFromParcel
 * handle the fields in the same fixed order, so a field added to one must be added to the other at
 * the same position. toMap flattens the search into a key-value map with parsed dates and day
 * counts measured from the device's current date.
 */
package com.dornenex.model.entity.flights

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dornenex.common.util.DateUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import app.date.DateParser
import app.date.DateFormats
import java.util.HashMap
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * flightClass is the only var, so it can change after construction; the data class bases equals
 * and hashCode on all twenty constructor fields, flightClass included.
 */
data class SearchParameters(
    @SerializedName("request_id") val requestId: String,
    @SerializedName("departure_date") val departureDate: String,
    @SerializedName("display_departure_date") val displayDepartureDate: String?,
    @SerializedName("return_date") val returnDate: String?,
    @SerializedName("display_return_date") val displayReturnDate: String?,
    @SerializedName("origin") val origin: Origin,
    @SerializedName("destination") val destination: Destination,
    @SerializedName("adult") val adult: Int,
    @SerializedName("senior") val senior: Int,
    @SerializedName("student") val student: Int,
    @SerializedName("child") val child: Int,
    @SerializedName("infant") val infant: Int,
    @SerializedName("passenger_count") val passengerCount: Int,
    @SerializedName("passenger_servisable_count") val passengerServisableCount: Int,
    @SerializedName("is_one_way") val isOneWay: Boolean,
    @SerializedName("is_domestic") val isDomestic: Boolean,
    @SerializedName("is_direct") val isDirect: Boolean,
    @SerializedName("is_refundable") val isRefundable: Boolean,
    @SerializedName("flight_class") var flightClass: String,
    @SerializedName("extra") val extra: Extra?
) : Parcelable {

    /**
     * A null city name becomes an empty string before truncate(11) is applied; originCity below
     * works the same way.
     */
    val destinationCity: String
        get() = (destination.cityName ?: "").truncate(11)

    val originCity: String
        get() = (origin.cityName ?: "").truncate(11)

    // False only when both country codes are empty.
    val hasRoute: Boolean
        get() = when {
            // A null country code on either side makes its comparison false, so hasRoute stays
            // true.
            destination.countryCode?.uppercase(Locale.getDefault()) == "" &&
                origin.countryCode?.uppercase(Locale.getDefault()) == "" -> false
            else -> true
        }

    val displayDateRange: String
        get() = when {
            // One-way searches show only the departure date; otherwise the two dates are joined,
            // and an empty return date leaves a trailing " - ".
            isOneWay -> formattedDepartureDate
            else -> formattedDepartureDate + " - " + formattedReturnDate
        }

    val formattedDepartureDate: String
        get() {
            // There is no try here, so any exception from parsing or formatting reaches the
            // caller, unlike formattedReturnDate.
            val departDate = DateUtils.parseDate(departureDate)
            return DateUtils.blankFormatB.format(departDate)
        }

    val formattedReturnDate: String
        get() {
            return try {
                // A null or empty returnDate yields "" without parsing, which is what lets the !!
                // on the next line hold.
                if (!TextUtils.isEmpty(returnDate)) {
                    val returnDate = DateUtils.parseDate(returnDate!!)
                    DateUtils.blankFormatB.format(returnDate)
                } else ""
            } catch (e: Exception) {
                // Parse or format failures are reported to Crashlytics and turned into "", so
                // callers never see an exception from this getter.
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }

    companion object CREATOR : Parcelable.Creator<SearchParameters> {
        /**
         * Reads fields in exactly the order writeToParcel writes them; the three !! reads expect
         * non-null strings at those positions, and each Boolean comes back as a nonzero int.
         */
        override fun createFromParcel(parcel: Parcel): SearchParameters {
            return SearchParameters(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Origin.CREATOR.createFromParcel(parcel),
                Destination.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SearchParameters?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * When isReversed is true the origin city comes first; when it is false the destination city
     * comes first.
     */
    fun getRouteLabel(isReversed: Boolean): String {
        return if (isReversed) {
            "$originCity - $destinationCity"
        } else "$destinationCity - $originCity "
    }

    /**
     * The default order is origin then destination, so ids A and B give "A-B", and reversed they
     * give "B-A".
     */
    fun getRouteCode(isReversed: Boolean = false): String {
        return if (isReversed) {
            "${destination.id}-${origin.id}"
        } else "${origin.id}-${destination.id}"
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeString(departureDate)
        dest.writeString(displayDepartureDate)
        dest.writeString(returnDate)
        dest.writeString(displayReturnDate)
        origin.writeToParcel(dest, flags)
        destination.writeToParcel(dest, flags)
        dest.writeInt(adult)
        dest.writeInt(senior)
        dest.writeInt(student)
        dest.writeInt(child)
        dest.writeInt(infant)
        dest.writeInt(passengerCount)
        dest.writeInt(passengerServisableCount)
        // Booleans are written as 1 or 0 ints to match the != 0 reads in createFromParcel.
        dest.writeInt(if (isOneWay) 1 else 0)
        dest.writeInt(if (isDomestic) 1 else 0)
        dest.writeInt(if (isDirect) 1 else 0)
        dest.writeInt(if (isRefundable) 1 else 0)
        dest.writeString(flightClass)
        // A 0 or 1 marker comes before extra so that createFromParcel knows whether an Extra
        // follows; the reader parses one only after reading 1.
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }

    // Returns an empty map when any value is missing or fails to parse.
    fun toMap(): HashMap<String, Any> {
        // Declared var because the catch block replaces it.
        var params = HashMap<String, Any>()
        try {
            params["adult_count"] = adult
            params["child_count"] = child
            params["class"] = flightClass

            departureDate.let { dten ->
                if (!TextUtils.isEmpty(dten)) {
                    val departureDate = DateParser.parseDateTimeString(dten)
                    val departureWeekDay = DateFormats.ofPattern("").format(departureDate.toLocalDate())
                    // Counts whole days from today's local date to the departure's local date:
                    // departing on the 13th when today is the 10th gives 3, and a past date gives
                    // a negative count.
                    val daysToFlight = Days.daysBetween(DateTime.now().toLocalDate(), departureDate.toLocalDate()).days
                    // Stores the parsed date-time value, not the original string.
                    params["departure_date"] = departureDate
                    params["departure_days_to_flight"] = daysToFlight
                    params["departure_week_day"] = departureWeekDay
                }
            }

            destination.cityName.let { dstct ->
                if (!TextUtils.isEmpty(dstct)) {
                    params["destination_city"] = dstct!!
                }
            }

            params["destination_id"] = destination.id
            params["destination_label"] = destination.airportName ?: ""
            params["is_direct"] = isDirect
            params["is_domestic"] = isDomestic
            // Derived from whether returnDate is empty, not from the isOneWay field, so the two
            // can disagree.
            params["is_one_way"] = TextUtils.isEmpty(returnDate)
            params["infant_count"] = infant
            // Unlike destination_city, this key is not conditional: a null origin city throws here
            // and sends control to the catch.
            params["origin_city"] = origin.cityName!!
            params["origin_id"] = origin.id
            params["origin_label"] = origin.airportName ?: ""

            returnDate.let { rtrn ->
                if (!TextUtils.isEmpty(rtrn)) {
                    val returnDate = DateParser.parseDateTimeString(returnDate ?: "")
                    val daysToFlight = Days.daysBetween(DateTime.now().toLocalDate(), returnDate.toLocalDate()).days
                    val returnWeekDay = DateFormats.ofPattern("").format(returnDate.toLocalDate())
                    params["return_days_to_flight"] = daysToFlight
                    params["return_date"] = returnDate
                    params["return_week_day"] = returnWeekDay
                }
            }
        } catch (ignore: Exception) {
            // Replacing the map drops any keys already added, so callers get either every key or
            // none.
            params = HashMap()
        }

        return params
    }

    override fun toString(): String {
        // Uses the JSON key names instead of the property names the data class would otherwise
        // print.
        return "SearchParameters(request_id=$requestId, departure_date=$departureDate, display_departure_date=$displayDepartureDate, return_date=$returnDate, display_return_date=$displayReturnDate, origin=$origin, destination=$destination, adult=$adult, senior=$senior, student=$student, child=$child, infant=$infant, passenger_count=$passengerCount, passenger_servisable_count=$passengerServisableCount, is_one_way=$isOneWay, is_domestic=$isDomestic, is_direct=$isDirect, is_refundable=$isRefundable, flight_class=$flightClass, extra=$extra)"
    }

}
