package app.bus.dto

import com.google.gson.annotations.SerializedName

/**
 * Journey also contains selected seat details information
 *
 */
data class JourneyDto(
    @SerializedName("id")
    private val id: String,
    @SerializedName("seat_details")
    private val seatDetails: List<SeatDetailDto>,
)
