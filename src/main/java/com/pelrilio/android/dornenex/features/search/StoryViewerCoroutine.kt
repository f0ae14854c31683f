/*
 * Opens the story viewer for a campaign. It first sends a click event that carries the image
 * count, then navigates, waiting one second beforehand when animated is set.
 */
package com.pelrilio.android.dornenex.features.search

import app.home.model.StoryCampaignUiModel
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.analytics.EventTracker
import kotlinx.coroutines.delay

internal class StoryViewerCoroutine(
    private val campaign: StoryCampaignUiModel,
    private val animated: Boolean,
    private val fragment: SearchContainerFragment,
) {
    suspend fun invoke() {
        // A campaign without images sends no event and does not navigate.
        if (campaign.images.isNotEmpty()) {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.story_button_clicked),
                hashMapOf(
                    ResourceUtils.getString(R.string.story_param_total_images)
                        to campaign.images.size.toString()
                )
            )
            val direction = SearchNavigation.storyViewer(campaign.images.toTypedArray())
            // With animated set, navigation happens 1000 ms after the event is sent; otherwise it
            // follows at once.
            if (animated) {
                delay(1000)
            }
            fragment.navigateSafely(direction)
        }
    }
}
