/*
 * Builds the navigation action from coupons to a campaign detail. The public factory wraps its
 * values in a private data class. That class rebuilds the arguments bundle on every read, using
 * the keys campaignId, campaignSlug, isBottomNav and priorityTab.
 */
package com.pelrilio.android.dornenex.features.coupons

import android.os.Bundle
import androidx.navigation.NavDirections
import com.pelrilio.android.dornenex.R

class CouponNavDirections {
    /**
     * As a data class, two directions built from equal values compare equal.
     */
    private data class ActionCouponToCampaignDetail(
        private val campaignId: String,
        private val campaignSlug: String,
        private val isBottomNav: Boolean = false,
        private val priorityTab: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_coupon_to_campaign_detail
        override val arguments: Bundle
            get() = Bundle().apply {
                putBoolean("isBottomNav", isBottomNav)
                putString("campaignId", campaignId)
                putString("campaignSlug", campaignSlug)
                // -1 is stored when the caller gives no priority tab.
                putInt("priorityTab", priorityTab)
            }
    }

    companion object {
        fun actionCouponToCampaignDetail(
            campaignId: String,
            campaignSlug: String,
            isBottomNav: Boolean = false,
            priorityTab: Int = -1
        ): NavDirections =
            ActionCouponToCampaignDetail(campaignId, campaignSlug, isBottomNav, priorityTab)
    }
}
