package app.bus.dto

import com.google.gson.annotations.SerializedName

/**
 * Seat Detail Dto
 */
data class SeatDetailDto(
    @SerializedName("seat_id")
    private val seatId: Int,
    @SerializedName("gender")
    private val gender: String,
)
