/*
 * Turns one checkout error and its search context into a flat map of fifteen string parameters and
 * hands that map to EventTracker in a single call. Nothing is kept between calls.
 */
package reporting

import app.analytics.EventTracker

/** Reports an error shown in the flight checkout, with the search it happened in, as the "flight_error" event. */
object FlightErrorReporter {
    /**
     * The search fields are typed Any?, so callers can pass ids, dates or counts of any type; only
     * their toString text is reported.
     */
    fun reportFlightError(
        flightKey: String,
        message: String,
        requestId: String,
        origin: Any?,
        destination: Any?,
        departureDate: Any?,
        adultCount: Any?,
        childCount: Any?,
        infantCount: Any?,
        seniorCount: Any?,
        studentCount: Any?,
        youthCount: Any?,
        isOneWay: Boolean,
        returnDate: Any?,
        isDomestic: Boolean
    ) {
        // Each nullable value is sent as its toString, or as an empty string when it is null, so
        // every key is always present. For example, adultCount 2 gives "2", and a null returnDate
        // on a one-way search gives "". The two booleans become "true" or "false".
        val params = hashMapOf(
            "flight_key" to flightKey,
            "message" to message,
            "request_id" to requestId,
            "origin" to origin?.toString().orEmpty(),
            "destination" to destination?.toString().orEmpty(),
            "departure_date" to departureDate?.toString().orEmpty(),
            "adult_count" to adultCount?.toString().orEmpty(),
            "child_count" to childCount?.toString().orEmpty(),
            "infant_count" to infantCount?.toString().orEmpty(),
            "senior_count" to seniorCount?.toString().orEmpty(),
            "student_count" to studentCount?.toString().orEmpty(),
            "youth_count" to youthCount?.toString().orEmpty(),
            "is_one_way" to isOneWay.toString(),
            "return_date" to returnDate?.toString().orEmpty(),
            "is_domestic" to isDomestic.toString()
        )
        EventTracker.sendEvent("flight_error", params)
    }
}
