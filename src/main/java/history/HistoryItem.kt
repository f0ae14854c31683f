/*
 * Models search history entries as a sealed hierarchy. Each subclass maps its own trip data onto
 * the shared title, subtitle, detail, person count and icon fields that HistoryAdapter draws.
 * Flight, hotel and bus entries build the subtitle with formatDateRange. Car and transfer entries
 * instead reformat each date through their companion formatDate and join the two with a dash. Each
 * subclass exposes an isPast flag based on its first date.
 */
package history

import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.SearchedAirport
import com.pelrilio.android.dornenex.R
import app.date.isBeforeToday
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import person.count.PersonCount

/**
* This class represents some type of related search history items.
* @param title Title of history item.
* @param subtitle Date info of history item.
* @param detail Detail of history item, shown with the direction icon when not empty.
* @param personCount PersonCount info of history item (optional).
* @param iconRes icon resource of history item to indicate the type of history with an icon.
* @param trailingIconRes icon resource of trailing icon of history item.
*/
sealed class HistoryItem(
    open val title: String,
    open val subtitle: String,
    open val detail: String,
    personCount: PersonCount? = null,
    open val iconRes: Int,
    open val trailingIconRes: Int = R.drawable.ic_close_material_small
) {
    /**
     * A plain open property, so data subclasses can override it with a non-null value while the
     * base still accepts null.
     */
    open val personCount: PersonCount? = personCount

    /**
     * The detail is the destination country when isCountry is true, otherwise the destination
     * city, falling back to "". isOneWay only picks the trailing icon, while formatDateRange
     * decides the date layout from whether arrivalDate is empty.
     */
    data class FlightHistory(
        val id: Int,
        private val originAirport: SearchedAirport,
        private val destinationAirport: SearchedAirport,
        private val isOneWay: Boolean,
        private val arrivalDate: String,
        private val departureDate: String,
        override val personCount: PersonCount
    ) : HistoryItem(
        originAirport.cityName ?: "",
        formatDateRange(departureDate, arrivalDate),
        (if (destinationAirport.isCountry == true) destinationAirport.countryName else destinationAirport.cityName)
            ?: "",
        personCount,
        R.drawable.ic_airplane,
        if (isOneWay) R.drawable.ic_close_material_small else R.drawable.ic_return
    ) {
        val isPast: Boolean
            get() = DateUtils.parseDate(departureDate).isBeforeToday()
    }

    /**
     * The detail is always empty, so the adapter hides the second title and direction icon and
     * shows roomCount instead.
     */
    data class HotelHistory(
        val id: Int,
        private val checkInDate: String,
        private val checkOutDate: String,
        private val location: String,
        val roomCount: Int,
        override val personCount: PersonCount
    ) : HistoryItem(
        location,
        formatDateRange(checkInDate, checkOutDate),
        "",
        personCount,
        R.drawable.ic_hotel,
        R.drawable.ic_close_material_small
    ) {
        val isPast: Boolean
            get() = DateUtils.parseDate(checkInDate).isBeforeToday()
    }

    data class PriviRa(
        val id: Int,
        private val pickupLocation: String,
        private val pickupDate: String,
        private val dropOffLocation: String,
        private val dropOffDate: String
    ) : HistoryItem(
        pickupLocation,
        "${formatDate(pickupDate)} - ${formatDate(dropOffDate)}",
        dropOffLocation,
        null,
        R.drawable.ic_car_material,
        R.drawable.ic_close_material_small
    ) {
        /**
         * Parses with the pattern dd MMM yyyy HH:mm and compares against the current instant, not
         * just today's date. A string that doesn't match that pattern makes DateTime.parse throw.
         */
        val isPast: Boolean
            get() = DateTime.parse(
                pickupDate,
                DateTimeFormat.forPattern("dd MMM yyyy HH:mm")
            )?.isBeforeNow ?: true

        companion object {
            const val DEFAULT_SIZE = 8

            /**
             * If dayMonthTime's parse gives null, the original string is shown as it is. Otherwise
             * the date is rendered again with dayMonthAlt.
             */
            private fun formatDate(date: String): String {
                val pickupParsed = DateUtils.dayMonthTime.parse(date)
                return when {
                    pickupParsed == null -> {
                        date
                    }
                    else -> DateUtils.dayMonthAlt.format(pickupParsed)
                }
            }
        }
    }

    /**
     * An empty second date makes formatDateRange print the whole normalized date followed by a
     * comma. The person count is fixed at one, and the trailing icon falls back to the base's
     * default close icon.
     */
    data class BusHistory(
        val id: Int,
        private val originCity: String,
        private val destinationCity: String,
        private val departureDate: String
    ) : HistoryItem(
        originCity,
        formatDateRange(departureDate, ""),
        destinationCity,
        PersonCount(1),
        R.drawable.ic_bus_material
    ) {
        val isPast: Boolean
            get() = DateUtils.parseDate(departureDate).isBeforeToday()
    }

    /**
     * No person count is shown, and the trailing icon is the base's default close icon.
     */
    data class TransferHistory(
        val id: Int,
        private val pickupLocation: String,
        private val dropoffLocation: String,
        private val pickupDate: String,
        private val dropoffDate: String
    ) : HistoryItem(
        pickupLocation,
        "${formatDate(pickupDate)} - ${formatDate(dropoffDate)}",
        dropoffLocation,
        null,
        R.drawable.ic_transfer
    ) {
        /**
         * This follows the same rules as PriviRa.isPast.
         */
        val isPast: Boolean
            get() = DateTime.parse(
                pickupDate,
                DateTimeFormat.forPattern("dd MMM yyyy HH:mm")
            )?.isBeforeNow ?: true

        companion object {
            const val DEFAULT_SIZE = 8

            private fun formatDate(date: String): String {
                val pickupParsed = DateUtils.dayMonthTime.parse(date)
                return when {
                    pickupParsed == null -> {
                        date
                    }
                    else -> DateUtils.dayMonthAlt.format(pickupParsed)
                }
            }
        }
    }
}
