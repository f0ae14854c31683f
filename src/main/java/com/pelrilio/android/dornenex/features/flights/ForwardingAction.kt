/*
 * A no-argument action that launches through TwoWaySearchResultsFragment.launchWithCallback,
 * passing the fragment and its int callback wrapped in IntConsumerDelegate.
 */
package com.pelrilio.android.dornenex.features.flights

internal class ForwardingAction(private val fragment: TwoWaySearchResultsFragment,
                                private val callback: (Int) -> Unit
                       ) : Function0<Unit> {
    override fun invoke() {
        TwoWaySearchResultsFragment.launchWithCallback(fragment, IntConsumerDelegate(callback))
    }
}
