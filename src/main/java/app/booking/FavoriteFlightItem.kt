/*
 * Wraps one FavoriteFlights entity for list display and computes every property from it on each
 * read, so nothing is cached and values follow the entity. Departure-named fields read the
 * destination airport, and return-named fields read the origin airport, with labels built by
 * airportLabel. isExpired and tripTypeLabel derive state from the stored departure date and the
 * one-way flag.
 */
package app.booking

import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import com.dornenex.common.util.FlightClass
import com.dornenex.model.entity.FavoriteFlights
import com.pelrilio.android.dornenex.R
import mapping.airportLabel
import org.joda.time.DateTime

class FavoriteFlightItem(private val favoriteFlight: FavoriteFlights) {

    val flightDate: String
        get() = favoriteFlight.departureDate

    val departureDate: String
        get() {
            val airport = favoriteFlight.destination
            return airport.airportLabel()
        }

    val departureCode: String
        get() = favoriteFlight.destination.code.toString()

    val departureCity: String
        get() = favoriteFlight.destination.city

    fun getFavoriteFlight(): FavoriteFlights = favoriteFlight

    /**
     * Maps the stored flightClass value to a fixed display label; any value other than economy,
     * business or comfort gives an empty string.
     */
    val classLabel: String
        get() = when (favoriteFlight.flightClass) {
            FlightClass.economy.value -> "Ekonomi"
            FlightClass.business.value -> "Business"
            FlightClass.comfort.value -> "Premium Ekonomi"
            else -> ""
        }

    val iconRes: Int
        get() = if (favoriteFlight.isOneWay) {
            R.drawable.ic_one_way_travelhistory
        } else {
            R.drawable.ic_round_trip
        }

    val returnDate: String
        get() {
            val rawDate = favoriteFlight.origin

            return rawDate.airportLabel()
        }

    /**
     * Falls back to an empty string when the origin has no code.
     */
    val returnCode: String
        get() = favoriteFlight.origin.code ?: ""

    val returnCity: String
        get() = favoriteFlight.origin.city

    val passengerCount: String
        get() = favoriteFlight.totalPassengers.toString()

    val note: String
        get() {
            val rawNote = favoriteFlight.landingDate
            return if (rawNote.isEmpty()) "" else rawNote
        }

    /**
     * Parses departureDate with DateFormats.defaultPattern and is true only when
     * daysBetweenDateTimes(departure, now) is positive, so the result can change between reads as
     * the clock advances.
     */
    val isExpired: Boolean
        get() {
            val departure = favoriteFlight.departureDate.parseDateTime(DateFormats.defaultPattern)
            val today = DateTime.now()

            return DateParser.daysBetweenDateTimes(departure, today) > 0
        }

    val isOneWay: Boolean
        get() = favoriteFlight.isOneWay

    val tripTypeLabel: String
        get() = if (favoriteFlight.isOneWay) "Tek Yön" else "Gidiş-Dönüş"

    /**
     * Joins both airport names, both dates, the class and the five passenger counts with " - ",
     * ten fields in all.
     */
    override fun toString(): String {
        return with(favoriteFlight) {
            origin.displayName + " - " +
                    destination.displayName + " - " +
                    departureDate + " - " +
                    landingDate + " - " +
                    flightClass + " - " +
                    adultCount + " - " +
                    childCount + " - " +
                    infantCount + " - " +
                    seniorCount + " - " +
                    studentCount
        }
    }
}
