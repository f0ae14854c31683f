/*
 * Wraps the activity's onHotelSelected as a (Hotel) -> Unit, passing each hotel it receives to it
 * unchanged.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.dornenex.model.entity.hotel.search.Hotel

class HotelSelectedHandler(
    private val activity: HotelSearchResultActivity,
) : (Hotel) -> Unit {
    override fun invoke(p1: Hotel) {
        selectHotel(p1)
    }

    fun selectHotel(hotel: Hotel) {
        (activity.onHotelSelected(hotel))
    }
}
