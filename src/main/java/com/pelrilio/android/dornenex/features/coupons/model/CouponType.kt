/*
 * Defines the closed set of coupon categories. Each category is a singleton that carries a display
 * name, an EmptyCoupon holding the text shown when that category has no coupons, and a drawable
 * icon. Because the class is sealed, when-expressions over it, such as getTitleResId, can cover
 * every case without an else branch. Parcelize lets any category be passed through a Bundle or
 * Parcel.
 */
package com.pelrilio.android.dornenex.features.coupons.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.parcelize.Parcelize

/**
 * The name and EmptyCoupon strings are looked up through ResourceUtils once, when each object is
 * first used, and then stay fixed for the life of the process.
 */
sealed class CouponType(val name: String, val emptyCoupon: EmptyCoupon, @DrawableRes val iconResId: Int) : Parcelable {
    @Parcelize
    data object Car : CouponType(
        ResourceUtils.getString(R.string.ff_austostar),
        EmptyCoupon(description = ResourceUtils.getString(R.string.ff_arac_kuponu_mevcut_degil)),
        R.drawable.ic_coupon_type_car
    )

    @Parcelize
    data object Hotel : CouponType(
        ResourceUtils.getString(R.string.ff_konaklar),
        EmptyCoupon(description = ResourceUtils.getString(R.string.ff_konaklama_kuponu_mevcut_degil)),
        R.drawable.ic_coupon_type_hotel
    )

    @Parcelize
    data object Transfer : CouponType(
        ResourceUtils.getString(R.string.ff_transferler),
        EmptyCoupon(description = ResourceUtils.getString(R.string.ff_transfer_kuponu_mevcut_degil)),
        R.drawable.ic_coupon_type_car
    )

    @Parcelize
    data object Flight : CouponType(
        ResourceUtils.getString(R.string.ff_ucaklar),
        EmptyCoupon(description = ResourceUtils.getString(R.string.ff_bu_kategorideki_indirim_kuponlari_mevcut_degil)),
        R.drawable.ic_coupon_type_flight
    )

    @Parcelize
    data object Bus : CouponType(
        ResourceUtils.getString(R.string.ff_otobusler),
        EmptyCoupon(description = ResourceUtils.getString(R.string.ff_otobus_kuponu_mevcut_degil)),
        R.drawable.ic_coupon_type_bus
    )
}
