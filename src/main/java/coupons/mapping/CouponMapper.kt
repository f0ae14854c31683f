/*
 * Converts a CouponResponse into a CouponUiModel, turning a null title or campaign link into an
 * empty string.
 */
package coupons.mapping

import calendarutil.DateUtils
import app.response.CouponResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.coupons.model.CouponType
import com.pelrilio.android.dornenex.util.ResourceUtils
import coupons2.CouponStatus
import coupons2.CouponUiModel

class CouponMapper {
    /**
     * Returns description when present; otherwise parses rawDate as yyyy-MM-dd and inserts it,
     * reformatted as yyyy.MM.dd, into the coupon_valid_by_date string.
     */
    private fun formatDateOrDefault(date: String?, rawDate: String) =
        date ?: ResourceUtils.getString(
            R.string.coupon_valid_by_date,
            DateUtils.formatDateWith(DateUtils.parseDate(rawDate, "yyyy-MM-dd"), "yyyy.MM.dd")
        )

    private fun statusOf(response: CouponResponse) = when {
        // isUsed is checked first, so a used coupon whose status is "expired" maps to USED; any
        // status other than "expired" maps to ACTIVE.
        response.isUsed -> CouponStatus.USED
        response.status == "expired" -> CouponStatus.EXPIRED
        else -> CouponStatus.ACTIVE
    }

    fun toCoupon(response: CouponResponse, type: CouponType): CouponUiModel =
        CouponUiModel(
            title = response.title.orEmpty(),
            description = formatDateOrDefault(response.description, response.expireDate),
            campaignSlug = response.campaignLink.orEmpty(),
            expireDate = response.expireDate,
            campaignCode = response.campaignCode,
            type = type,
            status = statusOf(response)
        )
}
