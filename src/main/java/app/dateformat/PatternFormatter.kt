/*
 * Wraps a Joda DateTimeFormatter built once from a pattern, so format prints each DateTime with
 * that formatter.
 */
package app.dateformat

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/** A date pattern (e.g. "yyyy") that writes Joda dates. */
class PatternFormatter private constructor(private val formatter: DateTimeFormatter) {
    fun format(dateTime: DateTime): String = formatter.print(dateTime)

    companion object {
        // An invalid pattern makes DateTimeFormat.forPattern throw IllegalArgumentException.
        fun ofPattern(pattern: String): PatternFormatter = PatternFormatter(DateTimeFormat.forPattern(pattern))
    }
}
