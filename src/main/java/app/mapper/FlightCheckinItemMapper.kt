package app.mapper

import app.booking.FlightCheckinItem
import com.dornenex.model.entity.FlightCheckin

/** Maps the check-in list of the API to list items; null entries are left out. */
class FlightCheckinItemMapper {
    fun map(checkins: List<FlightCheckin?>): List<FlightCheckinItem> = checkins.filterNotNull().map { FlightCheckinItem(it) }
}
