/*
 * Models the main flight search query. Constructor values carry API and display options, while
 * body properties hold the route, the dotted dates, passenger counts and cabin, all under their
 * Gson keys. The departure setter keeps the return date from falling before departure, and the
 * init block seeds departure with tomorrow. Derived getters reformat both dates through DateUtils.
 * Only the constructor values go through a Parcel, so other properties of a recreated instance
 * start from their defaults and the init block.
 */
package com.dornenex.model.request

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.flights.Extra
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

class FlightSearchRequest(
    @SerializedName("exclude_virtual_interlining_flights")
    private var excludeVirtualInterliningFlights: Boolean = false,
    @SerializedName("exclude_passport_required_flights")
    private var excludePassportRequiredFlights: Boolean = false,
    @SerializedName("add_internal_assurance_auto")
            var addInternalAssuranceAuto: Int = 1,
    @SerializedName("bff_display_version")
    private var bffDisplayVersion: Int = 1,
    @SerializedName("favorite_flight_id")
            var favoriteFlightId: String? = null,
    @SerializedName("warning_message_version")
    private var warningMessageVersion: Int = 1,
    @SerializedName("baggage_display_version")
    private var baggageDisplayVersion: Int = 2,
    @SerializedName("app_version")
    private val appVersion: String,
    @SerializedName("device_id")
            var deviceId: String = ""
) : Parcelable {

    /**
     * This is the backing value for destination. Null means no destination, which hasDestination
     * reports and clearDestination restores.
     */
    @SerializedName("destination")
    private var destinationId: String? = null

    /**
     * Reading while destinationId is null throws UninitializedPropertyAccessException, like an
     * unset lateinit property.
     */
    var destination: String
        get() = destinationId ?: throw UninitializedPropertyAccessException("lateinit property destination has not been initialized")
        set(value) { destinationId = value }

    @SerializedName("origin")
            var origin: String? = null

    @Transient
            var returnDateOverride: String? = null

    @SerializedName("child")
            var child = 0

    @SerializedName("student")
            var student = 0

    @SerializedName("infant")
            var infant = 0

    @SerializedName("senior")
            var senior = 0

    @SerializedName("direct")
            var direct = 0

    @SerializedName("extra")
            var extra: Extra? = null

    @SerializedName("departure")
    var departure: String = ""
        set(value) {
            // The field is stored first, so the new departure is kept even if parsing below fails.
            field = value
            try {
                // With no return date nothing is compared. The init block runs after return is set
                // to empty, so its assignment skips the comparison.
                if (!TextUtils.isEmpty(`return`)) {
                    val departureDate: Date = DateUtils.parseDate(field)
                    var returnDate: Date = DateUtils.parseDate(`return`)

                    if (returnDateOverride != null) {
                        returnDate = DateUtils.parseDate(returnDateOverride!!)
                    }
                    // If departure falls after the return date (or the override), return is moved
                    // to the new departure. The override itself is left unchanged.
                    if (departureDate > returnDate) {
                        `return` = value
                    }
                }
            } catch (pe: Exception) {
                // Parse failures are reported to Crashlytics and swallowed, leaving return
                // untouched.
                FirebaseCrashlytics.getInstance().recordException(pe)
            }
        }

    @SerializedName("return")
    var `return`: String = ""

    @SerializedName("adult")
            var adult = 1

    @SerializedName("class")
            var cabinClass: String = ""

    @SerializedName("push_id")
            var pushId: String = ""

    companion object CREATOR : Parcelable.Creator<FlightSearchRequest> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // favoriteFlightId may be null, so it alone is read without !!.
            FlightSearchRequest(
                    readInt() != 0,
                    readInt() != 0,
                    readInt(),
                    readInt(),
                    readString(),
                    readInt(),
                    readInt(),
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<FlightSearchRequest?>(size)
    }

    init {
        // Adds one day to today, letting Calendar roll over month and year ends.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        departure = DateUtils.shortDotDate.format(calendar.time)
    }

    fun countAdultsStudentsSeniors() = adult + student + senior

    /**
     * Subtracts infants from the full total: 2 adults, 1 child and 1 infant give 4 in all and 3
     * non-infants.
     */
    fun countNonInfantPassengers() = countAllPassengers() - infant

    fun countAllPassengers() = adult + child + student + infant + senior

    val departureDay: String
        get() {
            // Takes the text before the first dot and pads a single digit, so 5 becomes 05. An
            // empty departure yields an empty string, since its length is 0, not 1.
            val departureDay = departure.split(".").toTypedArray()[0]
            return if (departureDay.length == 1) "0$departureDay" else departureDay
        }

    val returnDay: String
        get() {
            val returnDay = `return`.split(".").toTypedArray()[0]
            return if (returnDay.length == 1) "0$returnDay" else returnDay
        }

    /** The year of a "dd.MM.yyyy" date; "" when unset. */
    val departureYear: String
        get() = departure.substringAfterLast('.', "")

    val returnYear: String
        get() = `return`.substringAfterLast('.', "")

    override fun describeContents() = 0

    val departureShortDate: String
        get() {
            // An empty value returns empty instead of being parsed. Otherwise dotDate parses it
            // and dayFull formats it, while the long variants below use monthFull.
            if (TextUtils.isEmpty(departure)) {
                return ""
            }
            return DateUtils.dayFull.format(DateUtils.dotDate.parse(departure))
        }

    val returnShortDate: String
        get() {
            if (TextUtils.isEmpty(`return`)) {
                return ""
            }
            return DateUtils.dayFull.format(DateUtils.dotDate.parse(`return`))
        }

    val departureDayPadded: String
        get() {
            val departureDay = departure.split(".").toTypedArray()[0]
            return if (departureDay.length == 1) "0$departureDay" else departureDay
        }

    val returnDayPadded: String
        get() {
            val returnDay = `return`.split(".").toTypedArray()[0]
            return if (returnDay.length == 1) "0$returnDay" else returnDay
        }

    val departureLongDate: String
        get() {
            if (TextUtils.isEmpty(departure)) {
                return ""
            }
            return DateUtils.monthFull.format(DateUtils.dotDate.parse(departure))
        }

    val returnLongDate: String
        get() {
            if (TextUtils.isEmpty(`return`)) {
                return ""
            }
            return DateUtils.monthFull.format(DateUtils.dotDate.parse(`return`))
        }

    /**
     * The origin and destination parameters shadow the properties of the same names, so the
     * airport objects come from the caller. The record id is 0, and direct counts as true only
     * when it equals 1.
     */
    fun toSearchHistory(origin: SearchedAirport, destination: SearchedAirport, isDomestic: Boolean, isOneWay: Boolean, createdAt: String): SearchHistory {
        return SearchHistory(
                0, this.departure, `return`, adult, senior, this.student, this.child, this.infant, isOneWay,
                isDomestic, this.direct == 1, this.cabinClass, origin, destination, createdAt)
    }

    fun hasDestination() = destinationId != null

    fun clearDestination() { destinationId = null }

    fun countAdultsAndSeniors() = adult + senior

    val departureApiDate: String?
        get() {
            // Returns null when dotDate.parse gives null. By contrast, returnApiDate returns an
            // empty string when there is no return date.
            val date = DateUtils.dotDate.parse(departure)
            if (date != null) {
                return DateUtils.isoDate.format(date)
            }
            return null
        }

    val returnApiDate: String
        get() {
            if (!TextUtils.isEmpty(`return`)) {
                val date = DateUtils.dotDate.parse(`return`)
                return DateUtils.isoDate.format(date)
            }
            return ""
        }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Booleans are written as 1 or 0, and createFromParcel turns any non-zero int back
            // into true.
            writeInt(if (excludeVirtualInterliningFlights) 1 else 0)
            writeInt(if (excludePassportRequiredFlights) 1 else 0)
            writeInt(addInternalAssuranceAuto)
            writeInt(bffDisplayVersion)
            writeString(favoriteFlightId)
            writeInt(warningMessageVersion)
            writeInt(baggageDisplayVersion)
            writeString(appVersion)
            writeString(deviceId)
        }
    }
}
