/*
 * Hands a clicked celebrity event straight to the hotel detail activity. invoke lets the handler
 * be passed wherever a (CelebrityEvent) -> Unit callback is expected.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

import com.dornenex.model.entity.hotel.detail.CelebrityEvent
import com.pelrilio.android.dornenex.features.hotel.detail.HotelDetailActivity

internal class CelebrityEventClickHandler(private val receiver: HotelDetailActivity) : (CelebrityEvent) -> Unit {

    fun onCelebrityEventClicked(celebrity: CelebrityEvent) {
        receiver.onCelebrityEventClicked(celebrity)
    }

    override fun invoke(p1: CelebrityEvent) = onCelebrityEventClicked(p1)
}
