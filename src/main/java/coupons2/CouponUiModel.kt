/*
 * Holds one coupon's display fields together with its type and lifecycle status.
 */
package coupons2

import com.pelrilio.android.dornenex.features.coupons.model.CouponType

data class CouponUiModel(
    val title: String,
    val description: String,
    val campaignSlug: String,
    val expireDate: String,
    val campaignCode: String,
    val type: CouponType,
    val status: CouponStatus
)
