/*
 * Drops the fractional hours and appends the suffix, except that an exact 24 returns a fixed
 * label.
 */
package app.format

fun formatHourLabel(hours: Float, suffix: String): String {
    val hour = hours.toInt()
    return if (hour == 24)
        "24+ saat"
    else
        "${hour}${suffix}"
}
