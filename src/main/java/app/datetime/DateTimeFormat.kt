package app.datetime

import org.joda.time.DateTime

/** The date-time written with a Joda pattern ("dd MMMM", "HH:mm"). */
fun DateTime.format(pattern: String): String = toString(pattern)
