/*
 * A click-style callback that, for a flight id, shows a short toast, asks the view model for the
 * flight-search share sheet and then adds that id as a favorite.
 */
package com.pelrilio.android.dornenex.features.flights

import android.widget.Toast
import com.pelrilio.android.dornenex.features.search.SearchViewModel

internal class FavoriteAddedHandler(private val fragment: TwoWaySearchResultsFragment) : (Int) -> Unit {
    override fun invoke(id: Int) {
        // requireContext throws if the fragment is not attached, so this must only run while the
        // fragment is on screen.
        Toast.makeText(fragment.requireContext(), "Uçuş favorilere eklendi", Toast.LENGTH_SHORT).show()
        fragment.viewModel.shouldShowShareSheet(SearchViewModel.SearchMode.FlightSearch)
        fragment.viewModel.addFavorite(id)
    }
}
