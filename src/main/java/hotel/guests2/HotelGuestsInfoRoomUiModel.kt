/*
 * Holds one room's guest slots and special request, and rebuilds the slot list immutably.
 * updateGuest fills a single slot from a picked passenger. withAvailablePassengers recomputes
 * every slot's short list from the full passenger list and the ids already picked. The two are
 * independent, so short lists reflect a new pick only after withAvailablePassengers runs again.
 */
package hotel.guests2

import app.booking.PassengerWrapper
import com.dornenex.common.util.PassengerType
import app.date.isOver18
import org.joda.time.DateTime

data class HotelGuestsInfoRoomUiModel(
    val roomIndex: Int,
    val title: String,
    val guestsTitle: String,
    val request: HotelSpecialRequest = HotelSpecialRequest(),
    val isExpanded: Boolean = false,
    val guests: List<HotelGuestsInfoItemUiModel>
) {
    /**
     * Only filled slots contribute, so this can be shorter than guests.
     */
    val passengers: List<PassengerWrapper>
        get() = guests.mapNotNull { it.selectedGuest }

    /**
     * The match is on list position, not guestIndex, and an index outside guests changes nothing.
     */
    fun updateGuest(index: Int, passenger: PassengerWrapper?): HotelGuestsInfoRoomUiModel {
        val newGuests = guests.mapIndexed { i, guest ->
            if (i == index) guest.withSelectedGuest(passenger) else guest
        }
        return copy(guests = newGuests)
    }

    fun withAvailablePassengers(
        allPassengers: List<PassengerWrapper>,
        selectedGuestsIds: List<Int>,
        currentGuestIndex: Int
    ): HotelGuestsInfoRoomUiModel {
        val newGuests = guests.map { guest ->
            val isAdultGroup = guest.guestType == PassengerType.adult
            val excluded = if (currentGuestIndex == guest.guestIndex && guest.roomIndex == this.roomIndex)
                selectedGuestsIds.filter { it != guest.selectedGuest?.id }
            else
                selectedGuestsIds
            // Each slot's own selected id is dropped from the exclusions, so its current pick
            // stays offered. With ids [3, 7] and this slot holding 7, passenger 3 is hidden and 7
            // remains.
            val chosenOthers = excluded.filter { it != guest.selectedGuest?.id }

            val selectable = allPassengers
                .filter { passenger ->
                    // Adults: no birth date or over 18; children: a birth date under 18
                    val dob = passenger.passenger.birthDate
                    // DateTime parses the birth date string, so a value Joda cannot parse throws
                    // here.
                    val meetsAge = if (isAdultGroup) (dob.isNullOrEmpty() || DateTime(dob).isOver18)
                    else (!dob.isNullOrEmpty() && !DateTime(dob).isOver18)
                    passenger.id !in chosenOthers && meetsAge
                }
                .take(5)

            guest.copy(shortList = selectable)
        }
        return copy(guests = newGuests)
    }
}
