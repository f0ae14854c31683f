/*
 * Decides what a coupon banner tap does: a banner with a campaign code is applied to the search,
 * and one without a code opens its details.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import com.dornenex.model.entity.bus.coupon.BusCouponBanner

internal class CouponBannerClickHandler(private val fragment: IxneNixSearchResultsFragment) {
    fun onCouponBannerClicked(campaign: BusCouponBanner) {
        val code = campaign.campaignCode
        // Null and empty codes both take the details branch.
        if (!code.isNullOrEmpty()) {
            fragment.setCampaignsVisible(isVisible = false)
            fragment.viewModel.updateCampaign(campaign, isFilter = false)
        } else {
            fragment.showCampaignDetails(campaign)
        }
    }
}
