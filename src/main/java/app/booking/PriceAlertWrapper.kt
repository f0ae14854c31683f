/*
 * Turns a price alert into the texts, icons and flags of one alert row. Whether the alert's return
 * date is empty decides one way versus round trip, and that choice selects both the direction icon
 * and the ticket-type text. The expired flag drives the dimmed alpha and the fare-expired note.
 * Dates are parsed from the search parameters and reformatted with DateUtils, and the properties
 * at the end only forward to the methods above for the row's binding.
 */
package app.booking

import android.text.Spannable
import android.text.TextUtils
import com.dornenex.common.util.DateUtils
import com.dornenex.model.entity.PriceAlert
import com.dornenex.model.entity.PriceAlertSearchParameters
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

class PriceAlertWrapper(val priceAlert: PriceAlert) {
    val flightClass: String
        get() = priceAlert.flightClass
    val searchParameters: PriceAlertSearchParameters
        get() = priceAlert.searchParameters

    fun getFormattedDate(): String {
        var originalDate = priceAlert.departureDate
        originalDate = searchParameters.departureDate
        // Parse the original date string into a Date object
        val date = DateUtils.parseDate(originalDate)
        return DateUtils.blankFormatE.format(date)
    }

    fun getDepartureCity(): String {
        return searchParameters.destination.cityName
    }

    fun getArrivalCity(): String {
        return searchParameters.origin.cityName
    }

    fun getHighlightedText(): Spannable {
        return priceAlert.formatPrice()
    }

    fun getPriceAlertLabel(): String {
        return ResourceUtils.getString(R.string.my_price_alerts)
    }

    fun getAlpha(): Float {
        // isRoundTrip reads the expired flag, so an expired alert is drawn at 0.6 and any other
        // alert fully opaque.
        return if (isRoundTrip) 0.6f else 1.0f
    }

    fun getIconResId(): Int {
        return if (isOneWay()) {
            R.drawable.ic_arrow_right
        } else {
            R.drawable.ic_exchange
        }
    }

    val isRoundTrip: Boolean
        get() = priceAlert.expired

    /** The alarm's id, by which the alarm list matches and deletes alarms. */
    val price: String
        get() = priceAlert.id

    fun isOneWay(): Boolean {
        return priceAlert.returnDate.isNullOrEmpty()
    }

    fun getRouteText(): String {
        // Joins the departure and return dates with " - " when the alert has a return date; a
        // one-way alert shows only the departure date.
        return if (!TextUtils.isEmpty(priceAlert.returnDate)) {
            "${getFormattedDate()} - ${getFormattedReturnDate()}"
        } else {
            getFormattedDate()
        }
    }

    fun getFormattedReturnDate(): String {
        val originalDate = searchParameters.returnDate

        // Parses only a non-empty return date; an empty one is returned unchanged.
        return if (originalDate.isNotEmpty()) {
            val date = DateUtils.parseDate(originalDate)
            DateUtils.blankFormatE.format(date)
        } else {
            searchParameters.returnDate
        }
    }

    fun getCabinClassText(): String {
        return if (isOneWay()) {
            ResourceUtils.getString(R.string.one_way_ticket)
        } else {
            ResourceUtils.getString(R.string.round_ticket)
        }
    }

    fun getPassengerCountText(): String {
        // The total passenger count as plain digits.
        return searchParameters.totalPassengers.toString()
    }

    val defaultIconResId: Int
        get() = R.drawable.ic_notification

    fun getDisplayText(): String {
        // Keeps only the characters of the formatted price and drops its spans.
        return priceAlert.formatPrice().toString()
    }

    fun getFlightClassLabel(): String {
        // Maps only the three class names matched here to localized labels; any other value,
        // including one in different letter case, gives an empty label.
        return when (priceAlert.flightClass) {
            "Ekonomi" -> {
                ResourceUtils.getString(R.string.economy)
            }

            "Premium Economy" -> {
                ResourceUtils.getString(R.string.comfort_economy)
            }

            "Business" -> {
                ResourceUtils.getString(R.string.business)
            }

            else -> {
                ""
            }
        }
    }

    // The row texts and icons the price alarm row's binding (BradaRoItemBinding2) reads, from the members above.

    /** One way or round trip, beside the direction icon. */
    val statusText: String
        get() = getCabinClassText()
    val statusIconRes: Int
        get() = getIconResId()
    val actionIconRes: Int
        get() = defaultIconResId
    val priceText: Spannable
        get() = getHighlightedText()
    val subtitleText: String
        get() = getPriceAlertLabel()
    /** Origin - destination (getArrivalCity reads the origin, getDepartureCity the destination). */
    val dateText: String
        get() = "${getArrivalCity()} - ${getDepartureCity()}"
    val detailText: String
        get() = getFlightClassLabel()
    val amountText: String
        get() = getPassengerCountText()
    /** Shown for an expired alarm. */
    val noteText: String
        get() = ResourceUtils.getString(R.string.fare_expired)
    /**
     * Reads the same expired flag as isRoundTrip, so the note and the dimmed alpha always appear
     * together.
     */
    val isNoteVisible: Boolean
        get() = priceAlert.expired
}
