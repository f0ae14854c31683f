/*
 * Passes a clicked recommended hotel straight to the hotel detail activity. invoke lets the
 * handler be used as a plain (RecommendedHotel) -> Unit callback.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import com.dornenex.model.entity.hotel.detail.RecommendedHotel
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity

internal class RecommendedHotelClickHandler(private val receiver: HotelDetailActivity) : (RecommendedHotel) -> Unit {

    fun onRecommendedHotelClicked(hotel: RecommendedHotel) {
        receiver.onRecommendedHotelClicked(hotel)
    }

    override fun invoke(p1: RecommendedHotel) = onRecommendedHotelClicked(p1)
}
