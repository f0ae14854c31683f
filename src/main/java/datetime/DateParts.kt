package datetime

import java.util.Calendar
import java.util.Date

/** The calendar year of the date, in the default time zone. */
fun getYear(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.YEAR)

/** The day of the month (1-31) of the date, in the default time zone. */
fun getDayOfMonth(date: Date): Int = Calendar.getInstance().apply { time = date }.get(Calendar.DAY_OF_MONTH)
