/*
 * Builds display text for one date or a date pair, normalizing each through DateUtils. A pair
 * keeps six characters of each date, joined by " - " with a trailing comma.
 */
package history

import com.dornenex.common.util.DateUtils

fun formatDateRange(firstDate: String, secondDate: String): String {
            // An empty secondDate means a single date, which stays whole and is followed by a
            // comma.
            val isOneWay = secondDate.isEmpty()
            val comma = if (isOneWay) "," else ""
            val departure = DateUtils.normalizeDate(firstDate)
            val maxChar = 6
            return buildString {
                append(if (isOneWay) departure else departure.take(maxChar))
                append(comma)
                if (!isOneWay) {
                    val arrival = DateUtils.normalizeDate(secondDate)
                    append(" - ${arrival.take(maxChar)},")
                }
            }
}
