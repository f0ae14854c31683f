/*
 * Turns a flow of FavoriteAction values into changes of the view model's mutableUiState and calls
 * to its invoke* methods. Each action is fully handled before emit returns. Tab changes reset some
 * list and paging fields first, then reload the selected list only when selectedListId is
 * positive. eventChannel gets true when a reload starts and false when none will follow. Other
 * actions go straight to one view model call.
 */
package com.pelrilio.android.dornenex.features.favorites.favorites

import app.favorites2.FavoriteType
import app.favorites2.FlightTab
import app.favorites2.ProductType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Implements FlowCollector so it can be handed to collect on a flow of actions; all state it reads
 * and writes lives in the wrapped view model.
 */
class ActionCollector(private val viewModel: FavoritesViewModel) :
    FlowCollector<FavoriteAction> {
    override suspend fun emit(value: FavoriteAction) {
        handleAction(value)
    }

    private suspend fun handleAction(action: FavoriteAction) {
        when (action) {
            is FavoriteAction.ChangeTab -> {
                // Choosing the tab already shown only sends false, so no fields are reset and
                // nothing reloads.
                if (viewModel.mutableUiState.value.selectedTab != action.tab) {
                    viewModel.eventChannel.trySend(true)
                    // isLoading and the new selectedTab are written first, so the snapshot copied
                    // below already carries them.
                    viewModel.mutableUiState.update {
                        it.copy(isLoading = true, selectedTab = action.tab)
                    }

                    if (action.tab == ProductType.FLIGHT) {
                        // Built from the value right after the update above, so it keeps isLoading
                        // = true and the new selectedTab; update then replaces the whole state
                        // with this snapshot. Opening the flight tab always selects
                        // FlightTab.FLIGHTS.
                        val newState = viewModel.mutableUiState.value.copy(
                            selectedFlightTab = FlightTab.FLIGHTS,
                            hotelFavorites = emptyList(),
                            hotelTotalItems = 1,
                            hotelSearchesCurrentPage = 1,
                            isLastPage = false,
                            hotelSearchesTotalPages = 0
                        )
                        viewModel.mutableUiState.update { newState }
                        val selectedId = viewModel.mutableUiState.value.selectedListId
                        // Example: with selectedListId 7 this calls invokeLoadFlightContent(7,
                        // true); with 0 no loader runs and only false is sent.
                        if (selectedId > 0) {
                            viewModel.invokeLoadFlightContent(selectedId, true)
                        } else viewModel.eventChannel.trySend(false)
                    } else if (action.tab == ProductType.HOTEL) {
                        // Same pattern for hotels: the hotel tab always reopens on
                        // FavoriteType.HOTELS, with hotelCurrentPage back at 1.
                        val newState = viewModel.mutableUiState.value.copy(
                            selectedHotelTab = FavoriteType.HOTELS,
                            hotelSearches = emptyList(),
                            flightFavoritesCount = 1,
                            hotelCurrentPage = 1,
                            hotelIsLastPage = false,
                            hotelTotalPages = 0
                        )
                        viewModel.mutableUiState.update { newState }
                        val selectedId = viewModel.mutableUiState.value.selectedListId
                        if (selectedId > 0) {
                            viewModel.invokeLoadHotelContent(selectedId, true)
                        } else viewModel.eventChannel.trySend(false)
                    }
                } else viewModel.eventChannel.trySend(false)
            }

            is FavoriteAction.ChangeFlightTab -> {
                // Only a different sub-tab triggers a reset and reload; repeating the current one
                // sends nothing at all.
                if (viewModel.mutableUiState.value.selectedFlightTab != action.tab) {
                    // flightSearchesTotalItems is zeroed before the snapshot below is taken, so
                    // the snapshot keeps that zero.
                    viewModel.mutableUiState.update {
                        it.copy(
                            flightSearchesTotalItems = 0,
                        )
                    }
                    viewModel.eventChannel.trySend(true)
                    // FLIGHTS clears hotelFavorites and the hotel search paging fields; any other
                    // FlightTab clears flightFavorites and restarts flight search paging at page
                    // 1.
                    val newState = if (action.tab == FlightTab.FLIGHTS) {
                        viewModel.mutableUiState.value.copy(
                            selectedFlightTab = action.tab,
                            hotelFavorites = emptyList(),
                            hotelTotalItems = 1,
                            hotelSearchesCurrentPage = 1,
                            isLastPage = false,
                            hotelSearchesTotalPages = 0
                        )
                    } else
                        viewModel.mutableUiState.value.copy(
                            selectedFlightTab = action.tab,
                            flightFavorites = emptyList(),
                            flightSearchesTotalPages = 1,
                            flightSearchesCurrentPage = 1,
                            flightSearchesIsLastPage = false
                        )
                    viewModel.mutableUiState.update { newState }
                    val selectedId = viewModel.mutableUiState.value.selectedListId
                    // The loader follows the sub-tab: FLIGHTS calls invokeLoadFlightContent and
                    // any other value calls invokeLoadSearchContent, both with true as the second
                    // argument.
                    if (selectedId > 0) {
                        if (action.tab == FlightTab.FLIGHTS) {
                            viewModel.invokeLoadFlightContent(selectedId, true)
                        } else
                            viewModel.invokeLoadSearchContent(selectedId, true)
                    } else viewModel.eventChannel.trySend(false)

                }
            }

            is FavoriteAction.ChangeHotelTab -> {
                // No true is sent in this branch before reloading; only the no-list case sends
                // false.
                if (viewModel.mutableUiState.value.selectedHotelTab != action.tab) {
                    viewModel.mutableUiState.update {
                        it.copy(
                            flightSearchesTotalItems = 0,
                        )
                    }
                    // HOTELS resets hotel paging to page 1; any other FavoriteType clears
                    // flightSearches and sets currentPage to 0.
                    val newState = if (action.tab == FavoriteType.HOTELS) {
                        viewModel.mutableUiState.value.copy(
                            selectedHotelTab = action.tab,
                            hotelSearches = emptyList(),
                            flightFavoritesCount = 1,
                            hotelCurrentPage = 1,
                            hotelIsLastPage = false,
                            hotelTotalPages = 0
                        )
                    } else
                        viewModel.mutableUiState.value.copy(
                            selectedHotelTab = action.tab,
                            flightSearches = emptyList(),
                            hotelSearchesTotalItems = 1,
                            hotelTotalItems = 1,
                            hotelSearchesIsLastPage = false,
                            currentPage = 0
                        )
                    viewModel.mutableUiState.update { newState }

                    val selectedId = viewModel.mutableUiState.value.selectedListId
                    if (selectedId > 0) {
                        if (action.tab == FavoriteType.HOTELS) {
                            viewModel.invokeLoadHotelContent(selectedId, true)
                        } else
                            viewModel.invokeLoadHotelSearchContent(selectedId, true)
                    } else viewModel.eventChannel.trySend(false)
                }

            }

            is FavoriteAction.SetSelectedListId -> {
                // Sent without a condition, because every path below starts a load.
                viewModel.eventChannel.trySend(true)
                viewModel.mutableUiState.update {
                    // Both favorite lists are emptied so entries of the previously selected list
                    // do not stay in state while the new one loads.
                    it.copy(
                        flightFavorites = emptyList(),
                        hotelFavorites = emptyList(),
                        selectedListId = action.listId,
                        flightSearchesTotalPages = 1,
                        hotelTotalItems = 1
                    )
                }
                // The loader depends on selectedTab, then on the selected sub-tab of that tab.
                if (viewModel.mutableUiState.value.selectedTab == ProductType.HOTEL) {
                    if (viewModel.mutableUiState.value.selectedHotelTab == FavoriteType.HOTELS) {
                        viewModel.invokeLoadHotelContent(action.listId, true)
                    } else
                        viewModel.invokeLoadHotelSearchContent(action.listId, true)
                } else if (viewModel.mutableUiState.value.selectedFlightTab == FlightTab.FLIGHTS) {
                    viewModel.invokeLoadFlightContent(action.listId, true)
                } else
                    viewModel.invokeLoadSearchContent(action.listId, true)
            }

            is FavoriteAction.LoadNextPage -> {
                // The next page is requested through invokeRefresh; this branch keeps no paging
                // state of its own.
                viewModel.invokeRefresh()
            }

            is FavoriteAction.UpdateListName -> {
                viewModel.invokeUpdateListName(action.newName)
            }

            is FavoriteAction.DeleteList -> {
                viewModel.invokeDeleteList()
            }


            is FavoriteAction.UpdateFlightDate -> {
                viewModel.invokeUpdateFlightDate(
                    action.id,
                    action.departureDate,
                    action.returnDate
                )
            }

            is FavoriteAction.UpdateHotelDate -> {
                // rowId is passed by name; both dates are forwarded as given and may be null.
                viewModel.invokeUpdateHotelDate(rowId = action.id, action.checkInDate, action.checkOutDate)
            }

            is FavoriteAction.DeleteFavorite -> {
                viewModel.invokeDeleteFavorite(action.id)
            }
            else -> {

            }
        }
    }

}
