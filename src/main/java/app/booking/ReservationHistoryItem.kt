/*
 * Exposes one History record as the fields of a history list row, mostly by reading the record
 * directly or through null-safe chains that fall back to "" or 0. Status, icon, reference text and
 * background all branch on statusCode, combined with either history.isExpire or isExpired().
 * Flight details come from the first or last element of history.flights, and always from the first
 * segment of that flight. Date strings are re-parsed with DateUtils formats and reformatted;
 * failures give "", and only some of these getters report the failure to Crashlytics.
 */
package app.booking

import android.text.Spannable
import app.date.DateFormats
import app.extensions.toUpperCaseAlternate
import app.extensions.truncate
import app.history.HistoryItem
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.History
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

/**
 * Adapts a History record to HistoryItem. Most values switch on statusCode and history.isExpire.
 * Unknown codes give an empty reference, the ic_security icon, completed status and isExpired
 * false.
 */
class ReservationHistoryItem(private val history: History) : HistoryItem() {

    /**
     * Returns history.isExpire unchanged; getOpacity relies on it.
     */
    fun isCompleted(): Boolean {
        return history.isExpire
    }

    /**
     * Chooses a background drawable from isExpired(), not from history.isExpire, and from whether
     * returnDate is null. For example, status code 20 with isExpire false makes isExpired() true,
     * which gives a cancelled background.
     */
    override val position: Int
        get() = if (!isExpired()) {
            if (history.returnDate == null) R.drawable.bg_completed_flight_single else R.drawable.bg_completed_flight_return
        } else {
            if (history.returnDate == null) R.drawable.bg_cancelled_flight_single else R.drawable.bg_cancelled_flight_return
        }

    /**
     * Unlike the other date getters, this one has no try/catch, so a parse failure on createdAt
     * reaches the caller.
     */
    override val date: Date
        get() {
            val formatter = DateFormats.dateTime
            return formatter.parse(history.createdAt)
        }

    /**
     * Reads the PNR of the first flight; any null link in the chain gives "".
     */
    override val summary: String
        get() = history.flights?.firstOrNull()?.infos?.pnr.orEmpty()

    /**
     * The price is formatted with the shared PriceFormatter decimal format and followed by the
     * currency, for example "1.250,00 EUR" depending on that format.
     */
    override val route: String
        get() = "${PriceFormatter.formatter.decimalFormat.format(history.price)} ${history.currency}"

    /**
     * Produces two lines: the origin code and city, then the destination code and city.
     */
    override val code: String
        get() {
            return "${history.from} - ${history.fromCity}" + "\n${history.to} - ${history.toCity}"
        }

    /**
     * For codes 50–52, isExpire selects past_flight or future. For code 20 that is not expired,
     * the expiry time is inserted into the format, or "" when it is null. For code 20 that is
     * expired, a non-null expiry time gives the waiting-for-payment text, and a null one gives
     * ticket_delivery_waiting.
     */
    override val reference: String
        get() = when (history.statusCode) {
            50, 51, 52 -> {
                if (history.isExpire) ResourceUtils.accessor.getString(R.string.past_flight) else ResourceUtils.accessor.getString(R.string.future)
            }

            20 -> {
                if (!history.isExpire) {
                    ResourceUtils.accessor.getStringWithArg(
                        R.string.reservation_expires_at_format,
                        history.reservationExpiresAt ?: ""
                    )
                } else {
                    history.reservationExpiresAt?.let {
                        ResourceUtils.accessor.getStringWithArg(R.string.reservation_waiting_for_payment,
                            it)
                    } ?: ResourceUtils.accessor.getString(R.string.ticket_delivery_waiting)

                }
            }

            -59, -60 -> ResourceUtils.accessor.getString(R.string.ticket_processing)
            -61 -> ResourceUtils.accessor.getString(R.string.ticket_cancelled)
            53 -> ResourceUtils.accessor.getString(R.string.ticket_cancellation_requested)
            -51 -> ResourceUtils.accessor.getString(R.string.ticket_processing)
            else -> ""
        }


