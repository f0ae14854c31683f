package app.bus.dto

import com.google.gson.annotations.SerializedName

/**
 * Allocate Bus Dto
 *
 */
data class AllocateBusDto(
    @SerializedName("request_id")
    private val request_id: String,
    @SerializedName("journeys")
    private val journeys: List<JourneyDto>,
)
