/*
 * Collects strings: a nonempty value starts a wallet balance load, and an empty value hides the
 * search box.
 */
package com.pelrilio.android.dornenex.features.search

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

internal class SearchQueryCollector(
    private val fragment: SearchContainerFragment,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            fragment.viewModel.loadWalletBalance()
        } else {
            fragment.binding.searchBox.visibility = View.GONE
        }
    }
}
