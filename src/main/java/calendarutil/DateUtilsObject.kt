/*
 * Plain-function front for the calendarutil date helpers. Each member takes the receiver as its
 * first argument and returns exactly what the matching extension or top-level function returns, so
 * callers that cannot use extension syntax reach them as DateUtils calls.
 */
package calendarutil

import android.content.Context
import android.graphics.drawable.Drawable
import calendar.Day
import calendar.Month
import java.util.Date
import org.joda.time.DateTime

/** The date helpers of this package called with the receiver as first argument. */
object DateUtils {
    fun isDayInMonth(month: Month, day: Day): Boolean = month.isDayInMonth(day)
    fun isSameMonth(date: Date, date2: Date): Boolean = date.isSameMonth(date2)
    fun addMonths(date: Date, amount: Int): Date = date.addMonths(amount)
    /**
     * Qualified with the package, since an unqualified call here would resolve to this member
     * itself and recurse.
     */
    fun monthsInclusive(date1: Date, date2: Date): Int = calendarutil.monthsInclusive(date1, date2)
    /**
     * Nullable because the extension it forwards to is.
     */
    fun screenWidth(context: Context): Int? = context.screenWidth()
    fun formatDate(date: Date): String = date.formatDate()
    fun formatDateWith(date: Date, format: String): String = date.formatDateWith(format)
    fun parseDefaultDate(date: String): Date = date.parseDefaultDate()
    fun parseDate(date: String, format: String): Date = date.parseDate(format)
    fun formatDateDefault(date: Date): String = date.formatDateDefault()
    fun daysBetween(date: Date, date2: Date): Long = date.daysBetween(date2)
    /**
     * The Date overload above gives a Long and this DateTime one an Int; daysBetweenDates repeats
     * the Date form under its own name.
     */
    fun daysBetween(date: DateTime, date2: DateTime): Int = date.daysBetween(date2)
    fun daysBetweenDates(date: Date, date2: Date): Long = date.daysBetween(date2)
    fun addDays(date: Date, days: Int): Date = date.addDays(days)
    fun monthName(date: Date): String = date.monthName()
    fun month(date: Date): Int = date.month()
    fun year(date: Date): Int = date.year()
    fun dayOfWeek(date: Date): Int = date.dayOfWeek()
    fun dayOfMonth(date: Date): Int = date.dayOfMonth()
    fun lastDayOfMonth(date: Date): Date = date.lastDayOfMonth()
    fun stringToDay(date: String): Day = date.stringToDay()
    fun dateToDay(date: Date): Day = date.dateToDay()
    fun tintDrawable(drawable: Drawable, context: Context, color: Int): Drawable = drawable.tintDrawable(context, color)
}
