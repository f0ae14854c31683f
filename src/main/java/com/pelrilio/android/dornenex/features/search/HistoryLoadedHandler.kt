/*
 * Handles a loaded history response by passing its list to the fragment's history and, when
 * requested, refreshing the last search summary and loading the rewards campaign. The two flags
 * decide independently which of these steps run.
 */
package com.pelrilio.android.dornenex.features.search

import app.response.ApiResponse
import com.pelrilio.android.dornenex.model.entity.History

internal class HistoryLoadedHandler(
    private val updateHistoryList: Boolean,
    private val fragment: SearchContainerFragment,
    private val refreshSummary: Boolean,
) : (ApiResponse<List<History>>) -> Unit {
    override fun invoke(response: ApiResponse<List<History>>) {
        // Null data is treated as an empty list, so the enabled steps still run, with no items.
        val list = response.data ?: emptyList()
        if (updateHistoryList) {
            fragment.refreshHistory(list)
        }
        if (refreshSummary) {
            fragment.viewModel.updateLastSearchSummary(list)
            fragment.viewModel.loadRewardsCampaign()
        }
    }
}
