package app.format

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date written with the given pattern (e.g. "HH:mm"). */
fun Date.formatWith(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(this)
