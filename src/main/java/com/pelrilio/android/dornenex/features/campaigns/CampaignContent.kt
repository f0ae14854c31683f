/*
 * The kinds of campaign section content, each exposing a list of CollectionCampaigns. Four data
 * classes wrap a given list, while CouponContent carries no campaigns at all.
 */
package com.pelrilio.android.dornenex.features.campaigns

import com.dornenex.model.campaigns.CollectionCampaigns

sealed class CampaignContent {

    abstract val campaigns: List<CollectionCampaigns>
    data class LastDaysContent(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class ActualContent(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class AppContent(override val campaigns: List<CollectionCampaigns>) : CampaignContent()
    data class DealOfTheWeekContent(override val campaigns: List<CollectionCampaigns>) : CampaignContent()

    /**
     * This is a data object because it holds no list, and its getter returns an empty list on
     * every read, so code that reads campaigns from it finds nothing.
     */
    data object CouponContent : CampaignContent() {
        override val campaigns: List<CollectionCampaigns>
            get() = emptyList()
    }
}
