/*
 * On every expand or collapse progress update, refreshes the other passenger item from this item's
 * passenger info, passing this item's expandable layout. Progress and state are ignored, and
 * nothing happens while the info is null.
 */
package com.pelrilio.android.dornenex.features.checkout

import com.pelrilio.android.dornenex.metarialcomponents.EnExpandableLayout
import app.databinding.PassengerItemBinding

class ExpandableStateListener(
    private val itemBinding: PassengerItemBinding,
    private val adapter: FlightPassengerAdapter,
    private val otherBinding: PassengerItemBinding
) : EnExpandableLayout.OnExpandProgressListener {
    override fun onExpansionUpdate(
        progress: Float,
        state: Int
    ) {
        itemBinding.getPassengerInfo()?.let { mInfo ->
            adapter.refreshItem(adapter.activity, otherBinding, mInfo, itemBinding.expandableLayout)
        }
    }
}
