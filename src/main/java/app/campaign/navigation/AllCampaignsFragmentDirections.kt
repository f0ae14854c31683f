/*
 * Builds the navigation action from the all-campaigns screen to campaign detail, packing four
 * values into a Bundle under fixed keys.
 */
package app.campaign.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * The bundle keys in arguments must match the names the destination reads its arguments under.
 */
private data class ActionAllcampaignsToCampaignDetailFragment(
    val campaignId: String,
    val campaignSlug: String,
    val isBottomNav: Boolean,
    val priorityTab: Int,
) : NavDirections {
    /**
     * actionId returns the action id and arguments returns its arguments.
     */
    override val actionId: Int get() = R.id.action_allcampaigns_to_camp_detail

    /**
     * A new Bundle is built on every read, so changes a caller makes to one returned Bundle do not
     * carry into the next.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("campaignId", this.campaignId)
        result.putString("campaignSlug", this.campaignSlug)
        result.putBoolean("isBottomNav", this.isBottomNav)
        result.putInt("priorityTab", this.priorityTab)
        return result
    }
}

class AllCampaignsFragmentDirections private constructor() {
    companion object {
        /**
         * isBottomNav defaults to false and priorityTab to -1. The caller gets only the
         * NavDirections interface, since the class that implements it is private.
         */
        fun actionAllcampaignsToCampaignDetailFragment(
            campaignId: String,
            campaignSlug: String,
            isBottomNav: Boolean = false,
            priorityTab: Int = -1,
        ): NavDirections =
            ActionAllcampaignsToCampaignDetailFragment(
                campaignId,
                campaignSlug,
                isBottomNav,
                priorityTab,
            )
    }
}
