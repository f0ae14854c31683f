/*
 * Packs the campaign details, favorite flag and connected flag into a Triple in that order, which
 * is the destructuring order RewardsCampaignFlatMapper uses.
 */
package com.pelrilio.android.dornenex.features.search

import com.dornenex.model.response.RewardsCampaignDetails

private class TimerDataCombiner {
    suspend fun combine(
        rewardsCampaign: RewardsCampaignDetails?,
        favorite: Boolean,
        connected: Boolean,
    ): Triple<RewardsCampaignDetails?, Boolean, Boolean> = Triple(rewardsCampaign, favorite, connected)
}
