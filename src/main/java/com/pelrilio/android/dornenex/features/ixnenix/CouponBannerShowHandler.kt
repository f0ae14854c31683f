/*
 * When a coupon banner is shown, opens that campaign's details on the fragment, the same call a
 * click without a code makes.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import com.dornenex.model.entity.bus.coupon.BusCouponBanner

internal class CouponBannerShowHandler(private val fragment: IxneNixSearchResultsFragment) {
    fun onCouponBannerShown(campaign: BusCouponBanner) {
        fragment.showCampaignDetails(campaign)
    }
}
