/*
 * A weekday heading label that can be marked as a weekend.
 */
package calendar

data class DayTitle (
    val value: String,
    var isWeekend: Boolean = false
)
