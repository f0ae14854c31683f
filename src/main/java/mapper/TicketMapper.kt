package mapper

import app.booking.CarReservationItem
import com.dornenex.model.entity.car.CarReservationModel

/** Maps the reservations of the car API to list items, one item per reservation. */
class TicketMapper {
    fun map(reservations: List<CarReservationModel>): List<CarReservationItem> = reservations.map { CarReservationItem(it) }
}
