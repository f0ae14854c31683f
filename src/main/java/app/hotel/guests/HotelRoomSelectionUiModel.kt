/*
 * Holds one room's guests, its position and whether it shows the add or remove control.
 */
package app.hotel.guests

import java.util.UUID

data class HotelRoomSelectionUiModel(
    val id: String = UUID.randomUUID().toString(),
    val index: Int = 0,
    val adultCount: Int = 2,
    val children: List<HotelChildAgeUiModel> = emptyList(),
    val showAddRoom: Boolean = false,
    val showRemoveRoom: Boolean = false,
)
