/*
 * Callback that empties the search results list, refreshes the list view and then records an
 * analytics event.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.analytics.EventTracker
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

internal class ClearResultsAction(
    private val searchAdapter: IxneNixSearchResultsFragment.SearchResultsAdapter,
    private val fragment: IxneNixSearchResultsFragment
) : () -> Unit {
    override fun invoke() {
        searchAdapter.updateItems(mutableListOf())
        // Notifies whichever adapter is attached to the recycler view, not searchAdapter directly;
        // if no adapter is attached, no refresh is sent.
        fragment.binding.recyclerView.adapter?.notifyDataSetChanged()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ga_all_list_has_beed_removed))
    }
}
