package app.home.model

import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel

/**
 * Only text, textColor and images are required; the other styling fields are nullable strings.
 */
data class StoryCampaignUiModel(
    val text: String,
    val textColor: String,
    val backgroundColor: String?,
    val backgroundImage: String?,
    val borderColor: String?,
    val lottieData: String?,
    val images: List<StoryCampaignImageUiModel>,
    /** Id in the story's shared-element name ("study-<id>"); the story response carries none, so 0 unless set. */
    val studyId: Int = 0
)
