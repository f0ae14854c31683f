/*
 * For each index it receives, calls the view model's addFavoriteHotel with that index and does no
 * other work.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import hotel.searchresult.HotelSearchResultViewModel

class SetSortCallback(private val activity: HotelSearchResultActivity) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        applySort(p1)
    }

    fun applySort(index: Int) {
        (activity.viewModel as HotelSearchResultViewModel).addFavoriteHotel(index)
    }
}
