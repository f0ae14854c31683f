package app.busticket

import app.booking.ReservationHistoryItem
import com.dornenex.model.entity.History
import converter.Converter

/** Wraps each history record of a page as a reservation history row, in the same order. */
class HistoryConverter : Converter<History, ReservationHistoryItem> {
    override fun convert(items: List<History>): List<ReservationHistoryItem> = items.map { ReservationHistoryItem(it) }
}
