/*
 * Collects the container view model's active recommendation while the view lifecycle is at least
 * started. A null value hides the recommendation view. Any other value lays the view out and shows
 * it, then passes the connected trip data and the recommendation on.
 */
package com.pelrilio.android.dornenex.features.search

import androidx.lifecycle.flowWithLifecycle
import com.dornenex.common.util.RemoteConfig
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show

internal suspend fun SearchFragment.observeActiveRecommendation() {
    searchContainerViewModel.activeRecommendation.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
        if (it == null) {
            binding.activeFlightRecommendationView.hide()
        } else {
            val designLayoutType = RemoteConfig.getInt("FLIGHT_ACTIVE_TRIP_RECOMMENDATION_DESIGN")
            // Any nonzero remote config value picks the vertical layout, and zero keeps the other
            // one.
            binding.activeFlightRecommendationView.setVerticalLayout(designLayoutType != 0)
            binding.activeFlightRecommendationView.show()
            viewModel.setActiveTrip(it.connectedTripData)
            onRecommendationUpdated(it)
        }
    }
}
