/*
 * Handles a flight-detail response by first marking details as tracked when trackDetails is set.
 * It then passes response.data to both the analytics tracker and the view model, and finally sets
 * loadingState to true and progressState to false.
 */
package com.pelrilio.android.dornenex.features.search

import com.dornenex.model.response.FlightDetailResponse
import app.response.ApiResponse

class FlightDetailsHandler(
    private val trackDetails: Boolean,
    private val viewModel: SearchViewModel
) : (ApiResponse<FlightDetailResponse>) -> Unit {
    override fun invoke(response: ApiResponse<FlightDetailResponse>) {
        if (trackDetails) {
            viewModel.analyticsTracker.setDetailTracked(true)
        }
        viewModel.analyticsTracker.setFlightDetail(response.data)
        viewModel.setFlightDetail(response.data)
        viewModel.loadingState.value = true
        viewModel.progressState.value = false
    }
}
