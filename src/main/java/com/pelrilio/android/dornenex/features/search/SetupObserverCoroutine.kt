/*
 * Collects the view model's placeholder flow into HeaderTextCollector only while the fragment's
 * view lifecycle is at least STARTED, and stops collecting when it falls below that state.
 */
package com.pelrilio.android.dornenex.features.search

import androidx.lifecycle.flowWithLifecycle

internal class SetupObserverCoroutine(
    private val fragment: SearchContainerFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.searchPlaceholderFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect(HeaderTextCollector(fragment))
    }
}
