/*
 * Adapts one SearchHistory record for display, reading it afresh on each property access. Labels
 * and codes prefixed with origin come from the record's destination, while destinationLabel and
 * the return-prefixed fields come from its origin. Dates are re-emitted through DateUtils.dotDate,
 * and an empty returnDate marks a one-way search for the icon, the return date and the trip label.
 */
package app.booking

import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.model.entity.SearchHistory
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.TravelUiUtils
import app.date.DateFormats
import app.date.DateParser
import app.extensions.parseDateTime
import org.joda.time.DateTime

class SearchHistoryItem(
    val searchHistory: SearchHistory,
) {
    /**
     * Uses the city name when the destination is a city, otherwise its airport id; a null result
     * becomes an empty string.
     */
    val originLabel: String
        get() {
            return (if (searchHistory.destination.isCity == true) searchHistory.destination.cityName else searchHistory.destination.airportId) ?: ""
        }

    val destinationLabel: String
        get() = searchHistory.origin.airportId ?: ""

    /**
     * Parses and re-formats with the same dotDate pattern, so the output follows that pattern's
     * layout.
     */
    val departureDate: String
        get() {
            val date = DateUtils.dotDate.parse(searchHistory.departureDate)
            return DateUtils.dotDate.format(date)
        }

    val originCode: String
        get() = searchHistory.destination.getTitle()

    val destinationCode: String
        get() = searchHistory.destination.getCodeLabel()

    /**
     * Normalizes the class through TravelUiUtils before matching; unmatched values give an empty
     * string.
     */
    val classLabel: String
        get() {
            val value = TravelUiUtils.helper.normalizeFlightClass(searchHistory.flightClass)
            return when (value) {
                FlightClass.economy.value -> ResourceUtils.getString(R.string.economy)
                FlightClass.comfort.value -> ResourceUtils.getString(R.string.comfort_economy)
                FlightClass.business.value -> ResourceUtils.getString(R.string.business)
                else -> ""
            }
        }

    val iconRes: Int
        get() = if (searchHistory.returnDate.isEmpty()) R.drawable.ic_one_way_search else R.drawable.ic_round_trip_search

    val returnCity: String
        get() = searchHistory.origin.getTitle()

    val returnCode: String
        get() = searchHistory.origin.getCodeLabel()

    val secondaryIconRes: Int
        get() = R.drawable.img_arrow_right

    val returnDate: String
        get() {
            // Returns early so an empty return date is never handed to the parser.
            if (searchHistory.returnDate.isEmpty()) return ""
            val date = DateUtils.dotDate.parse(searchHistory.returnDate)
            return DateUtils.dotDate.format(date)
        }

    /**
     * True for empty or whitespace-only dates, since isBlank also covers empty.
     */
    val isReturnEmpty: Boolean
        get() = searchHistory.returnDate.isEmpty() or searchHistory.returnDate.isBlank()

    /**
     * Adds all five passenger types; for example, 2 adults, 1 child and 1 infant give "4".
     */
    val passengerCount: String
        get() = searchHistory.run { adult + senior + student + child + infant }.toString()

    val badgeIconRes: Int
        get() = R.drawable.transfer_normal

    /**
     * True only when daysBetweenDateTimes from departure to now is positive, matching the rule
     * used for favorite flights.
     */
    val isExpired: Boolean
        get() {
            val departure = searchHistory.departureDate.parseDateTime(DateFormats.defaultPattern)
            val today = DateTime.now()
            return DateParser.daysBetweenDateTimes(departure, today) > 0
        }

    val tripTypeLabel: String
        get() = ResourceUtils.getString(if (searchHistory.returnDate.isEmpty()) R.string.one_way else R.string.tabs_reward_round_trip)
}
