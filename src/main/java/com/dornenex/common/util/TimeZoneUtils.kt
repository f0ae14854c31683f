/*
 * Computes "now" as seen in another time zone by shifting the device clock by the difference in
 * whole-hour raw offsets. It then clamps flight dates so that departure is not before today there,
 * and landing is not before the departure or before today in the landing zone.
 */
package com.dornenex.common.util

import java.util.Date
import java.util.TimeZone
import org.joda.time.DateTime

object TimeZoneUtils {

    fun toAdjustedDate(timeZone: TimeZone): Date {
        // Integer division drops fractional hours and rawOffset ignores daylight saving, so +5:30
        // counts as +5.
        val deviceTimeZoneOffset: Int = TimeZone.getDefault().rawOffset / (1000 * 60 * 60)
        val timeZoneOffset: Int = timeZone.rawOffset / (1000 * 60 * 60)
        // Example: a device at +1 and a target at +3 give a diff of 2, which moves now two hours
        // ahead.
        val diff = timeZoneOffset - deviceTimeZoneOffset
        return DateTime.now().plusHours(diff).toDate()
    }

    fun nowInTimeZone(timeZone: TimeZone): Date {
        // Truncated to midnight, so comparisons against it are by calendar day.
        return DateTime(toAdjustedDate(timeZone)).withTimeAtStartOfDay().toDate()
    }

    fun laterOf(date1: Date, date2: Date): Date {
        return if (date1.after(date2)) {
            date1
        } else {
            date2
        }
    }

    fun parseTimeZone(timeZoneId: String?): TimeZone {
        return if (timeZoneId.isNullOrEmpty()){
            TimeZone.getDefault()
        } else {
            try {
                // An unknown id yields GMT rather than an exception.
                TimeZone.getTimeZone(timeZoneId)
            } catch (ex: Exception) {
                return TimeZone.getDefault()
            }
        }
    }

    fun isBeforeNow(date: Date, timeZone: TimeZone): Boolean {
        val now = nowInTimeZone(timeZone)
        // Both sides are at start of day, so a date from earlier today does not count as before
        // now.
        val dateStartOfDay: Date = DateTime(date).withTimeAtStartOfDay().toDate()
        return dateStartOfDay.before(now)
    }

    fun adjustFlightDates(departureDate: Date, landingDate: Date?, departureAirportTimeZone: TimeZone, landingAirportTimeZone: TimeZone): Pair<Date, Date?> {
        val nowAdjusted = nowInTimeZone(departureAirportTimeZone)
        var depDate = departureDate
        var arrDate: Date? = landingDate
        // A departure on a past day is moved to today's midnight in the departure zone.
        if (isBeforeNow(departureDate, departureAirportTimeZone)) {
            depDate = nowAdjusted
        }
        if (landingDate != null) {
            // Landing must be no earlier than the already clamped departure or today's midnight in
            // the landing zone, whichever is later.
            val minReturn = laterOf(depDate, nowInTimeZone(landingAirportTimeZone))
            if (landingDate.before(minReturn)) {
                arrDate = minReturn
            }
        }
        return Pair(depDate, arrDate)
    }
}
