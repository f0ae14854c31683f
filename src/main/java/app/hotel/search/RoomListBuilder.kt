/*
 * Turns the search's room string into per-room guest UI models and suggests up to five known
 * passengers for each guest slot. Rooms are separated by '|'. Within a room, the first comma field
 * is the adult count and the remaining fields are child ages. The first passenger is preselected
 * as the first adult of room one, and every other slot's suggestions leave that passenger out.
 */
package app.hotel.search

import app.booking.PassengerWrapper
import app.date.isOver18
import com.dornenex.common.util.PassengerType
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import hotel.guests2.HotelGuestsInfoItemUiModel
import hotel.guests2.HotelGuestsInfoRoomUiModel
import org.joda.time.DateTime

fun HotelSearchParameters.buildRooms(
    allGuests: List<PassengerWrapper>
): List<HotelGuestsInfoRoomUiModel> {
    // Spaces are stripped first, so "2, 5 | 1" yields rooms "2,5" and "1".
    val rooms = searchRoomParam.replace(" ", "").split("|")
    val selected = allGuests.firstOrNull()
    val remaining = allGuests.filter { selected == null || it.id != selected.id }
    return rooms.mapIndexed { roomIndex, roomText ->
        val guestParams = roomText.split(",")
        // A missing or non-numeric count gives zero adults, but the room is still emitted.
        val adultCount = guestParams.getOrNull(0)?.toIntOrNull() ?: 0
        val childAges = guestParams.toMutableList().apply {
            if (isNotEmpty()) removeAt(0)
        }
        val guests = mutableListOf<HotelGuestsInfoItemUiModel>()
        repeat(adultCount) { adultIndex ->
            val guestSource = if (roomIndex == 0 && adultIndex == 0) allGuests else remaining
            var guest = HotelGuestsInfoItemUiModel(
                guestIndex = adultIndex,
                roomIndex = roomIndex,
                title = "${adultIndex + 1}. Yetişkin",
                shortList = guestSource.filter {
                    // A guest with no birth date is offered as an adult, while a child slot needs
                    // a birth date showing the guest is under 18.
                    it.passenger.birthDate.isNullOrEmpty() || DateTime(it.passenger.birthDate).isOver18
                }.take(5),
                null,
                guestType = PassengerType.adult,
            )
            if (roomIndex == 0 && adultIndex == 0) guest = guest.withSelectedGuest(selected)
            guests += guest
        }
        childAges.forEachIndexed { childIndex, age ->
            guests += HotelGuestsInfoItemUiModel(
                guestIndex = adultCount + childIndex,
                roomIndex = roomIndex,
                title = "${childIndex + 1}. Çocuk",
                shortList = remaining.filter {
                    !it.passenger.birthDate.isNullOrEmpty() && !DateTime(it.passenger.birthDate).isOver18
                }.take(5),
                null,
                guestType = PassengerType.child,
                age = age,
            )
        }
        val guestLabel = buildString {
            append("($adultCount Yetişkin")
            if (childAges.isNotEmpty()) append(", ${childAges.size} Çocuk")
            append(")")
        }
        HotelGuestsInfoRoomUiModel(
            roomIndex = roomIndex,
            title = "Oda ${roomIndex + 1}",
            guestsTitle = guestLabel,
            isExpanded = roomIndex == 0,
            guests = guests,
        )
    }
}
