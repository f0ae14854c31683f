/*
 * A predicate that accepts only EmptyHolderC and EmptyHolder items. Unlike HotelFeatureFilter, it
 * rejects room groups.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import app.booking.EmptyHolder
import app.booking.EmptyHolderC

internal object HotelTypeFilter : (Any) -> Boolean {

    override fun invoke(it: Any): Boolean {
        return it is EmptyHolderC || it is EmptyHolder
    }
}
