/*
 * Holds the parameters of a flight search under the API's Gson field names, and turns its date
 * strings into padded days, labels and display text through ApiDateFormats, reading the part
 * before the first dot as the day. Construction sets the departure to tomorrow. Later assignments
 * to departure go through a setter that pulls the return date forward when the departure passes
 * it. Passenger counts are plain fields summed on demand, and the same values are copied into
 * FavoriteFlights or SearchHistory entities. Only the three constructor flags travel through a
 * Parcel, while every body property restarts from its initializer on the receiving side.
 */
package com.pelrilio.android.dornenex.model.request

import android.os.Parcelable
import android.text.TextUtils

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.model.entity.FavoriteFlights
import com.pelrilio.android.dornenex.model.entity.SearchHistory
import com.pelrilio.android.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.util.ApiDateFormats

import java.util.Calendar

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
class FlightSearchRequest(
    @SerializedName("exclude_virtual_interlining_flights")
    private var excludeVirtualInterlining: Boolean = false,
    @SerializedName("exclude_passport_required_flights")
    private var excludePassportRequired: Boolean = false,
    @SerializedName("add_internal_assurance_auto")
    var addInternalAssuranceAuto: Int = 1
) : Parcelable {

    // When set, compared with the departure instead of the return date
    @IgnoredOnParcel
    @Transient
    var referenceReturnDate: String? = null

    @IgnoredOnParcel
    @SerializedName("student")
    var student: Int = 0

    @IgnoredOnParcel
    @SerializedName("infant")
    var infant: Int = 0

    @IgnoredOnParcel
    @SerializedName("child")
    var child: Int = 0

    @IgnoredOnParcel
    @SerializedName("senior")
    var senior: Int = 0

    @IgnoredOnParcel
    @SerializedName("destination")
    lateinit var destination: String

    @IgnoredOnParcel
    @SerializedName("origin")
    lateinit var origin: String

    /**
     * Gson reads and writes the departure through this field, since the departure property below
     * has no field of its own; writing _departure directly skips the return date adjustment.
     */
    @IgnoredOnParcel
    @SerializedName("departure")
    private var _departure: String = ""

    // Moves the return date to the new departure when the departure falls after it
    var departure: String
        get() = _departure
        set(value) {
            // The new value is stored first, so it is kept even when parsing below throws.
            _departure = value
            try {
                if (!TextUtils.isEmpty(returnDate)) {
                    val formatter = ApiDateFormats
                    val departureDate = formatter.parseDate(_departure)
                    var limitDate = formatter.parseDate(returnDate)
                    // A non-null referenceReturnDate replaces returnDate as the limit, but
                    // returnDate must still be non-empty and parse for this point to be reached.
                    if (referenceReturnDate != null) {
                        limitDate = formatter.parseDate(referenceReturnDate!!)
                    }
                    // Example: a departure on day 12 against a limit on day 10 of the same month
                    // sets returnDate to the departure string; an equal date leaves returnDate
                    // alone.
                    if (departureDate > limitDate) {
                        returnDate = value
                    }
                }
            } catch (e: Exception) {
                // Parse failures are only reported to Crashlytics; departure keeps the new value
                // and returnDate is unchanged.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

    @IgnoredOnParcel
    @SerializedName("return")
    var returnDate: String = ""

    /**
     * Defaults to one adult, while every other passenger count starts at zero.
     */
    @IgnoredOnParcel
    @SerializedName("adult")
    var adult: Int = 1

    @IgnoredOnParcel
    @SerializedName("class")
    var flightClass: String = ""

    /**
     * Treated as a flag: only the value 1 maps to true in toFavoriteFlights and toSearchHistory.
     */
    @IgnoredOnParcel
    @SerializedName("direct")
    var direct: Int = 0

    @IgnoredOnParcel
    @SerializedName("push_id")
    var pushId: String = ""

    /**
     * Lets callers test origin and destination before reading them, because reading an unset
     * lateinit property throws UninitializedPropertyAccessException.
     */
    fun hasDestination(): Boolean {
        return ::destination.isInitialized
    }

    fun hasOrigin(): Boolean {
        return ::origin.isInitialized
    }

    fun getAdultAndSeniorCount(): Int {
        return adult + senior
    }

    fun getAdultStudentSeniorCount(): Int {
        return adult + student + senior
    }

    /**
     * Equals adult + child + student + senior; for example 2 adults, 1 child and 1 infant give 4
     * from getTotalPassengers and 3 here.
     */
    fun getPassengersExcludingInfants(): Int {
        return getTotalPassengers() - infant
    }

    fun getTotalPassengers(): Int {
        return adult + child + student + infant + senior
    }

    /**
     * Takes the text before the first dot and prefixes a zero when it is one character long, so 5
     * becomes 05; an empty departure returns an empty string.
     */
    fun getDepartureDayPadded(): String {
        val day = departure.split(".")[0]
        return if (day.length == 1) "0$day" else day
    }

    fun getReturnDayPadded(): String {
        val day = returnDate.split(".")[0]
        return if (day.length == 1) "0$day" else day
    }

    /**
     * Empty dates yield an empty string; otherwise parse errors from inputParser are not caught
     * here, unlike in the departure setter.
     */
    fun getFormattedDeparture(): String {
        if (TextUtils.isEmpty(departure)) return ""

        val formatter = ApiDateFormats
        return formatter.formattedDateFormat().format(formatter.inputParser().parse(departure))
    }

    fun getFormattedReturn(): String {
        if (TextUtils.isEmpty(returnDate)) return ""

        val formatter = ApiDateFormats
        return formatter.formattedDateFormat().format(formatter.inputParser().parse(returnDate))
    }

    fun getDepartureDay(): String {
        return departure.split(".")[0]
    }

    fun getReturnDay(): String {
        return returnDate.split(".")[0]
    }

    fun getDepartureLabel(): String {
        if (TextUtils.isEmpty(departure)) return ""

        val formatter = ApiDateFormats
        return formatter.labelFormat().format(formatter.inputParser().parse(departure))
    }

    fun getReturnLabel(): String {
        if (TextUtils.isEmpty(returnDate)) return ""

        val formatter = ApiDateFormats
        return formatter.labelFormat().format(formatter.inputParser().parse(returnDate))
    }

    fun toFavoriteFlights(
        origin: SearchedAirport,
        destination: SearchedAirport,
        isDomestic: Boolean,
        isOneWay: Boolean
    ): FavoriteFlights {
        // Id 0 and the counts are passed by position as adult, child, infant, senior, student;
        // toSearchHistory uses a different order, so each list must follow its own constructor or
        // counts get swapped without a compile error.
        return FavoriteFlights(
            0,
            origin,
            destination,
            departure,
            returnDate,
            adult,
            child,
            infant,
            senior,
            student,
            flightClass,
            direct == 1,
            isOneWay = isOneWay
        )
    }

    fun toSearchHistory(
        origin: SearchedAirport,
        destination: SearchedAirport,
        isDomestic: Boolean,
        isOneWay: Boolean,
        createdAt: String
    ): SearchHistory {
        return SearchHistory(
            0,
            departure,
            returnDate,
            adult,
            senior,
            student,
            child,
            infant,
            isOneWay,
            isDomestic,
            direct == 1,
            flightClass,
            origin,
            destination,
            createdAt
        )
    }

    /**
     * Unlike the other formatters there is no empty check here, and a null parse result returns
     * null instead of a string.
     */
    fun getDepartureDateDisplay(): String? {
        val formatter = ApiDateFormats
        return formatter.inputParser().parse(departure)?.let { formatter.displayFormat().format(it) }
    }

    fun getReturnDateDisplay(): String {
        if (TextUtils.isEmpty(returnDate)) return ""

        val formatter = ApiDateFormats
        return formatter.displayFormat().format(formatter.inputParser().parse(returnDate))
    }

    /**
     * Runs after every property initializer above, so it replaces the empty _departure with
     * tomorrow's date; returnDate is still empty here, so bypassing the setter loses no
     * adjustment.
     */
    init {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DAY_OF_MONTH, 1)
        _departure = ApiDateFormats.apiFormatter().format(cal.time)
    }
}
