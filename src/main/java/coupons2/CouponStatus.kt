/*
 * Lists the three lifecycle states a coupon can be in.
 */
package coupons2

enum class CouponStatus {
    ACTIVE, USED, EXPIRED
}
