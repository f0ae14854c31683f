/*
 * Captures an index and, when invoked, has the view model update the favorite item at that index
 * with true.
 */
package com.pelrilio.android.dornenex.features.hotel.searchresult

import hotel.searchresult.HotelSearchResultViewModel

class SetFavoriteAction(
    private val activity: HotelSearchResultActivity,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        (activity.viewModel as HotelSearchResultViewModel).updateFavoriteItem(index, true)
    }
}
