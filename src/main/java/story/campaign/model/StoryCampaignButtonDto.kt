package story.campaign.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Data class for single story item button
 */
@Serializable
data class StoryCampaignButtonDto(
  @SerializedName("text")
  val text: String?,

  @SerializedName("text_color")
  val textColor: String?,

  @SerializedName("background_color")
  val backgroundColor: String?,

  @SerializedName("background_image")
  val backgroundImage: String?,

  @SerializedName("lotty_data")
  val lottieData: String?,

  @SerializedName("border_color")
  val borderColor: String?
)
