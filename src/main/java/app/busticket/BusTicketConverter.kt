package app.busticket

import app.booking.BusTicketCell
import com.pelrilio.android.dornenex.model.entity.bus.ticket.BusTicket
import converter.Converter

/** Wraps each bus booking of a page as a history row, in the same order. */
class BusTicketConverter : Converter<BusTicket, BusTicketCell> {
    override fun convert(items: List<BusTicket>): List<BusTicketCell> = items.map { BusTicketCell(it) }
}
