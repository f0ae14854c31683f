/*
 * For each index it receives, calls addToFavorites(index, true) on the binding's detail model, and
 * does nothing when that model is null.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import app.databinding.DetailsBinding2

class ScrollToPositionCallback(
    private val activity: HotelSearchResultActivity,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        scrollToPosition(p1)
    }

    fun scrollToPosition(index: Int) {
        (activity.binding as DetailsBinding2).detailModel?.addToFavorites(index, true)
    }
}
