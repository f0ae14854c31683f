package com.pelrilio.android.dornenex.features.hotel.searchresult

import com.dornenex.model.entity.hotel.search.Hotel

class ChangeDateHandler(private val activity: HotelSearchResultActivity) : (Hotel) -> Unit {
    override fun invoke(p1: Hotel) {
        changeDate(p1)
    }

    fun changeDate(hotel: Hotel) {
        // Passes the hotel unchanged to the activity's onHotelSelected, which asks for the new dates.
        activity.onHotelSelected(hotel)
    }
}
