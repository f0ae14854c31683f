/*
 * Maps each coupon category to the string resource used as its title. The when lists every subtype
 * and has no else branch, so a new CouponType will not compile until it gets a branch here.
 */
package com.pelrilio.android.dornenex.features.coupons.model

import androidx.annotation.StringRes
import com.pelrilio.android.dornenex.R

@StringRes
fun CouponType.getTitleResId(): Int {
    return when (this) {
        CouponType.Bus -> R.string.ff_otobus
        CouponType.Car -> R.string.ff_hizbos_arac_kiralama
        CouponType.Flight -> R.string.ff_ucak_biletlerim
        CouponType.Hotel -> R.string.ff_konaklarima
        CouponType.Transfer -> R.string.ff_transfer
    }
}
