/*
 * Callback that opens the given story campaign through the fragment's story campaign click
 * handler.
 */
package com.pelrilio.android.dornenex.features.search

import app.home.model.StoryCampaignUiModel

internal class ReloadSearchAction(
    private val fragment: SearchContainerFragment,
    private val campaign: StoryCampaignUiModel,
) : () -> Unit {
    override fun invoke() {
        fragment.onStoryCampaignClicked(campaign)
    }
}
