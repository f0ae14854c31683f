/*
 * Applies a second response of flight infos, used as return flights, on top of the stored search
 * response. It builds filtered wrappers, rewrites the response's departures and returns, rebuilds
 * the id and code lookup maps, and sets the result state. response.data must be non-null,
 * otherwise the !! calls throw.
 */
package com.pelrilio.android.dornenex.features.search

import com.dornenex.model.entity.flights.FlightInfo
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.response.ApiResponse
import app.response.FlightSearchResponse
import state.ViewState
import app.support.SessionHelper

class SearchResultsApplier(
    private val viewModel: SearchViewModel,
    private val response: ApiResponse<FlightSearchResponse>
) : (ApiResponse<List<FlightInfo>>) -> Unit {
    override fun invoke(res: ApiResponse<List<FlightInfo>>) {
        // The cache is read once, so every wrapper's favorite check uses the same list.
        val getFavoriteList = viewModel.favoriteCacheRepository.getFlightItems()
        // Each flight becomes a wrapper whose distinct marketing airlines are resolved through
        // airlinesMap, with codes missing from the map dropped. filterWrapper then decides whether
        // the wrapper stays, and a null res.data gives an empty list.
        viewModel.filteredFlights = ArrayList(res.data?.map {
            FlightInfoWrapper(
                data = it,
                airlines = it.segments.map { segment -> segment.marketingAirline }.distinct()
                    .mapNotNull { airline -> viewModel.airlinesMap[airline] },
                flightClass = viewModel.searchRequest.flightClass,
                isFavorite = getFavoriteList.any { it2 -> it2?.searchHash?.contains(it.enuId?:"")?:false } ,
                basePrice = SessionHelper.basePrice
            )
        }?.filter { wrapper ->
            viewModel.filterWrapper(
                viewModel.searchParameters?.isDirect ?: false,
                false,
                wrapper
            )
        } ?: emptyList())
        viewModel.searchState = response.data!!
        viewModel.allFlights = res.data
        // Drop departures whose id is in the view model's pending tag list
        response.data!!.flights.departures =
            response.data!!.flights.departures?.filter { !viewModel.containsBannedItem(viewModel.pendingTags, it.enuId) }
        // searchState is the same object as response.data, so it also sees the filtered departures
        // and these new returns.
        response.data!!.flights.returns = res.data
        viewModel.outboundFlights =
            response.data!!.flights.departures?.map { it.enuId!! to it }?.toMap() ?: emptyMap()
        viewModel.inboundFlights = res.data?.map { it.enuId!! to it }?.toMap() ?: emptyMap()
        // If two airlines share a codeAlias, toMap keeps the last one; the same holds for airport
        // codes below.
        viewModel.airlinesByCode = response.data!!.airlines.map { it.codeAlias to it }.toMap()
        viewModel.airportsByCode = response.data!!.airports.map { it.code to it }.toMap()
        viewModel.airlines = response.data!!.airlines
        viewModel.airports = response.data!!.airports
        viewModel.priceHistory = response.data!!.priceHistory
        viewModel.searchResultState.value = if (viewModel.flightInfoWrappers.isEmpty())
            ViewState.Error(ResourceUtils.getString(R.string.no_flight_error))
        else
            ViewState.Idle
        viewModel.refreshFavoriteState(viewModel.filterState?.searchHash ?: "")
        viewModel.progressState.value = false
    }
}
