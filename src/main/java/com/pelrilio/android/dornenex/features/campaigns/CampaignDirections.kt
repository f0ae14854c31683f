/*
 * Builds NavDirections for two navigation actions out of the campaign screens: the all-campaigns
 * list and a campaign's detail. The constructor and both action classes are private, so callers
 * get directions only through the companion factories, typed as the NavDirections interface. Each
 * arguments getter builds a new Bundle on every read, and its keys must match the names the
 * destination reads.
 */
package com.pelrilio.android.dornenex.features.campaigns

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class CampaignDirections private constructor() {
    /**
     * Being a data class, two directions with the same pageTitle are equal.
     */
    private data class ActionCampaignsToAllCampaignFragment(val pageTitle: String): NavDirections {
        override val actionId: Int = R.id.to_allCampaignFragment
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("pageTitle", this@ActionCampaignsToAllCampaignFragment.pageTitle)
            }
    }

    private data class ActionCampaignsToCampaignDetailFragment(
        val campaignId: String,
        val campaignSlug: String,
        val isBottomNav: Boolean,
        val priorityTab: Int
    ): NavDirections {
        override val actionId: Int = R.id.to_campaignDetailFragment
        /**
         * All four values go into the bundle on every read, including the defaults, so the
         * destination always finds each key.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("campaignId", this@ActionCampaignsToCampaignDetailFragment.campaignId)
                putString("campaignSlug", this@ActionCampaignsToCampaignDetailFragment.campaignSlug)
                putBoolean("isBottomNav", this@ActionCampaignsToCampaignDetailFragment.isBottomNav)
                putInt("priorityTab", this@ActionCampaignsToCampaignDetailFragment.priorityTab)
            }
    }

    companion object {
        fun toAllCampaigns(pageTitle: String): NavDirections = ActionCampaignsToAllCampaignFragment(pageTitle)

        /**
         * Callers that omit the last two parameters send false and -1 under isBottomNav and
         * priorityTab.
         */
        fun toCampaignDetail(
            campaignId: String,
            campaignSlug: String,
            isBottomNav: Boolean = false,
            priorityTab: Int = -1
        ): NavDirections = ActionCampaignsToCampaignDetailFragment(
            campaignId = campaignId,
            campaignSlug = campaignSlug,
            isBottomNav = isBottomNav,
            priorityTab = priorityTab
        )
    }
}
