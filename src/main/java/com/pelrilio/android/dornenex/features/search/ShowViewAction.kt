/*
 * Callback that makes the fragment's search hint visible, and does nothing when the hint is null.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.View

internal class ShowViewAction(
    private val fragment: SearchContainerFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.searchHint
            ?.visibility = View.VISIBLE
    }
}
