package app.passenger

import app.booking.PassengerWrapper
import app.passenger2.sortPassengers
import com.dornenex.model.entity.PassengerEntity

/**
 * Turns stored passengers into the wrappers the passenger pickers list: default passengers
 * first, then the rest by first name. A null list gives an empty one.
 */
class TextNormalizer {
    fun toPassengerWrappers(passengers: List<PassengerEntity>?): List<PassengerWrapper> =
        sortPassengers(passengers.orEmpty().map { PassengerWrapper(it) })
}
