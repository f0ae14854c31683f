package com.pelrilio.android.dornenex.features.ixnenix

import androidx.lifecycle.flowWithLifecycle

/**
 * Collects the user flow while the view lifecycle is at least STARTED
 * and forwards each emission to onUserLoaded().
 */
internal class UserObserverCoroutine(
    private val fragment: IxneNixSearchResultsFragment
) {
    suspend fun observeUser() {
        // Must be called while the fragment has a view, since viewLifecycleOwner throws otherwise.
        // Collection pauses below STARTED and resumes on start.
        fragment.viewModel.userFlow
            .flowWithLifecycle(fragment.viewLifecycleOwner.lifecycle)
            .collect(UserFlowCollector(fragment))
    }
}
