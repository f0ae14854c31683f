/*
 * Extension helpers on java.util.Date and Joda DateTime for shifting, formatting, comparing and
 * rounding times. The Date shifts go through addCalendarField, which changes the receiver itself
 * and returns it, while the DateTime helpers return new values. Checks against the present read
 * the clock on every call, in the default time zone.
 */
package app.date

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime

// Adds the amount to the given Calendar field and updates this date in place.
fun  Date.addCalendarField(calendarField: Int, amount: Int): Date {
    // Calendar.getInstance uses the default time zone and locale, so the shift follows local
    // calendar rules.
    val calendar = Calendar.getInstance()
    calendar.time = this
    // Overflow carries into larger fields, and a month shift clamps the day: 31 January plus one
    // month lands on the last day of February.
    calendar.add(calendarField, amount)
    this.time = calendar.time.time
    calendar.clear()
    return this
}

fun  Date.addDays(days: Int): Date {
    return this.addCalendarField(Calendar.DAY_OF_MONTH, days)
}

fun  Date.addMonths(months: Int): Date {
    return this.addCalendarField(Calendar.MONTH, months)
}

fun  Date.formatDate(dateFormat: String): String {
    // A new formatter is built on each call, using the default locale.
    return SimpleDateFormat(dateFormat, Locale.getDefault()).format(this)
}
fun  Date.formatDefault(): String {
    return this.formatDate(DateFormats.defaultPattern())
}

fun  Date.formatDotDate(): String {
    return this.formatDate("dd.MM.yyyy")
}

fun  Date.formatMinutesSeconds(): String {
    return this.formatDate("mm:ss")
}

val DateTime.isOver18: Boolean
    get()  {
        // Compares the year, month and day fields of now and of the receiver, each in its own
        // zone. With a difference of exactly 18 years, a birthday falling today counts as over 18.
        val start = DateTime.now()
        val yearDifference = start.year - year
        if (yearDifference > 18) return true
        if (yearDifference == 18) {
            if (start.monthOfYear > monthOfYear) return true
            if (start.monthOfYear == monthOfYear && start.dayOfMonth >= dayOfMonth) return true
        }
        return false
    }

fun Date.isBeforeToday(): Boolean {
    // The date must be strictly before today's midnight in the default zone, so any earlier moment
    // of today gives false.
    val today = DateTime.now().withTimeAtStartOfDay()
    return DateTime(this).isBefore(today)
}

val Date.isInPast: Boolean
    get() {
        val currentDate = Calendar.getInstance().timeInMillis
        val comparableDate = Calendar.getInstance()
        comparableDate.time = this
        // Equal millis do not count as past.
        return currentDate > comparableDate.timeInMillis
    }

fun DateTime.isSameDate(with: DateTime): Boolean {
    // Compares fields in each DateTime's own zone, so the same instant in two zones can give
    // false.
    return this.year == with.year
            && this.monthOfYear == with.monthOfYear
            && this.dayOfMonth == with.dayOfMonth
}

fun DateTime.isSameDayAsNow(): Boolean {
    // Now is taken in the default zone, while this date keeps its own zone.
    return DateTime.now().toLocalDate() == this.toLocalDate()
}

fun DateTime.ceilToHalfHour(): DateTime {
    val minutes = this.minuteOfHour
    return if (minutes < 30) {
        // Always moves forward, even when already on a boundary. A minuteOfHour of 15 adds 15
        // minutes and a minuteOfHour of 30 adds 30. Seconds and millis are kept.
        plusMinutes(30 - minutes)
    } else {
        // A minuteOfHour of 45 adds 15 minutes, which reaches the next full hour.
        plusMinutes(60 - minutes)
    }
}

// Past the half hour moves to the next full hour, otherwise to the half hour.
fun DateTime.roundToNextHour(): DateTime {
    return if (this.minuteOfHour > 30) {
        plusHours(1).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0)
    } else {
        // Seconds and millis are cleared, so 10:30:45 becomes 10:30:00, and a minute of 10 moves
        // forward to 10:30.
        withMinuteOfHour(30).withSecondOfMinute(0).withMillisOfSecond(0)
    }
}

fun DateTime.startOfDay(): DateTime {
    // Keeps the date and zone and sets the time to midnight.
    return withTime(0, 0, 0, 0)
}
