/*
 * Extension helpers for java.util.Date, Joda DateTime, date strings and calendar Day and Month
 * values. Each Date helper builds a fresh Calendar in the default time zone and locale to read or
 * shift one field. Strings are formatted and parsed with SimpleDateFormat, and "dd.MM.yyyy" is the
 * shared pattern, so isDayInMonth, stringToDay and dateToDay depend on Day.dateStr keeping that
 * form.
 */
package calendarutil

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import calendar.Day
import calendar.Month
import androidx.core.graphics.drawable.DrawableCompat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days

/**
 * Parses dateStr twice and compares the 1-based month and the year against this Month.
 */
fun Month.isDayInMonth(day: Day): Boolean {
    return this.month == day.dateStr.parseDefaultDate().month()
            && this.year == day.dateStr.parseDefaultDate().year()
}

fun Date.isSameMonth(date2: Date): Boolean {
    return this.year() == date2.year() && this.month() == date2.month()
}

fun Date.addMonths(amount: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.add(Calendar.MONTH, amount)
    return c.time
}

/**
 * Counts both end months: month 11 of one year to month 2 of the next gives 12 + (2 - 11) + 1 = 4.
 */
fun monthsInclusive(date1: Date, date2: Date): Int {
    return (date2.year() - date1.year()) * 12 + (date2.month() - date1.month()) + 1
}

fun Context.screenWidth(): Int? {
    return resources?.displayMetrics?.widthPixels
}

fun Date.formatDate(): String {
    return this.formatDateWith("dd.MM.yyyy")
}

fun Date.formatDateWith(format: String): String {
    return SimpleDateFormat(format).format(this)
}

fun String.parseDefaultDate(): Date {
    return this.parseDate("dd.MM.yyyy")
}

fun String.parseDate(format: String): Date {
    // A string that does not fit the pattern makes parse throw ParseException.
    return SimpleDateFormat(format).parse(this)!!
}

fun Date.formatDateDefault(): String {
    return this.formatDateWith("dd MMMM yyyy, EEEE")
}

/**
 * The conversion truncates toward zero, so 47 hours gives 1, spans under 24 hours give 0, and the
 * result is negative when date2 is earlier.
 */
fun Date.daysBetween(date2: Date): Long {
    val difference = date2.time - this.time
    val days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS)

    return days
}

fun Date.addDays(days: Int): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.add(Calendar.DATE, days)
    return c.time
}

fun Date.monthName(): String {
    return SimpleDateFormat("MMMM").format(this)
}

/**
 * Calendar.MONTH is zero-based, so 1 is added to give 1 to 12.
 */
fun Date.month(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.MONTH) + 1
}

fun Date.year(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.YEAR)
}

fun Date.dayOfWeek(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.DAY_OF_WEEK)
}

fun Date.dayOfMonth(): Int {
    val c = Calendar.getInstance()
    c.time = this
    return c.get(Calendar.DAY_OF_MONTH)
}

/**
 * Only the day of month changes, so the time of day is kept.
 */
fun Date.lastDayOfMonth(): Date {
    val c = Calendar.getInstance()
    c.time = this
    c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
    return c.time
}

/**
 * Counts whole days, with the sign dropped, so the order of the arguments does not matter.
 */
fun DateTime.daysBetween(date2: DateTime): Int {
    return Math.abs(Days.daysBetween(this, date2).days)
}

/**
 * Stores the month as its 1-based number in text, for example "3", alongside the original string.
 */
fun String.stringToDay() : Day {
    val date = this.parseDefaultDate()
    return Day(date, date.month().toString(), this)
}

fun Date.dateToDay () : Day {
    return Day(this, this.month().toString(), this.formatDate())
}

fun Drawable.tintDrawable (context: Context, color: Int) : Drawable {
    var wrappedDrawable = DrawableCompat.wrap(this)
    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))

    return this
}
