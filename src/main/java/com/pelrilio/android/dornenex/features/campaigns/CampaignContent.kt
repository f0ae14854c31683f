package com.pelrilio.android.dornenex.features.campaigns

import com.dornenex.model.campaigns.CollectionCampaigns

sealed class CampaignContent {

    /**
     * Every section exposes a campaigns list, so callers can read it without checking the subtype.
     */
    abstract val campaigns: List<CollectionCampaigns>
    data class LastDays(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class Actual(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class App(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class DealOfTheWeek(override val campaigns: List<CollectionCampaigns>) : CampaignContent()

    /**
     * Coupon carries no campaigns. Its list is always empty, so iterating it yields nothing.
     */
    data object Coupon : CampaignContent() {
        override val campaigns: List<CollectionCampaigns>
            get() = emptyList()
    }
}
