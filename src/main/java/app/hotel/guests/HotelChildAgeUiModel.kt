/*
 * Holds one child's random string id, list position and optional age.
 */
package app.hotel.guests

import java.util.UUID

data class HotelChildAgeUiModel(
    val id: String = UUID.randomUUID().toString(),
    val index: Int = 0,
    val age: Int? = null,
)
