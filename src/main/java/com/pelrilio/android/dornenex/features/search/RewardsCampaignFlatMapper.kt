/*
 * Unpacks a campaign, favorite and connected triple. When a campaign exists and the trip is not
 * connected, it shows the campaign and updates the timer with its expiry. It then emits either the
 * connected-trip observation flow or a single null, depending on what updateTimer returned.
 */
package com.pelrilio.android.dornenex.features.search

import campaign.updateTimer
import com.dornenex.model.response.RewardsCampaignDetails
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

private class RewardsCampaignFlatMapper(
    private val searchViewModel: SearchViewModel,
) {
    suspend fun invoke(
        collector: FlowCollector<Any?>,
        item: Triple<RewardsCampaignDetails?, Boolean, Boolean>,
    ) {
        val (details, favorite, connected) = item
        // With details present and connected false, the campaign is shown. If details are null or
        // connected is true, the else branch runs.
        val showCampaign = details != null && connected == false

        val timerUpdated = if (showCampaign) {
            searchViewModel.showRewardsCampaign(details!!)
            searchViewModel.appConfig.updateTimer(details.expiresAt, favorite)
        } else {
            // With no campaign to show, the timer still updates with a null expiry and the same
            // favorite flag.
            searchViewModel.appConfig.updateTimer(null, favorite)
        }

        collector.emitAll(
            if (timerUpdated) {
                // A missing campaign or campaign id falls back to an empty string.
                searchViewModel.observeConnectedTripUseCase.observe(details?.campaign?.id ?: "")
            } else {
                // When updateTimer returns false, downstream receives exactly one null.
                flowOf(null)
            }
        )
    }
}
