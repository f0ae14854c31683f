/*
 * Collects the promoted lists while the view is started. A null or empty list hides the promoted
 * flights view, and any other list goes to showPromotedFlights.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.View
import androidx.lifecycle.flowWithLifecycle

internal suspend fun SearchFragment.observePromotions() {
    viewModel.promotedListsObservable.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
        if (it.isNullOrEmpty()) {
            binding.promotedFlights.visibility = View.GONE
        } else {
            showPromotedFlights(it)
        }
    }
}
