/*
 * Hands a clicked last-visited hotel unchanged to the hotel detail activity. invoke lets the
 * handler be passed as a plain (LastVisitedHotel) -> Unit callback.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import com.dornenex.model.entity.hotel.detail.LastVisitedHotel
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity

internal class LastVisitedHotelClickHandler(private val receiver: HotelDetailActivity) : (LastVisitedHotel) -> Unit {

    fun onLastVisitedHotelClicked(hotel: LastVisitedHotel) {
        receiver.onLastVisitedHotelClicked(hotel)
    }

    override fun invoke(p1: LastVisitedHotel) = onLastVisitedHotelClicked(p1)
}
