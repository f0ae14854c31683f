package app.mapper2

import app.home.model.StoryCampaignUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageButtonUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel
import story.campaign.model.StoryCampaignResponse
import story.campaign.model.StoryImageDto as StoryImage
import story.campaign.model.StoryImageButtonDto as StoryImageButton

/**
 * Missing fields fall back to defaults: "Keşfet" text, black text and white background. The
 * deeplink passes through unchanged.
 */
fun StoryImageButton.toButtonUiModel(): StoryCampaignImageButtonUiModel {
    return StoryCampaignImageButtonUiModel(
        deeplink = deeplink,
        text = text ?: "Keşfet",
        textColor = textColor ?: "#000000",
        backgroundColor = backgroundColor ?: "#FFFFFF"
    )
}

/**
 * Images without a URL map to null, so mapNotNull callers skip them. isShareable defaults to
 * false.
 */
fun StoryImage.toImageUiModel(): StoryCampaignImageUiModel? {
    val url = imageUrl ?: return null
    return StoryCampaignImageUiModel(
        imageUrl = url,
        isShareable = isShareable ?: false,
        imageButton = imageButton?.toButtonUiModel()
    )
}

fun StoryCampaignResponse.toCampaignUiModel(): StoryCampaignUiModel? {
    // button field is required for the main campaign button
    val mainButton = button ?: return null

    // Require non-empty text for the button to be valid
    if (mainButton.text.isNullOrEmpty()) return null

    // At least one of background color or background image must be set
    val hasColorStyling = !mainButton.backgroundColor.isNullOrEmpty() ||
            !mainButton.backgroundImage.isNullOrEmpty()

    if (!hasColorStyling) return null

    // Map images, filter out invalid ones (images without URLs)
    val mappedImages = images?.mapNotNull { it.toImageUiModel() } ?: emptyList()

    // Campaign requires at least one valid image to display
    if (mappedImages.isEmpty()) return null

    // Text was checked non-empty above, so !! cannot throw here. The main button's text color
    // defaults to white, unlike image buttons, which default to black.
    return StoryCampaignUiModel(
        text = mainButton.text!!,
        textColor = mainButton.textColor ?: "#FFFFFF",
        backgroundColor = mainButton.backgroundColor,
        backgroundImage = mainButton.backgroundImage,
        borderColor = mainButton.borderColor,
        lottieData = mainButton.lottieData,
        images = mappedImages
    )
}