    /**
     * Returns a drawable resource id chosen from statusCode, with isExpire also checked for codes
     * 50–52 and 20.
     */
    override val count: Int
        get() = when (history.statusCode) {
            50, 51, 52 -> {
                if (history.isExpire) R.drawable.ic_cancelled_flight else R.drawable.ic_upcoming_flight
            }

            20 -> {
                if (history.isExpire) R.drawable.ic_cancelled_flight else R.drawable.ic_payment_waiting
            }

            -59, -60 -> R.drawable.ic_completed_flight
            -61 -> R.drawable.ic_waiting
            53 -> R.drawable.ic_waiting
            -51 -> R.drawable.ic_completed_flight
            else -> R.drawable.ic_security
        }


    /**
     * Code 20 yields completed whether or not isExpire is set; codes -61 and 53 depend on
     * isExpire, and codes -59, -60 and -51 are always cancelled.
     */
    override val status: PaymentStatus
        get() = when (history.statusCode) {
            50, 51, 52 -> {
                if (history.isExpire) PaymentStatus.completed else PaymentStatus.waiting
            }

            20 -> {
                if (history.isExpire) PaymentStatus.completed else PaymentStatus.completed
            }

            -59, -60 -> PaymentStatus.cancelled
            -61 -> {
                if (history.isExpire) PaymentStatus.completed else PaymentStatus.cancelled
            }

            53 -> {
                if (history.isExpire) PaymentStatus.completed else PaymentStatus.waiting
            }

            -51 -> PaymentStatus.cancelled
            else -> PaymentStatus.completed
        }

    /**
     * For codes 50–52 and 20 this is the negation of history.isExpire. Codes -61 and 53 are
     * always true.
     */
    override fun isExpired(): Boolean = when (history.statusCode) {
            50, 51, 52 -> !history.isExpire
            20 -> !history.isExpire
            -59, -60 -> false
            -61 -> true
            53 -> true
            -51 -> false
            else -> false
        }

    /**
     * Shows the departure date alone, or the departure and return dates on two lines when
     * returnDate is not null.
     */
    override val subtitle: String
        get() {
            return if (history.returnDate != null) {
                "${history.departureDate}\n${history.returnDate}"
            } else {
                history.departureDate
            }
        }

    override val origin: String
        get() = history.lastName

    override val destination: String
        get() = history.redirectLink


    /**
     * Follows status, so it is false only for codes 50–52 and 53 when isExpire is false.
     */
    fun isNotWaiting(): Boolean {
        return status != PaymentStatus.waiting
    }

    /**
     * Both a null and an empty reservationExpiresAt give false.
     */
    fun hasDescription(): Boolean {
        return !history.reservationExpiresAt.isNullOrEmpty()
    }

    /**
     * Gives true when searchParameters or isOneWay is null. segmentCount and getFlightInfoText
     * return empty values whenever this is true.
     */
    fun isSearchInvalid(): Boolean {
        return history.searchParameters?.isOneWay ?: true
    }

    fun getOpacity(): Float {
        // Items whose history.isExpire is true are drawn at 40% opacity.
        return if (isCompleted()) 0.4f else 1f
    }

    /**
     * A null passengerCount or searchParameters gives the text "null", because Kotlin's toString
     * on a null receiver returns that text.
     */
    fun getPassengerCountText(): String {
        return history.searchParameters?.passengerCount.toString()
    }

    fun getDepartureDate(): String? {
        return history.flights?.firstOrNull()?.segments?.firstOrNull()?.arrival_datetime?.time
    }

    fun getArrivalDate(): String? {
        return history.flights?.firstOrNull()?.segments?.firstOrNull()?.departure_datetime?.time
    }

    fun getRouteName(): String {
        return history.refundReceiptPdf
    }

