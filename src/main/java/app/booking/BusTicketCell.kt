package app.booking

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.date.DateFormats
import app.history.HistoryItem
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.PriceFormatter
import com.dornenex.model.entity.bus.ticket.BusTicket
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

class BusTicketCell(
    private val ticket: BusTicket
) : HistoryItem() {

    override val subtitle: String get() = ticket.departureDate
    override val date: Date get() = DateFormats.departureDateFormat.parse(ticket.departureDate)
    override val summary: String get() = ResourceUtils.getFormattedString(R.string.bus_trip_type, ticket.pnrs)
    override val position: Int get() = R.drawable.ic_bus
    override fun getOrigin(): String = ""
    override fun getRoute(): String = PriceFormatter.getFormatter().format(ticket.price) + " " + ticket.currency
    override fun getDestination(): String = ticket.detailsPage
    override fun getCode(): String = ticket.originName + "\n" + ticket.destinationName

    override val status: PaymentStatus
        get() = PaymentStatus.valueOf(ticket.status)

    override fun getReference(): String {
        return ticket.statusMessage // Status message from ticket
    }

    override val count: Int
        get() = try {
            when (status) {
                PaymentStatus.completed -> R.drawable.enu_yellow_corner_rectangle
                PaymentStatus.cancelled, PaymentStatus.waiting -> R.drawable.enu_red_corner_rectangle
                else -> R.drawable.enu_yellow_corner_rectangle
            }
        } catch (e: Exception) { R.drawable.enu_red_corner_rectangle }

    override fun getExpired(): Boolean = try {
        status == PaymentStatus.waiting
    } catch (e: Exception) { false }

    val ticketNumber: String get() = ticket.companyLogo
    val destinationCity: String get() = ticket.destinationName

    fun formatPnr(): Spannable {
        // Shows only the first comma-separated PNR, trimmed.
        val displayPnr = ticket.pnrs.split(",").firstOrNull()?.trim() ?: ""
        val text = "PNR: $displayPnr"
        return SpannableString(text).apply {
            // Bold starts at index 4, the space after "PNR:", so the space and the PNR are bold.
            setSpan(StyleSpan(Typeface.BOLD), 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    val isProcessed: Boolean get() = status != PaymentStatus.waiting
    /**
     * Needs more than one non-blank entry and no duplicates after trimming.
     */
    fun hasMultiplePnrs(): Boolean = ticket.pnrs.split(",").filterNot { it.isBlank() }.size > 1 && hasUniquePnrs()
    /**
     * Compares trimmed entry counts with distinct counts; "A, A" gives false.
     */
    fun hasUniquePnrs(): Boolean = ticket.pnrs.split(",").map { it.trim() }.size == ticket.pnrs.split(",").map { it.trim() }.distinct().size

    val originCity: String get() = ticket.originName
    val passengerCount: Int get() = ticket.passengersCount
    val displayTitle: String get() = ticket.shareUrl ?: getDestination()
    val routeText: String get() = "${ticket.originName}-${ticket.destinationName}"

    val pnrText: String get() {
        val pnrList = ticket.pnrs.split(",").map { it.trim() }
        // Duplicates are dropped: "A,B, A" shows "PNR: A, B".
        return "PNR: ${pnrList.distinct().joinToString(", ")}"
    }

    val statusText: String get() = when (status) {
        PaymentStatus.cancelled -> ResourceUtils.getString(R.string.ticket_canceled)
        PaymentStatus.waiting -> ResourceUtils.getString(R.string.ticket_waiting_for_payment)
        PaymentStatus.completed -> ResourceUtils.getString(R.string.payment_success)
    }

    /**
     * The last hyphen-separated piece, or the whole string when there is no hyphen.
     */
    val ticketSuffix: String get() = ticket.departureDate.split("-").last()
}
