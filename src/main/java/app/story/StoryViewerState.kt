/*
 * Holds an immutable snapshot of the story viewer: the page list, current index, progress, pause
 * and error flags, and a counter that retry() increments.
 */
package app.story

import com.pelrilio.android.dornenex.features.search.customview.model.StoryCampaignImageUiModel

data class StoryViewerState(
        val imageUrls: List<StoryCampaignImageUiModel> = emptyList(),
        val currentPage: Int = 0,
        val progress: Float = 0f,
        val isPaused: Boolean = false,
        val hasError: Boolean = false,
        val retryTrigger: Int = 0
    )
