/*
 * Parses, reformats and compares date strings and Joda DateTime values, all through one companion
 * object. Most string input goes through parseWithPattern, which builds a UTC formatter for the
 * given pattern. Most output goes through printDateTime, which prints in UTC with a Turkish
 * locale. convertToPattern and parseDate first pick a pattern by matching the string against the
 * anchored regexes in formatPatterns. The day, minute, month and year difference helpers read
 * millis or calendar fields straight from their arguments, and no state is kept besides the fixed
 * pattern table.
 */
package app.date

import android.text.TextUtils
import com.dornenex.common.util.DateFormatType
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.TimeZoneUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter

class DateParser {
    companion object {
        /**
         * Each regex is anchored at both ends, and the four shapes differ in separator, field
         * order or time part. At most one entry can match a given string, so the HashMap's
         * unordered iteration in detectDatePattern cannot change the result.
         */
        private val formatPatterns =  hashMapOf(
            Pattern.compile("^\\d{4}-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])\$").let { it to DateFormatType.DATE_WITH_DASH_DELI_REVERSED },
            Pattern.compile("^(0?[1-9]|[12][0-9]|3[01])-(0?[1-9]|1[012])-\\d{4}\$").let { it to DateFormatType.DATE_WITH_DASH_DELI },
            Pattern.compile("^(0?[1-9]|[12][0-9]|3[01])\\.(0?[1-9]|1[012])\\.\\d{4}\$").let { it to DateFormatType.DATE_WITH_DOTS_DELI },
            Pattern.compile("^\\d{4}-(0?[1-9]|1[012])-(0?[1-9]|[12][0-9]|3[01])\\s([01]?\\d|2[0-3]):([0-5]?\\d):([0-5]?\\d)\$").let { it to DateFormatType.YEAR_DAY_MONTH_HOUR }
        )

        private fun toZeroBasedIndex(n: Int): Int {
            return n - 1
        }

        private fun zeroBasedMonthOf(dateTimeMax: DateTime): Int {
            // Returns dayOfMonth minus one, so day 1 gives 0 and day 31 gives 30.
            return (toZeroBasedIndex(dateTimeMax.dayOfMonth))
        }

        private fun createFormatter(format: String): DateTimeFormatter {
            // Every formatter built here is fixed to UTC, so parsing yields UTC DateTimes and
            // printing converts the value to UTC before formatting.
            return org.joda.time.format.DateTimeFormat.forPattern(format).withZone(DateTimeZone.UTC)
        }

        // Returns the input as a dot date, or the current date if the input lies in the past.
        fun clampToNow(input: String, licensePlate: String? = null): String {
            val tz = TimeZoneUtils
            val timeZone = tz.parseTimeZone(licensePlate)
            // An empty input is returned unchanged, although the time zone above has already been
            // resolved from a licensePlate that may be null.
            if (TextUtils.isEmpty(input)) return input

            val date = DateUtils.parseDate(input)

            // With a licensePlate, now comes from TimeZoneUtils for the resolved zone; without one
            // it is the device clock.
            val now = if(licensePlate != null) {
                tz.toAdjustedDate(timeZone)
            } else {
                Date()
            }

            // Equal instants do not count as past, so in that case the input date is kept and
            // formatted.
            return if (date.time < now.time) {
                DateUtils.dotDate.format(now)
            } else {
                DateUtils.dotDate.format(date)
            }
        }

        fun yearsBetween(dateTimeFrom: DateTime, dateTimeTo: DateTime): Int {
            // Uses only the year fields and ignores month and day, so a span from the last day of
            // one year to the first day of the next gives 1.
            return (dateTimeTo.year - dateTimeFrom.year)
        }

        fun isFirstBefore(firstDateStr: String, secondDateStr: String): Boolean {
            // Both strings are read with the reversed dash pattern, so a string in another form
            // makes parseWithPattern throw. Equal values give false.
            val first = parseDateTimeString(firstDateStr)
            val second = parseDateTimeString(secondDateStr)
            return first.isBefore(second)
        }
        fun isFirstAfter(firstDateStr: String, secondDateStr: String): Boolean {
            // Parses both strings the same way as isFirstBefore; equal values give false here as
            // well.
            val first = parseDateTimeString(firstDateStr)
            val second = parseDateTimeString(secondDateStr)
            return first.isAfter(second)
        }

        fun padTwoDigits(n: Int): String {
            // Pads only single digits, so 7 gives "07" and 12 stays "12".
            return if (n < 10) ('0' + n.toString()) else n.toString()
        }

        fun convertDateFormat(dateStr: String?, inputFormat: String, outputFormat: String): String {
            if (dateStr === null) return ""
            // A new pair of SimpleDateFormat instances is built on each call, both with a Turkish
            // locale for month and day names and the default time zone. A string the input format
            // cannot read makes parse throw ParseException, which is not caught here.
            val fromFormat: DateFormat =
                SimpleDateFormat(inputFormat, Locale("tr", "TR"))
            val toFormat: DateFormat =
                SimpleDateFormat(outputFormat, Locale("tr", "TR"))
            val date = fromFormat.parse(dateStr)
            return toFormat.format(date)
        }

        fun reformatDate(date: String?, givenDatePattern: String, requestedPattern: String): String? {
            return try {
                // A null date yields null without any parsing, and any exception from parsing or
                // printing also becomes null.
                date?.let { printDateTime(parseWithPattern(it, givenDatePattern), requestedPattern) }
            } catch (e: Exception) {
                null
            }
        }

        fun formatNextWeek(date: String, givenDatePattern: String, requestedPattern: String): String? {
            // There is no try here, so a date that fails the given pattern throws to the caller.
            // Otherwise the value seven days later is printed in UTC.
            val dateTime = parseWithPattern(date, givenDatePattern)
            val nextWeekDate = dateTime.plusDays(7)
            return printDateTime(nextWeekDate, requestedPattern)
        }

        fun formatPreviousWeek(date: String, givenDatePattern: String, requestedPattern: String): String? {
            // Works like formatNextWeek but goes seven days back, with the same uncaught parse
            // failures.
            val dateTime = parseWithPattern(date, givenDatePattern)
            val nextWeekDate = dateTime.minusDays(7)
            return printDateTime(nextWeekDate, requestedPattern)
        }

        fun formatLocalizedDate(date: String): String {
            return try {
                // Returning from inside the try exits the whole method with an empty string. Any
                // parse or print failure also gives an empty string.
                if (date.isEmpty()) return ""

                val parsedDate =
                    parseWithPattern(date, DateFormats.dashDatePattern())

                // The dash-date input is printed with the reversed dash pattern in a Turkish
                // locale.
                val format = createFormatter(DateFormats.reversedDashPattern())
                format.withLocale(Locale("tr")).print(parsedDate)
            } catch (e: Exception) {
                ""
            }
        }

        fun parseDate(date: String): Date? {
            return try {
                // The string's shape picks the pattern, and UNKNOWN gives null. A string that
                // matches a regex but fails the Joda parse, such as day 31 in a 30-day month, is
                // caught and also gives null.
                val usedFormat = detectDatePattern(date)
                when (usedFormat) {
                    DateFormatType.DATE_WITH_DOTS_DELI -> {
                        parseWithPattern(date, DateFormatType.DATE_WITH_DOTS_DELI.value).toDate()
                    }
                    DateFormatType.DATE_WITH_DASH_DELI_REVERSED -> {
                        parseWithPattern(date, DateFormatType.DATE_WITH_DASH_DELI_REVERSED.value).toDate()
                    }
                    DateFormatType.DATE_WITH_DASH_DELI -> {
                        parseWithPattern(date, DateFormatType.DATE_WITH_DASH_DELI.value).toDate()
                    }
                    DateFormatType.YEAR_DAY_MONTH_HOUR -> {
                        parseWithPattern(date, DateFormatType.YEAR_DAY_MONTH_HOUR.value).toDate()
                    }
                    DateFormatType.UNKNOWN -> null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun minutesSince(date: String): Long {
            // The string must be in yyyy-MM-dd HH:mm:ss and is read in the default time zone;
            // unparseable input throws ParseException.
            val dateTime =
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("tr", "TR"))
                    .parse(date)
            val diff = Date().time - dateTime.time
            // Integer division truncates toward zero: 150 seconds elapsed gives 2, and a future
            // date gives a negative count.
            return diff / (60 * 1000)
        }

        fun detectDatePattern(date: String): DateFormatType {
            formatPatterns.forEach {
                // find is used, but every pattern is anchored at both ends, so a match always
                // covers the whole string.
                if(it.key.matcher(date).find()) {
                    return formatPatterns[it.key] ?: DateFormatType.UNKNOWN
                }
            }

            return DateFormatType.UNKNOWN
        }

        // The short forms callers use for the conversions below.
        fun format(date: String?, targetFormat: String): String = convertToPattern(date, targetFormat) ?: ""
        /**
         * Unlike the String overload above, this one passes on the null that printDateTime returns
         * for a null DateTime.
         */
        fun format(date: DateTime?, targetFormat: String): String? = printDateTime(date, targetFormat)
        fun format(date: String?, inputFormat: String, outputFormat: String): String = convertDateFormat(date, inputFormat, outputFormat)
        /**
         * parse and parseWithFormat make the same call.
         */
        fun parse(date: String, pattern: String): DateTime = parseWithPattern(date, pattern)
        fun parseWithFormat(date: String, pattern: String): DateTime = parseWithPattern(date, pattern)

        fun convertToPattern(date: String?, pattern: String): String? {
            // A null date gives an empty string, while a string of unknown shape is returned as it
            // came in.
            if (date === null) return ""

            return when (detectDatePattern(date)) {
                DateFormatType.DATE_WITH_DOTS_DELI -> {
                    // reformatDate returns null when a matched string still fails to parse, and
                    // that null is returned.
                    reformatDate(date, DateFormats.dotDatePattern(), pattern)
                }
                DateFormatType.DATE_WITH_DASH_DELI_REVERSED -> {
                    reformatDate(date, DateFormats.reversedDashPattern(), pattern)
                }
                DateFormatType.DATE_WITH_DASH_DELI -> {
                    reformatDate(date, DateFormats.dashDatePattern(), pattern)
                }
                DateFormatType.YEAR_DAY_MONTH_HOUR -> {
                    reformatDate(date, DateFormats.yearDayMonthHourPattern(), pattern)
                }
                DateFormatType.UNKNOWN -> date
            }
        }

        fun printDateTime(dateTimeMax: DateTime?, pattern: String): String? {
            // A null DateTime gives null. Any non-null value is printed in UTC with a Turkish
            // locale, whatever zone it carries.
            return if (dateTimeMax == null) {
                null
            } else {
                val dtf = createFormatter(pattern)
                dtf.withLocale(Locale("tr")).print(dateTimeMax)
            }
        }

        fun startOfWeek(dateTimeMax: DateTime): DateTime {
            // Goes back one day less than dayOfMonth, so a dayOfMonth of 5 moves 4 days back.
            return (dateTimeMax.minusDays(zeroBasedMonthOf(dateTimeMax)))
        }

        fun parseDefault(dateTime: String): DateTime {
            // Reads the dot date pattern, and failures propagate from parseWithPattern.
            return parseWithPattern(dateTime, DateFormats.dotDatePattern())
        }

        // Falls back to the formatter's local parsing when a full date-time cannot be parsed.
        fun parseWithPattern(date: String, pattern: String): DateTime {
            return try {
                val dtf = createFormatter(pattern)
                // On success the result is a DateTime in UTC.
                dtf.parseDateTime(date)
            } catch (e: Exception) {
                val dtf = createFormatter(pattern)
                // In the fallback, the start of day is taken in the default time zone rather than
                // UTC. If this parse fails too, its exception reaches the caller.
                val localDate = dtf.parseLocalDate(date)
                localDate.toDateTimeAtStartOfDay()
            }
        }

        fun daysBetween(dateTimeFrom: DateTime, dateTimeTo: DateTime): Int {
            // Computes from minus to and truncates toward zero: a from 36 hours after to gives 1,
            // and a from earlier than to gives a negative count.
            val diffInMillisec =
                dateTimeFrom.millis - dateTimeTo.millis
            return TimeUnit.DAYS.convert(diffInMillisec, TimeUnit.MILLISECONDS).toInt()
        }

        fun daysBetweenDates(dateTimeFrom: LocalDate, dateTimeTo: LocalDate): Int {
            // Counts whole days from the first date to the second, and the result is positive when
            // the second is later.
            return Days.daysBetween(dateTimeFrom, dateTimeTo).days
        }

        fun daysBetweenDateTimes(dateTimeFrom: DateTime, dateTimeTo: DateTime): Int {
            // Time of day is dropped in each DateTime's own zone, so 23:00 and 01:00 the next day
            // are 1 day apart.
            val startDate: LocalDate = dateTimeFrom.toLocalDate()
            val endDate: LocalDate = dateTimeTo.toLocalDate()
            return daysBetweenDates(startDate, endDate)
        }

        fun parseDateTimeString(date: String): DateTime {
            return parseWithPattern(date, DateFormats.reversedDashPattern())
        }

        fun getHourOptions(): List<String> {
            return arrayListOf(
                "00:00", "01:00", "02:00", "03:00", "04:00", "05:00", "06:00", "07:00", "08:00",
                "09:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00",
                "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"
            )
        }

        fun getWeekStart(dateTimeMax: DateTime): DateTime {
            // For dayOfMonth 6 the result is seven days earlier, in the previous month. For
            // dayOfMonth 20, startOfWeek moves back 19 days to day 1 of the same month.
            return if (dateTimeMax.dayOfMonth < 7) dateTimeMax.minusDays(7) else startOfWeek(
                dateTimeMax
            )
        }

        fun minutesBetween(dateTimeFrom: DateTime, dateTimeTo: DateTime): Int {
            // Computes from minus to, truncated toward zero: 90 seconds apart gives 1, and an
            // earlier from gives a negative count.
            val diffInMillisec =
                dateTimeFrom.millis - dateTimeTo.millis
            return TimeUnit.MINUTES.convert(diffInMillisec, TimeUnit.MILLISECONDS).toInt()
        }

        fun monthsBetween(dateTimeFrom: DateTime, dateTimeTo: DateTime): Int {
            // The yearsBetween result times 12 plus the monthOfYear difference. A yearsBetween of 1
            // with monthOfYear going from 11 to 2 gives 12 - 9 = 3.
            return ((yearsBetween(
                dateTimeFrom,
                dateTimeTo
            ) * 12) + (dateTimeTo.monthOfYear - dateTimeFrom.monthOfYear))
        }

        fun getMonthOptions(includeAy: Boolean = true): List<String> {
            val months = ArrayList<String>()
            // With includeAy the label comes first, giving 13 entries; otherwise the list holds
            // only the 12 month numbers.
            if (includeAy)
                months.add("Ay")

            months.addAll(getMonthNumbers())

            return months
        }

        fun getMonthNumbers(): List<String> {
            return arrayListOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        }
    }
}
