/*
 * A predicate that accepts hotel room groups and both kinds of empty holder, and rejects any other
 * item.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import app.booking.EmptyHolder
import app.booking.EmptyHolderC
import app.booking.HotelRoomGroup

internal object HotelFeatureFilter : (Any) -> Boolean {

    override fun invoke(it: Any): Boolean {
        return it is HotelRoomGroup || it is EmptyHolderC || it is EmptyHolder
    }
}
