/*
 * Collects header strings and shows each nonempty one in the fragment's header text view, but only
 * while the search box is not visible.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class HeaderTextCollector(
    private val fragment: SearchContainerFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Empty strings, and any value that arrives while the search box is visible, leave the
        // header text and its visibility unchanged.
        if (value.isNotEmpty() &&
            fragment.binding.searchBox.visibility != View.VISIBLE
        ) {
            fragment.binding.headerTextView.text = value
            fragment.binding.headerTextView.visibility = View.VISIBLE
        }
    }
}
