/*
 * Presents a saved bus search as a list row: origin and destination labels, a reformatted
 * departure date, and a faded alpha once the departure has passed. Both the date text and
 * isDeparted first convert the stored API-format date to the display format.
 */
package app.booking

import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.SearchBusHistory
import com.pelrilio.android.dornenex.R
import org.joda.time.DateTime

class SearchBusHistoryCell(private val history: SearchBusHistory) {

    private fun formatDepartureDate(): String {
        val rawDate = history.departureDate
        val swappedFormat =
            DateParser.reformatDate(
                date = rawDate,
                givenDatePattern = DateFormats.apiFormat,
                requestedPattern = DateFormats.displayFormat
            )
        // The display-format string is parsed again with DateUtils.dotDate, so that pattern must
        // read what displayFormat produces before dayMonthYearShortDay formats it.
        val parsedDate = DateUtils.dotDate.parse(swappedFormat)
        return DateUtils.dayMonthYearShortDay.format(parsedDate)
    }

    val originName: String get() = history.origin.label

    val isDeparted: Boolean
        get() {
            val rawDate = history.departureDate
            val swappedFormat =
                DateParser.reformatDate(
                    date = rawDate,
                    givenDatePattern = DateFormats.apiFormat,
                    requestedPattern = DateFormats.displayFormat
                )
            // Counts days from departure to now. A positive count marks the search as past, which
            // itemAlpha turns into 0.6, and a null reformat result throws at !!.
            return DateParser.daysBetweenDateTimes(
                dateTimeFrom = swappedFormat!!.parseDateTime(DateFormats.displayFormat),
                dateTimeTo = DateTime.now()
            ) > 0
        }

    val formattedDate: String get() = formatDepartureDate()
    val destinationName: String get() = history.destination.label
    val searchBusHistory: SearchBusHistory get() = history
    val iconResId: Int get() = R.drawable.ic_arrow_custom
    val itemAlpha: Float get() = if (isDeparted) 0.6f else 1.0f
    val backgroundResId: Int get() = R.drawable.enu_gray_ripple_corner_rectangle
}
