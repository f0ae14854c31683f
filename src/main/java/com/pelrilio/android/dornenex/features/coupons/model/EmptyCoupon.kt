/*
 * Holds the three texts shown for a category that has no coupons. Each text defaults to a
 * ResourceUtils string, which is resolved at construction whenever the caller leaves it out. The
 * fields stay private and are read only through getters. Parcelize writes all three, so a restored
 * copy keeps the stored text.
 */
package com.pelrilio.android.dornenex.features.coupons.model

import android.os.Parcelable
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmptyCoupon(
    private var title: String = ResourceUtils.getString(R.string.ff_indirim_kuponu_bulunmamaktadir),
    private var buttonTitle: String = ResourceUtils.getString(R.string.ff_yeni_kupon_ara),
    private var description: String = ResourceUtils.getString(R.string.ff_bu_kategorideki_indirim_kuponlari_mevcut_degil),
) : Parcelable {
    val titleText: String
        get() = title

    val buttonTitleText: String
        get() = buttonTitle

    val descriptionText: String
        get() = description
}
