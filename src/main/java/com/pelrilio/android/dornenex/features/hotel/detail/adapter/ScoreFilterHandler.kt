/*
 * Passes each score change, unchanged, to the adapter fragment's updatePriceFilter, and can be
 * used as a (Double) -> Unit callback.
 */
package com.pelrilio.android.dornenex.features.hotel.detail.adapter

internal class ScoreFilterHandler(private val adapter: HotelDetailAdapter) : (Double) -> Unit {

    fun onScoreChanged(score: Double) {
        adapter.fragment.updatePriceFilter(score)
    }

    override fun invoke(p1: Double) = onScoreChanged(p1)
}
