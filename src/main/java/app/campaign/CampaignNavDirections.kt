/*
 * Builds NavDirections for two actions: reopening a campaign's detail and opening the all-campaign
 * list. The private constructor and private action classes leave the companion factories as the
 * only way to obtain them. The keys written by the reopen action are the ones
 * CampaignDetailFragmentArgs.fromBundle reads back.
 */
package app.campaign

import android.os.Bundle
import androidx.navigation.NavDirections

class CampaignNavDirections private constructor() {
    private data class ActionReopenCampaignDetail(
        private val campaignId: String,
        private val campaignSlug: String,
        private val isBottomNav: Boolean,
        private val priorityTab: Int
    ) : NavDirections {

        override val actionId: Int = R.id.reopen_campaign_detail

        /**
         * A new Bundle is built on each access and holds all four detail arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("campaignId", this.campaignId)
                result.putString("campaignSlug", this.campaignSlug)
                result.putBoolean("isBottomNav", this.isBottomNav)
                result.putInt("priorityTab", this.priorityTab)
                return result
            }
    }

    /**
     * Carries only the page title for the all-campaign destination.
     */
    private data class ActionToAllCampaign(val pageTitle: String) : NavDirections {
        override val actionId: Int = R.id.to_all_campaign

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("pageTitle", this.pageTitle)
                return result
            }
    }

    companion object {
        /**
         * The defaults of false and -1 equal the fallbacks in fromBundle, so omitted values read
         * back unchanged.
         */
        fun reopenCampaignDetail(
            campaignId: String, campaignSlug: String,
            isBottomNav: Boolean = false, priorityTab: Int = -1
        ): NavDirections =
            ActionReopenCampaignDetail(campaignId, campaignSlug, isBottomNav, priorityTab)

        fun toAllCampaign(pageTitle: String): NavDirections =
            ActionToAllCampaign(pageTitle)
    }
}
