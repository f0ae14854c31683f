package app.bus.dto

import com.google.gson.annotations.SerializedName

/**
 * Book Dto
 *
 */
data class BookDto(
    @SerializedName("request_id")
    private val requestId: String,
    @SerializedName("journeys")
    private val journeys: List<JourneyDto>,
    @SerializedName("campaign")
    private val selectedCampaignSlug: String?,
)
