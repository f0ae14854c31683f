/*
 * Flattens one flight search into fifteen string parameters and sends them as a single
 * "flight_search" event. Nothing is stored between calls.
 */
package searchtracking

import app.analytics.EventTracker

/** Reports a flight search (its route, dates, passengers and outcome message). */
object SearchTracker {
    fun trackFlightSearch(
        searchHash: String, message: String?, requestId: String, origin: String?, departureDate: String?,
        returnDate: String?, adult: Int, child: Int, infant: Int, student: Int, senior: Int, direct: Int,
        isOneWay: Boolean, destination: String?, isDomestic: Boolean
    ) {
        // Null strings become "", while counts and flags become their decimal or "true"/"false"
        // text. For example, adult 2 and infant 0 give "2" and "0". Every key is always present.
        EventTracker.sendEvent(
            "flight_search",
            hashMapOf(
                "search_hash" to searchHash, "message" to message.orEmpty(), "request_id" to requestId,
                "origin" to origin.orEmpty(), "destination" to destination.orEmpty(),
                "departure_date" to departureDate.orEmpty(), "return_date" to returnDate.orEmpty(),
                "adult" to adult.toString(), "child" to child.toString(), "infant" to infant.toString(),
                "student" to student.toString(), "senior" to senior.toString(), "direct" to direct.toString(),
                "is_one_way" to isOneWay.toString(), "is_domestic" to isDomestic.toString()
            )
        )
    }
}
