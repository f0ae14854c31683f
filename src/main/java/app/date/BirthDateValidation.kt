package app.date

import org.joda.time.DateTime

/** A birth date is valid when it lies in the past (the car form keeps the saved passengers whose birth date is). */
fun isValidBirthDate(date: DateTime): Boolean = date.isBeforeNow
