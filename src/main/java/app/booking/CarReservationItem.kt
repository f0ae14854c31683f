/*
 * Adapts a car rental reservation into a history list entry. It fills the HistoryItem fields from
 * the reservation and adds car, company, location, date and price values for display. Payment
 * status is derived on every read from the cancellation code and the parsed drop-off date.
 * statusLabel, isPending, isNotWaiting and isCompleted all go through that one derivation. Getters
 * recompute from the wrapped model, so the date is parsed again on each access.
 */
package app.booking

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import app.date.DateFormats
import app.date.formatDate
import app.date.isInPast
import app.history.HistoryItem
import calendarutil.DateUtils
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.car.CarReservationModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

class CarReservationItem(private val reservation: CarReservationModel) : HistoryItem() {

    /**
     * Read once at construction, unlike reservationNumber, which is recomputed on each read and
     * falls back to the PNR.
     */
    val reservationCode: String = reservation.requestId.orEmpty()

    /**
     * Cancellation is checked first, so a cancelled reservation reads as cancelled whatever its
     * date, and the date is parsed only when it is not cancelled. Otherwise a drop-off still ahead
     * gives waiting and one already past gives completed.
     */
    private fun resolveStatus(): PaymentStatus = when {
        reservation.statusCode == "CANCEL_SUCCESS" -> PaymentStatus.cancelled
        !isPast()                                  -> PaymentStatus.waiting
        else                                       -> PaymentStatus.completed
    }

    override val status: PaymentStatus get() = resolveStatus()

    fun isNotWaiting(): Boolean = status != PaymentStatus.waiting
    fun isCompleted(): Boolean = status == PaymentStatus.completed
    /**
     * Parses the drop-off date with the reservation format; a missing date reaches the parser as
     * an empty string.
     */
    fun isPast(): Boolean = DateFormats.reservationDateFormat().parse(reservation.dropOffDate.orEmpty()).isInPast

    val reservationNumber: String get() = reservation.requestId ?: summary

    val statusLabel: String
        get() = when (status) {
            PaymentStatus.waiting   -> ResourceUtils.getString(R.string.checkin_status_pending)
            PaymentStatus.cancelled -> ResourceUtils.getString(R.string.checkin_status_cancelled)
            PaymentStatus.completed -> ResourceUtils.getString(R.string.checkin_status_completed)
        }

    /**
     * Reports false instead of propagating a failure when the status cannot be resolved.
     */
    override val isPending: Boolean
        get() {
            var pending = false
            try {
                if (status == PaymentStatus.waiting) pending = true
            } catch (e: Exception) {
                // resolving the status parses the drop-off date, which may fail
            }
            return pending
        }

    override val location: String  get() = ""
    override val date: Date        get() = DateFormats.reservationDateFormat().parse(reservation.dropOffDate)
    /**
     * Falls back to the waiting status value when the reservation has no status of its own.
     */
    override val reference: String get() = reservation.status ?: PaymentStatus.waiting.value
    override val position: Int     get() = -1
    override val origin: String get() = reservation.pickUpLocation.orEmpty()
    override val destination: String get() = ""
    /**
     * Formats the price with the shared decimal format, or gives an empty string when there is no
     * price.
     */
    override val route: String get() = reservation.price?.let { PriceFormatter.decimalFormat.format(it) }.orEmpty()
    override val summary: String get() = reservation.pnr.orEmpty()
    override val code: String get() = carModel
    override val count: Int get() = -1

    // Car branded properties
    val carBrand: String     get() = reservation.car?.imageURI.orEmpty()
    val carModel: String      get() = reservation.car?.name.orEmpty()
    val companyName: String  get() = reservation.company?.name.orEmpty()
    val companyLogo: String? get() = reservation.company?.logoURI
    val companyCode: String  get() = reservation.company?.slug.orEmpty()
    val pickupLocation: String  get() = reservation.pickUpLocation.orEmpty()
    val extraInfo: String get() = reservation.extraInfo.orEmpty()
    val dropoffLocation: String get() = reservation.dropOffLocation.orEmpty()
    val invoice: String? get() = reservation.invoice
    val shareUrl: String get() = reservation.shareUrl.orEmpty()
    val detailUrl: String get() = reservation.reservationDetailURL.orEmpty()

    /**
     * Parsed from the drop-off date, while endDate is parsed from the pick-up date.
     */
    val startDate: Date? get() = DateFormats.reservationDateFormat().parse(reservation.dropOffDate.orEmpty())

    val startDateText: String get() = startDate?.let {
        it.formatDate(DateFormats.displayDateFormat()) } ?: ""

    val endDate: Date? get() = DateFormats.reservationDateFormat().parse(reservation.pickUpDate.orEmpty())

    val endDateText: String get() = endDate?.let {
        it.formatDate(DateFormats.displayDateFormat()) } ?: ""

    /**
     * Passes endDate first and startDate second to daysBetweenDates and appends the word gün to
     * the result.
     */
    val daysRemainingText: String get() {
        val start = startDate
        val days: Any? = if (start != null) {
            val end = endDate
            if (end != null) DateUtils.daysBetweenDates(end, start) else ""
        } else null
        return "$days gün"
    }

    /**
     * Formats the price in TL and shrinks everything from the first comma to the end to 80% size,
     * so for a result such as "1.250,50 TL" the smaller part is ",50 TL". Without a price the
     * result is an empty spannable with no span.
     */
    val formattedPrice: Spannable get() {
        val raw = reservation.price?.let {
            PriceFormatter.formatPrice(price = it.toFloat(), priceCurrency = "TL")
        }
        return SpannableString(raw.orEmpty()).apply {
            raw?.let { setSpan(RelativeSizeSpan(0.8f), raw.indexOf(','), raw.length, 0) }
        }
    }

    /**
     * Builds a new spannable through formattedPrice on each read.
     */
    val priceSpannable: Spannable get() = formattedPrice

}
