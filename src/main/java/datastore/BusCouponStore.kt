package datastore

/**
 * Coupon part of [BusDataStore], in Kotlin because callers name the argument
 * (`saveCoupon(couponCode = ...)`), which Kotlin allows only for Kotlin functions.
 */
open class BusCouponStore {
    var couponCode: String? = null

    fun saveCoupon(couponCode: String?) {
        this.couponCode = couponCode
    }
}
