/*
 * Keeps the list of rooms being edited and, after each change, rebuilds it, recomputes the encoded
 * search string and the guest totals, and publishes the list through uiState. Every public mutator
 * builds a new list and passes it to updateRooms, which renumbers the rooms and sets their control
 * flags, then calls publishState. restoreRooms seeds the list from an encoded string. The dialog
 * reads the string and totals when the user confirms.
 */
package app.hotel.guests

import app.dialog.BaseViewModel
import com.dornenex.common.util.PassengerType
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.entity.hotel.search.HotelSearchParameters

class HotelRoomSelectionViewModel : BaseViewModel() {

    val uiState = SingleLiveEvent<List<HotelRoomSelectionUiModel>>()

    var totalAdults = 0
        private set

    var totalChildren = 0
        private set

    var totalRooms = 0
        private set

    /**
     * Encoded as the adult count and then the child ages for each room, with rooms joined by "|";
     * overwritten on every updateRooms.
     */
    var roomSearchParams = "2"
        private set

    private var searchParameters: HotelSearchParameters? = null
    private var rooms: List<HotelRoomSelectionUiModel> = emptyList()

    fun setSearchParameters(parameter: HotelSearchParameters?) {
        searchParameters = parameter
    }

    fun addRoom() {
        val currentList = mutableListOf<HotelRoomSelectionUiModel>()
        currentList.addAll(rooms)
        // The new room takes the model defaults: a fresh id and two adults with no children.
        currentList.add(HotelRoomSelectionUiModel())
        updateRooms(currentList)
        publishState()
    }

    /**
     * Rooms are matched by id, so an id that is not present only republishes the same rooms,
     * renumbered.
     */
    fun removeRoom(roomId: String) {
        val newList = mutableListOf<HotelRoomSelectionUiModel>()

        rooms.forEach { room ->
            if (room.id != roomId) {
                newList.add(room)
            }
        }
        updateRooms(newList)
        publishState()
    }

    fun changeGuestCount(roomId: String, guestType: PassengerType, count: Int) {
        // Guest types other than adult and child leave the rooms unchanged but still republish
        // them.
        val currentRooms = when (guestType) {
            PassengerType.adult -> rooms.map {
                if (it.id == roomId) {
                    it.copy(adultCount = count)
                } else {
                    it
                }
            }

            // Raising the count adds exactly one default child, however large the difference;
            // lowering it keeps the first count children. E.g. 2 children with count 1 leaves only
            // the first.
            PassengerType.child -> rooms.map {
                if (it.id == roomId) {
                    it.copy(
                        children = if (count > it.children.size) {
                            it.children.toMutableList().apply { add(HotelChildAgeUiModel()) }
                        } else {
                            it.children.take(count)
                        }
                    )
                } else {
                    it
                }
            }

            else -> rooms
        }

        updateRooms(currentRooms)
        publishState()
    }

    /**
     * Age may be null, which clears it; areChildAgesValid then rejects the list.
     */
    fun setChildAge(roomId: String, childId: String, age: Int?) {
        val currentRooms = rooms.map { room ->
            if (room.id == roomId) {
                room.copy(
                    children = room.children.map { child ->
                        if (child.id == childId) {
                            child.copy(
                                age = age
                            )
                        } else {
                            child
                        }
                    }
                )
            } else {
                room
            }
        }

        updateRooms(currentRooms)
        publishState()
    }

    fun areChildAgesValid(): Boolean {
        // Returns false at the first child whose age is null or negative; with no children at all
        // it returns true.
        rooms.forEach { room ->
            room.children.forEach { child ->
                if (child.age == null || child.age < 0) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * For "2,5,7|1", room one gets 2 adults and children aged 5 and 7, and room two gets 1 adult
     * and no children. A non-numeric adult part becomes 0 and non-numeric ages are dropped; null
     * gives one default room.
     */
    fun restoreRooms(query: String?) {
        val newRooms = mutableListOf<HotelRoomSelectionUiModel>()

        if (query == null) {
            newRooms.add(HotelRoomSelectionUiModel())
        } else {
            // Immediately replaced by the string rebuilt in updateRooms, which leaves out anything
            // that did not parse.
            roomSearchParams = query
            val roomQueries = query.split("|")
            roomQueries.forEach { roomQuery ->
                val data = roomQuery.split(",")

                val room = HotelRoomSelectionUiModel(
                    adultCount = data.first().toIntOrNull() ?: 0,
                    children = if (data.size > 1) {
                        data.drop(1).mapNotNull { it.toIntOrNull() }.map {
                            HotelChildAgeUiModel(age = it)
                        }
                    } else {
                        emptyList()
                    }
                )

                newRooms.add(room)
            }
        }

        updateRooms(newRooms)
        publishState()
    }

    private fun updateRooms(newRooms: List<HotelRoomSelectionUiModel>) {
        // With 3 rooms, only index 2 shows add, and indexes 1 and 2 show remove; add disappears
        // once there are 8 rooms.
        val refreshedRooms = newRooms.mapIndexed { index, room ->
            room.copy(
                index = index,
                showAddRoom = index == newRooms.size - 1 && newRooms.size < 8,
                showRemoveRoom = index != 0
            )
        }

        roomSearchParams = buildRoomSearchParams(refreshedRooms)
        rooms = refreshedRooms
    }

    private fun publishState() {
        uiState.value = rooms
    }

    // Format per room: "adultCount[,childAge...]", rooms joined with "|"
    private fun buildRoomSearchParams(rooms: List<HotelRoomSelectionUiModel>): String {
        var adults = 0
        var children = 0
        val roomQueryList = rooms.map { room ->
            val childAges = room.children.mapNotNull {
                it.age
            }
            adults += room.adultCount
            children += childAges.size
            "${room.adultCount}${if (childAges.isNotEmpty()) "," + childAges.joinToString(
                separator = ","
            ) else ""}"
        }

        // The totals are set as a side effect of building the string, so they are only current
        // after updateRooms.
        totalAdults = adults
        totalChildren = children
        totalRooms = roomQueryList.size

        return roomQueryList.joinToString(prefix = "", postfix = "", separator = "|")
    }
}
