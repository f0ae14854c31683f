/*
 * Holds the hotel guest form as immutable state: the passenger pool plus one UI model per room,
 * where each mutator returns a new copy built with data-class copy and index-matched mapIndexed.
 * withSearchParameters rebuilds the rooms from search parameters and replaces all earlier edits.
 * assignPassenger puts a passenger into one guest slot, clears that passenger from other slots,
 * then recomputes which passengers each room can offer. The name and surname setters revalidate
 * through inputErrors.ofGuest, and isComplete reads those stored errors.
 */
package hotel.guests2

import app.booking.PassengerWrapper
import app.hotel.search.buildRooms
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

/**
 * The receiver is never changed, so callers must keep the returned state for an edit to take
 * effect.
 */
data class HotelGuestsInfoState(
    val allPassengers: List<PassengerWrapper> = emptyList(),
    val rooms: List<HotelGuestsInfoRoomUiModel> = emptyList(),
) {
    /**
     * Sets the bed type for the selected room.
     */
    fun setBedType(index: Int, bedType: BedType) =
        copy(
            rooms = rooms.mapIndexed { roomIndex, room ->
                if (roomIndex == index) {
                    // The nested copy changes only bedType and keeps the room's special request
                    // text.
                    room.copy(
                        request = room.request.copy(bedType = bedType)
                    )
                } else {
                    room
                }
            }
        )

    /**
     * Behaves like an accordion: expanding one room collapses every other room, while collapsing
     * changes only the target; e.g. with room 0 open, setRoomFlag(2, true) leaves room 0 closed
     * and room 2 open.
     */
    fun setRoomFlag(index: Int, isExpanded: Boolean) = copy(
        rooms = rooms.mapIndexed { roomIndex, room ->
            if (roomIndex == index) {
                room.copy(isExpanded = isExpanded)
            } else {
                if (isExpanded) {
                    room.copy(isExpanded = false)
                } else {
                    room
                }
            }
        }
    )

    /**
     * Replaces only the free-text part of the request and leaves bedType as it was.
     */
    fun setSpecialRequest(index: Int, text: String) = copy(
        rooms = rooms.mapIndexed { roomIndex, room ->
            if (roomIndex == index) {
                room.copy(
                    request = room.request.copy(request = text))
            } else {
                room
            }
        }
    )

    /**
     * Updates room guest list from passengers and search parameters.
     */
    fun withSearchParameters(
        allPassengers: List<PassengerWrapper>,
        parameters: HotelSearchParameters?,
    ): HotelGuestsInfoState {
        // Null parameters produce an empty room list, so every existing room is dropped.
        val updatedRooms = parameters?.let {
            it.buildRooms(allPassengers)
        } ?: emptyList()

        // A new state is built instead of a copy, so earlier bed types, expansion flags and names
        // are discarded.
        return HotelGuestsInfoState(allPassengers, updatedRooms)
    }

    /**
     * Toggles the TC residence status for the specified guest in a given room.
     */
    fun toggleGuestFlag(roomIndex: Int, guestIndex: Int): HotelGuestsInfoState = transformGuest(
        roomIndex = roomIndex,
        guestIndex = guestIndex
    ) { current -> current.copy(isNotTcCitizen = current.isNotTcCitizen.not()) }

    /**
     * Assigns a selected passenger to a guest in a room, and ensures no passenger is duplicated.
     */
    fun assignPassenger(
        roomIndex: Int,
        guestIndex: Int,
        selectedPassenger: PassengerWrapper?,
    ): HotelGuestsInfoState {
        // getOrNull makes invalid indices yield null instead of throwing.
        val currentPassenger = rooms.getOrNull(roomIndex)
            ?.guests?.getOrNull(guestIndex)
            ?.selectedGuest

        // Returns early when the ids match, and also when both sides are null, so reselecting the
        // same passenger or clearing an empty slot changes nothing.
        if (currentPassenger?.id == selectedPassenger?.id) return this

        val updatedRooms = rooms.mapIndexed { currentRoomIndex, room ->
            // Duplicates are looked for at every guest position in every room, the target excepted.
            val cleared = room.guests.foldIndexed(room) { index, acc, guest ->
                if (selectedPassenger != null && guest.selectedGuest?.id == selectedPassenger.id &&
                    !(currentRoomIndex == roomIndex && index == guestIndex)
                ) {
                    acc.updateGuest(index, null) // remove duplicate
                } else {
                    acc
                }
            }
            // The assignment is applied to the already-cleared room, so removals in the same room
            // and the new selection both survive.
            if (currentRoomIndex == roomIndex) {
                cleared.updateGuest(guestIndex, selectedPassenger)
            } else {
                cleared
            }
        }

        // The ids come from every room after the update, so each room's available list excludes
        // passengers chosen anywhere.
        val allSelectedIds = updatedRooms.flatMap { room -> room.passengers.map { it.id } }

        // Every room receives the same guestIndex as currentGuestIndex, not only the target room.
        return copy(
            rooms = updatedRooms.map { room ->
                room.withAvailablePassengers(
                    allPassengers = allPassengers,
                    selectedGuestsIds = allSelectedIds,
                    currentGuestIndex = guestIndex
                )
            }
        )
    }

    /**
     * Updates the name of the selected guest in a specific room.
     */
    fun setGuestName(
        roomIndex: Int,
        guestIndex: Int,
        name: String,
    ): HotelGuestsInfoState =
        transformGuest(roomIndex, guestIndex) { current ->
            val uiModel = current.copy(nameText = name)
            // Validation runs on the updated model, so both errors reflect the new name; the
            // surname error is recomputed too.
            uiModel.copy(
                inputErrors = current.inputErrors.ofGuest(uiModel)
            )
        }

    /**
     * Updates the surname of the selected guest in a specific room.
     */
    fun setGuestSurname(
        roomIndex: Int,
        guestIndex: Int,
        surname: String,
    ): HotelGuestsInfoState =
        transformGuest(roomIndex, guestIndex) { current ->
            val uiModel = current.copy(surnameText = surname)
            uiModel.copy(
                inputErrors = current.inputErrors.ofGuest(uiModel)
            )
        }

    /**
     * isMale is set without recomputing inputErrors, since validation covers only the name and
     * surname.
     */
    fun setGuestFlag(
        roomIndex: Int,
        guestIndex: Int,
        isMale: Boolean
    ): HotelGuestsInfoState {
        return transformGuest(roomIndex, guestIndex) { current ->
            current.copy(isMale = isMale)
        }
    }

    /**
     * Only stored errors are read, with no revalidation; call refreshGuestStatus first so
     * untouched guests are checked. An empty room list gives true.
     */
    fun isComplete(): Boolean = rooms.all { room ->
        room.guests.all { it.inputErrors.hasNoErrors() }
    }

    /**
     * Applies a lambda transformation to a specific guest within a specific room.
     */
    private fun transformGuest(
        roomIndex: Int,
        guestIndex: Int,
        transform: (HotelGuestsInfoItemUiModel) -> HotelGuestsInfoItemUiModel,
    ): HotelGuestsInfoState {
        // If no index matches, the result has the same rooms and guests as before.
        val updatedRooms = rooms.mapIndexed { currentRoomIndex, room ->
            if (currentRoomIndex != roomIndex) return@mapIndexed room

            val updatedGuests = room.guests.mapIndexed { currentGuestIndex, guest ->
                if (currentGuestIndex == guestIndex) transform(guest) else guest
            }

            room.copy(guests = updatedGuests)
        }

        return copy(rooms = updatedRooms)
    }

    /**
     * Re-evaluates all names and surnames for validity across all rooms and guests.
     */
    fun refreshGuestStatus(): HotelGuestsInfoState = copy(
        rooms = rooms.map { room ->
            room.copy(
                guests = room.guests.map { guest ->
                    guest.copy(inputErrors = guest.inputErrors.ofGuest(guest))
                }
            )
        }
    )
}
