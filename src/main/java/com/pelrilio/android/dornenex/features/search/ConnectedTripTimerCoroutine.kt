/*
 * Mirrors the view model's deal flow onto the recommendation view's connected trip timer while the
 * view lifecycle is started.
 */
package com.pelrilio.android.dornenex.features.search

import androidx.lifecycle.flowWithLifecycle

suspend fun SearchFragment.observeConnectedTripTimer() {
    viewModel.dealFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
        // A null deal, an expired deal or a blank countdown all stop the timer.
        if (it != null && !it.isExpired && it.countdown.isNotBlank()) {
            binding.activeFlightRecommendationView.setConnectedTripTimer(it.countdown)
        } else {
            binding.activeFlightRecommendationView.stopConnectedTripTimer()
        }
    }
}
