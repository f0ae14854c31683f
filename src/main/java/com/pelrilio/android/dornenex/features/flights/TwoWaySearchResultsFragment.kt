package com.pelrilio.android.dornenex.features.flights

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.TwoWaySearchBinding
import app.dialog.BaseFragment
import app.favorites.FavoriteAddBottomSheetFragment
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.entity.common.SortDto
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import kotlinx.coroutines.launch

/**
 * Round-trip results screen (tag "results-for-origin-and-return" in SearchResultActivity). The filter
 * sheets, the edit-search dialog and the share sheet report back to it; a new search result arrives
 * through reloadResults.
 */
class TwoWaySearchResultsFragment :
    BaseFragment<TwoWaySearchBinding, SearchViewModel>(R.layout.fragment_two_way_search_results),
    OnFilterFragmentInteractionListener, FlightEditSearchDialogFragment.FlightEditSearchListener {

    override val toolbarTitle: String
        get() = ""

    private var bindingReady = false

    override fun onBindingCreated() {
        bindingReady = true
        binding.resultsRecycler.layoutManager = LinearLayoutManager(requireContext())
        reloadResults()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { viewModel.shareSheetEvent.collect(ShareSheetCollector(this@TwoWaySearchResultsFragment)) }
                launch { LoginEventCoroutine(this@TwoWaySearchResultsFragment) }
            }
        }
    }

    /** Shows the search result now in the view model; the no-results text when it has no departures. */
    fun reloadResults() {
        if (!bindingReady) return
        val flights = viewModel.filterState?.flights
        binding.noResultsDataText.visibility =
            if (flights?.departures.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.setVariable(211, viewModel)
        binding.executePendingBindings()
    }

    /** The header's search button opens the edit-search dialog with the current form. */
    fun onSearchButtonClick() {
        val origin = viewModel.departureAirport ?: return
        val destination = viewModel.destinationAirport ?: return
        val request = viewModel.searchRequest
        FlightEditSearchDialogFragment.newInstance(
            origin, destination, request.departure, request.`return`, request.cabinClass,
            request.adult, request.child, request.student, request.infant, request.senior,
            request.direct == 1
        ).show(childFragmentManager, "fragment_flight_edit_search_dialog")
    }

    /** The share sheet's share button: sends the link of this search to the chosen app. */
    fun onShareFavoriteAction() {
        val link = viewModel.searchParamsUrl ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        startActivity(Intent.createChooser(send, null))
    }

    override fun onSearchReady() {
        viewModel.runSearch(!viewModel.isInternationalRoute(), true, false)
    }

    override fun onEditDismissed() {
    }

    /**
     * Stores what a filter sheet chose in the view model's filter manager (a null value clears that
     * filter) and shows the results again.
     */
    override fun onFilterSuccess(type: Int, value: Any?, isRound: Boolean) {
        val manager = viewModel.filterFlightManager
        @Suppress("UNCHECKED_CAST")
        when (type) {
            SearchFilter.FLIGHT_ORDER.code -> manager.sort = (value as? FilterTypeItems.SortDto)
                ?.let { SortDto(it.field, it.direction, it.defaultItem) } ?: value as? SortDto
            SearchFilter.FLIGHT_TRANSFER.code -> manager.filter.transfer = value as? List<String>
            SearchFilter.FLIGHT_AIRLINE.code -> manager.filter.airline = value as? List<String>
            SearchFilter.FLIGHT_TIME_SEGMENT.code ->
                manager.filter.time_segment = value as? Pair<FilterTimeParameter, FilterTimeParameter>
            SearchFilter.FLIGHT_TICKET_PRICE.code -> manager.filter.ticket_price = value as? PriceFilterDto
            SearchFilter.FLIGHT_AIRPORT.code -> manager.filter.airport = value as? List<String>
            SearchFilter.FLIGHT_BAGGAGE.code -> manager.filter.baggage = value as? List<String>
            SearchFilter.FLIGHT_DURATION.code -> manager.filter.durationFilterRange = value as? DurationFilterRange
            SearchFilter.CLEAR_FILTER.code -> manager.onFilterChanged(!viewModel.isInternationalRoute())
        }
        manager.syncFilterMenu()
        reloadResults()
    }

    companion object {
        /** Lets the user pick a favorite list; the chosen list's id goes to callback. */
        fun launchWithCallback(fragment: TwoWaySearchResultsFragment, callback: (Int) -> Unit) {
            FavoriteAddBottomSheetFragment.newInstance(
                onGroupSelected = { list -> callback(list.id) },
                onClickNewList = {}
            ).show(fragment.getActivityFragmentManager(), "FavoriteAddBottomSheetFragment")
        }
    }
}
