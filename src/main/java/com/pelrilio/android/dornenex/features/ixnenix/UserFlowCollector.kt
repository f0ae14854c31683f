/*
 * Flow collector that passes every emitted user, including null, to the fragment's onUserLoaded.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import com.dornenex.model.entity.User
import kotlinx.coroutines.flow.FlowCollector

internal class UserFlowCollector(
    private val fragment: IxneNixSearchResultsFragment
) : FlowCollector<User?> {
    override suspend fun emit(value: User?) {
        fragment.onUserLoaded(value)
    }
}
