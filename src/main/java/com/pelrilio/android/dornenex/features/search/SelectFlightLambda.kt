/*
 * Handles the API response for adding or removing a favorite flight. Either way it tracks an
 * analytics event and clears the pending cache entry for key. When favorite is false, it clears
 * the favorite flag on the matching flight, preferring departureFlights over flightInfoWrappers,
 * and publishes an index. Otherwise it turns the searching flag off.
 */
package com.pelrilio.android.dornenex.features.search

import app.analytics.EventTracker
import app.response.ApiResponse
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils

private class SelectFlightLambda(
    private val favorite: Boolean,
    private val searchViewModel: SearchViewModel,
    private val key: String,
    private val flightInfoWrapper: FlightInfoWrapper?
) : (ApiResponse<Any>) -> Unit {
    override fun invoke(apiResponse: ApiResponse<Any>) {
        if (!favorite) {
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString(R.string.yerli_ucak_sec)
            )
            searchViewModel.favoriteCacheRepository.clearPending(key)
            var indexFlightDeparture = searchViewModel.departureFlights.indexOfFirst {
                // If flightInfoWrapper is null, keys are compared against null.
                it.flightKey == flightInfoWrapper?.flightKey
            }
            var formatIndex = searchViewModel.flightInfoWrappers.indexOfFirst {
                it.flightKey == flightInfoWrapper?.flightKey
            }

            // A departure match overrides the other list's index. For example, departure index 2
            // and wrapper index 5 give 2. If neither list matches, -1 is published.
            if (indexFlightDeparture != -1) formatIndex = indexFlightDeparture

            // Only the list that produced the departure result is changed, and only its first
            // matching flight.
            if (indexFlightDeparture != -1)
                searchViewModel.departureFlights
                    .firstOrNull { flightInfoWrapper?.flightKey == it.flightKey }
                    ?.let { it.favorite = false }
            else
                searchViewModel.flightInfoWrappers
                    .firstOrNull { flightInfoWrapper?.flightKey == it.flightKey }
                    ?.let { it.favorite = false }

            searchViewModel.selectedIndexLiveData.value = formatIndex
        } else {
            EventTracker.trackSimpleEvent(
                ResourceUtils.getString(R.string.tur_yolculugu_cikar)
            )
            searchViewModel.favoriteCacheRepository.clearPending(key)
            // The searching flag is reset only on this branch.
            searchViewModel.searchingLiveData.value = false
        }
    }
}
