package story.campaign.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Data class for single story image item
 */
@Serializable
data class StoryImageDto(
  @SerializedName("imageUrl")
  val imageUrl: String?,

  @SerializedName("isShareable")
  val isShareable: Boolean?,

  @SerializedName("button")
  val imageButton: StoryImageButtonDto?
)
