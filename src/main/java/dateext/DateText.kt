package dateext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The day as dd.MM.yyyy, e.g. 05.03.2027. */
fun Date.getDateToString(): String = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(this)

/** The day of the month, two digits. */
fun Date.getDayToString(): String = SimpleDateFormat("dd", Locale.getDefault()).format(this)

/** The month of the year, two digits (01 for January). */
fun Date.getMonthToString(): String = SimpleDateFormat("MM", Locale.getDefault()).format(this)
