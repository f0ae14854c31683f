/*
 * Forwards a clicked nearby hotel to the hotel detail activity's handler. invoke lets it serve
 * wherever a (HotelNearbyHotel) -> Unit callback is expected.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import com.dornenex.model.entity.hotel.detail.HotelNearbyHotel
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity

internal class NearbyHotelClickHandler(private val receiver: HotelDetailActivity) : (HotelNearbyHotel) -> Unit {

    fun onNearbyHotelClicked(hotel: HotelNearbyHotel) {
        receiver.onNearbyHotelClicked(hotel)
    }

    override fun invoke(p1: HotelNearbyHotel) = onNearbyHotelClicked(p1)
}
