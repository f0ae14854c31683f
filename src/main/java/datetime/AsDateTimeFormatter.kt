package datetime

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/** The Joda formatter for this pattern, e.g. "dd.MM.yyyy HH:mm".asDateTimeFormatter(). Written from its call site. */
fun String.asDateTimeFormatter(): DateTimeFormatter = DateTimeFormat.forPattern(this)