    /**
     * Parses reservationExpiresAt as slash date-time and reformats it. Any exception is recorded
     * to Crashlytics and gives "".
     */
    fun getFormattedDate(): String {
        return try {
            val inputFormat = DateUtils.slashDateTime
            val outputFormat = DateUtils.blankFormatAlt
            val date = inputFormat.parse(history.reservationExpiresAt)
            if (date != null) outputFormat.format(date) else ""
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            ""
        }
    }

    /**
     * Reads the marketing airline image of the first segment of the first flight, and falls back
     * to "".
     */
    fun getFirstAirlineName(): String {
        return history.flights?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline?.image?.toString()
            ?: ""
    }

    /**
     * getOrNull(1) targets the second flight; with fewer than two flights, the result is "".
     */
    fun getAirlineName(): String {
        return history.flights?.getOrNull(1)?.segments?.firstOrNull()?.marketingAirline?.image ?: ""
    }

    /**
     * Parses returnDate as a slash date without time. A null or empty returnDate, or any parse
     * failure, gives "" without reporting.
     */
    val timeText: String
        get() {
            return try {
                if (!history.returnDate.isNullOrEmpty()) {
                    val inputFormat = DateUtils.slashDate
                    val outputFormat = DateUtils.blankFormatE
                    val date = inputFormat.parse(history.returnDate!!)
                    if (date != null) outputFormat.format(date) else ""
                } else ""
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * Parses the same returnDate with the date-time pattern instead. Unlike timeText, this getter
     * records failures to Crashlytics.
     */
    val timeOfDay: String
        get() {
            return try {
                if (!history.returnDate.isNullOrEmpty()) {
                    val inputFormat = DateUtils.slashDateTime
                    val outputFormat = DateUtils.blankFormat
                    val date = inputFormat.parse(history.returnDate!!)
                    if (date != null) outputFormat.format(date) else ""
                } else ""
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                ""
            }
        }

    val spannableTitle: Spannable
        get() {
            return history.formatPrice()
        }

    val displayTitle: String
        get() {
            return history.ticketPdf
        }

    val routeTitle: String
        get() {
            // Only the city goes through truncate(10); the airport code is appended whole after a
            // comma.
            return "${history.fromCity.truncate(10)}, ${history.from}"
        }

    val arrivalRouteTitle: String
        get() {
            return "${history.toCity.truncate(10)}, ${history.to}"
        }

    val toLocation: String
        get() {
            return history.to
        }

    fun getOrigin2(): String {
        return history.fromCity
    }

    fun getArrivalCity(): String {
        return history.toCity
    }

    fun getRouteCitiesText(): String {
        return "${getOrigin2()} ${getArrivalCity()}"
    }

    fun getFlightCode(): String {
        return history.flights?.lastOrNull()?.segments?.firstOrNull()?.flightNumber ?: ""
    }

    /**
     * The count comes from getFlightCount. For example, three segments with alias "XY" give "XY
     * +2", and one segment gives just the alias or "".
     */
    fun getAirlinesSummary(): String {
        val count = getFlightCount()
        return if (count > 1) {
            "${history.flights?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline?.nameAlias} +${count - 1}"
        } else {
            history.flights?.firstOrNull()?.segments?.firstOrNull()?.marketingAirline?.nameAlias ?: ""
        }
    }

    /**
     * Counts the segments of the first flight, not the number of flights.
     */
    fun getFlightCount(): Int {
        // A null or empty flights list gives 0.
        return history.flights?.firstOrNull()?.segments?.size ?: 0
    }

    /**
     * Falls back to origin, which is history.lastName, when shareUrl is null.
     */
    val subtitle2: String
        get() {
            return history.shareUrl ?: origin
        }

    val airlinesLabel: String
        get() {
            return "${history.fromCity} - ${history.toCity}"
        }

    /**
     * Gives 0 for one-way or unknown searches; otherwise it counts the segments of the last
     * flight.
     */
    val segmentCount: Int
        get() {
            return if (isSearchInvalid()) {
                0
            } else {
                // A null or empty flights list gives 0.
                history.flights?.lastOrNull()?.segments?.size ?: 0
            }
        }

    /**
     * The alias comes from the second flight, but the +N count comes from the last flight's
     * segments. For example, two flights where the last has 2 segments give "Alias +1".
     */
    val airlineLabel: String
        get() {
            val flight = history.flights?.getOrNull(1)
            val count = segmentCount

            return if (count > 1) {
                "${flight?.segments?.firstOrNull()?.marketingAirline?.nameAlias} +${count - 1}"
            } else {
                flight?.segments?.firstOrNull()?.marketingAirline?.nameAlias ?: ""
            }
        }

    fun getTimeRange(): String? {
        return history.invoicePdf
    }

    fun getFlightNumber(): String {
        return history.flights?.firstOrNull()?.segments?.firstOrNull()?.flightNumber ?: ""
    }

    /**
     * Reads flightState from the first flight. The exact text "Bekleniyor" maps to the pending
     * string, any other non-empty value is upper-cased, and an empty value falls back to status.
     * The inner when is an expression, so it must list every PaymentStatus value to compile.
     */
    val statusText: String
        get() {
            val rawStatus = history.flights?.firstOrNull()?.infos?.flightState ?: ""

            return when {
                rawStatus == "Bekleniyor" -> ResourceUtils.accessor.getString(R.string.pending_ota_status)
                rawStatus.isNotEmpty() -> rawStatus.toUpperCaseAlternate()
                else -> {
                    when (status) {
                        PaymentStatus.waiting -> ResourceUtils.accessor.getString(R.string.pending_ota_status)
                        PaymentStatus.completed -> ResourceUtils.accessor.getString(R.string.completed)
                        PaymentStatus.cancelled -> ResourceUtils.accessor.getString(R.string.cancelled)
                    }
                }
            }
        }

    /**
     * Parses departureDate with the date-time pattern; failures give "" silently.
     */
    val shortTime: String
        get() {
            return try {
                val inputFormat = DateUtils.slashDateTime
                val outputFormat = DateUtils.blankFormat
                val date = inputFormat.parse(history.departureDate)
                if (date != null) outputFormat.format(date) else ""
            } catch (e: Exception) {
                ""
            }
        }

    /**
     * Parses departureDate with the date-only pattern into the long day format; failures give ""
     * silently.
     */
    val shortDate: String
        get() {
            return try {
                val inputFormat = DateUtils.slashDate
                val outputFormat = DateUtils.longDateFullDayAlt
                val date = inputFormat.parse(history.departureDate)
                if (date != null) outputFormat.format(date) else ""
            } catch (e: Exception) {
                ""
            }
        }

    val departureCityCode: String
        get() {
            return history.from
        }

    /**
     * Takes the PNR from the last flight, while summary uses the first flight. It gives "" for
     * one-way or unknown searches.
     */
    fun getFlightInfoText(): String {
        return if (isSearchInvalid()) {
            ""
        } else {
            history.flights?.lastOrNull()?.infos?.pnr ?: ""
        }
    }

    /**
     * Follows the same rules as statusText, but reads flightState from the last flight instead of
     * the first.
     */
    fun getStatusLabel(): String {
        val rawStatus = history.flights?.lastOrNull()?.infos?.flightState ?: ""

        return when {
            rawStatus == "Bekleniyor" -> ResourceUtils.accessor.getString(R.string.pending_ota_status)
            rawStatus.isNotEmpty() -> rawStatus.toUpperCaseAlternate()
            else -> {
                when (status) {
                    PaymentStatus.waiting -> ResourceUtils.accessor.getString(R.string.pending_ota_status)
                    PaymentStatus.completed -> ResourceUtils.accessor.getString(R.string.completed)
                    PaymentStatus.cancelled -> ResourceUtils.accessor.getString(R.string.cancelled)
                }
            }
        }
    }

    /**
     * Always returns the additional_services string, whatever the record contains.
     */
    val defaultLabel: String
        get() {
            return ResourceUtils.accessor.getString(R.string.additional_services)
        }
}
