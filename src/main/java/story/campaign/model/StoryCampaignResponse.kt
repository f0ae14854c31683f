package story.campaign.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Data class for single story item
 */
@Serializable
data class StoryCampaignResponse(
  @SerializedName("button")
  val button: StoryCampaignButtonDto?,

  @SerializedName("images")
  val images: List<StoryImageDto>?
)
