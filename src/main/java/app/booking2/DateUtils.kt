/*
 * Builds a formatted string or a java.util.Date from day, month and year with Joda-Time, and
 * parses text back into a DateTime. Each function catches any exception and returns an empty
 * string or null.
 */
package app.booking2

import org.joda.time.format.DateTimeFormat as DateFormatterFactory
import java.util.Date
import org.joda.time.DateTime

fun formatDate(day: Int, month: Int, year: Int): String {
    return try {
        // The month is zero-based here, so 0 becomes January; an impossible date such as day 31
        // with month 3 (April) throws and yields "".
        DateTime(year, month + 1, day, 0, 0)
            .toString(
                DateFormatterFactory
                    .forPattern("")
            )
    } catch (e: Exception) {
        ""
    }
}

fun toDate(day: Int, month: Int, year: Int): Date? = try {
    DateTime(year, month + 1, day, 0, 0).toDate()
} catch (e: Exception) {
    null
}

fun parseDateTime(text: String): DateTime? =
    try {
        DateTime.parse(
            text,
            DateFormatterFactory
                .forPattern("")
        )
    } catch (e: Exception) {
        null
    }
