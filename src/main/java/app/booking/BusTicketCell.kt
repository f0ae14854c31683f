/*
 * Adapts a bus ticket to the HistoryItem row contract, mapping ticket fields onto the inherited
 * properties and adding PNR, route and status text. Values are read from the ticket on every
 * access. status parses the ticket's status string into PaymentStatus each time, and only count
 * and isExpired catch a failed parse.
 */
package app.booking

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import app.date.DateFormats
import app.history.HistoryItem
import com.dornenex.common.util.PaymentStatus
import com.dornenex.common.util.PriceFormatter
import com.pelrilio.android.dornenex.model.entity.bus.ticket.BusTicket
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.util.Date

class BusTicketCell(
    private val ticket: BusTicket
) : HistoryItem() {

    override val subtitle: String get() = ticket.getDepartureDate()
    override val date: Date get() = DateFormats.departureDateFormat.parse(ticket.getDepartureDate())
    override val summary: String get() = ResourceUtils.getFormattedString(R.string.bus_trip_type, ticket.getPnrs())
    override val position: Int get() = R.drawable.ic_bus
    override val origin: String get() = ""
    override val route: String get() = PriceFormatter.formatter.decimalFormat.format(ticket.getPrice()) + " " + ticket.getCurrency()
    override val destination: String get() = ticket.getDetailsPage()
    override val code: String get() = ticket.getOriginName() + "\n" + ticket.getDestinationName()

    /**
     * Enum valueOf is case-sensitive and throws IllegalArgumentException for a string that names
     * no constant.
     */
    override val status: PaymentStatus
        get() = PaymentStatus.valueOf(ticket.getStatus())

    override val reference: String get() {
        return ticket.getStatusMessage() // Status message from ticket
    }

    /**
     * Maps status to a drawable. Completed and any other value get the yellow background,
     * cancelled and waiting get the red one, and an unparseable status also falls back to red.
     */
    override val count: Int
        get() = try {
            when (status) {
                PaymentStatus.completed -> R.drawable.enu_yellow_corner_rectangle
                PaymentStatus.cancelled, PaymentStatus.waiting -> R.drawable.enu_red_corner_rectangle
                else -> R.drawable.enu_yellow_corner_rectangle
            }
        } catch (e: Exception) { R.drawable.enu_red_corner_rectangle }

    override fun isExpired(): Boolean = try {
        status == PaymentStatus.waiting
    } catch (e: Exception) { false }

    val ticketNumber: String get() = ticket.getCompanyLogo()
    val destinationCity: String get() = ticket.getDestinationName()

    fun formatPnr(): Spannable {
        val displayPnr = ticket.getPnrs().split(",").firstOrNull()?.trim() ?: ""
        val text = "PNR: $displayPnr"
        return SpannableString(text).apply {
            // Index 4 is the space after 'PNR:', so the bold span covers that space and the first
            // trimmed PNR; for 'AB12, CD34' the text is 'PNR: AB12'.
            setSpan(StyleSpan(Typeface.BOLD), 4, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    val isProcessed: Boolean get() = status != PaymentStatus.waiting
    /**
     * Needs more than one non-blank entry and no repeats after trimming: 'A,B' is true, while 'A,
     * A' and 'A,' are false.
     */
    fun hasMultiplePnrs(): Boolean = ticket.getPnrs().split(",").filterNot { it.isBlank() }.size > 1 && hasUniquePnrs()
    fun hasUniquePnrs(): Boolean = ticket.getPnrs().split(",").map { it.trim() }.size == ticket.getPnrs().split(",").map { it.trim() }.distinct().size

    val originCity: String get() = ticket.getOriginName()
    val passengerCount: Int get() = ticket.getPassengersCount()
    val displayTitle: String get() = ticket.shareUrl ?: destination
    val routeText: String get() = "${ticket.getOriginName()}-${ticket.getDestinationName()}"

    val pnrText: String get() {
        val pnrList = ticket.getPnrs().split(",").map { it.trim() }
        // Drops duplicates while keeping first-seen order, so 'A1,B2, A1' becomes 'PNR: A1, B2'.
        return "PNR: ${pnrList.distinct().joinToString(", ")}"
    }

    /**
     * With no else branch, this when covers every PaymentStatus constant. A status string that
     * fails to parse throws here because nothing catches it.
     */
    val statusText: String get() = when (status) {
        PaymentStatus.cancelled -> ResourceUtils.getString(R.string.ticket_canceled)
        PaymentStatus.waiting -> ResourceUtils.getString(R.string.ticket_waiting_for_payment)
        PaymentStatus.completed -> ResourceUtils.getString(R.string.payment_success)
    }

    val ticketSuffix: String get() = ticket.getDepartureDate().split("-").last()
}
