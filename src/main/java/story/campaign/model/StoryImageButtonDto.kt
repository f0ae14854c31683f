package story.campaign.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Data class for single story image item's button
 */
@Serializable
data class StoryImageButtonDto(
  @SerializedName("deeplink")
  val deeplink: String?,

  @SerializedName("text")
  val text: String?,

  @SerializedName("textColor")
  val textColor: String?,

  @SerializedName("backgroundColor")
  val backgroundColor: String?
)
