/*
 * Gson model that pairs an optional home banner with an optional list of rewards campaign entries.
 */
package app.hotel.response

import com.dornenex.model.response.RewardsCampaignDetails
import com.google.gson.annotations.SerializedName

data class HotelBannerResponse(
    @SerializedName("home")
    val home: HomeBanner?,
    @SerializedName("rewards")
    val rewards: List<RewardsCampaignDetails>?
)
