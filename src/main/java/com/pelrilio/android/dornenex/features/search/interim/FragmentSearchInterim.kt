/*
 * Shows the flights from an interim search response passed in navigation arguments and lets the
 * user pick one to return to the search form. onCreate hands the flights to
 * FlightInterimViewModel. onViewCreated attaches the list, wires two tabs that switch between all
 * flights and direct-only, and observes the filtered list. Each emission replaces the adapter.
 * Search details come from the injected SearchViewModel and fill the toolbar title, the
 * edit-search dialog and the origin and destination airports. Choosing a flight maps it to a
 * destination airport and navigates back to the search fragment with that airport in a bundle.
 */
package com.pelrilio.android.dornenex.features.search.interim

import app.analytics.EventTracker
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BaseFragment
import app.booking.FlightMatrixLayout
import app.callbacks.FlightListener
import com.dornenex.common.util.PolicyItem as SearchParamKey // the tree's search parameter keys (SearchParamKey is not in it)
import com.dornenex.model.response.InterimFlight
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.ResultsBinding2
import flight.interim.FlightInterimViewModel
import flight.interim.InterimFlightAdapter
import flightinterim.InterimFlightMapper
import flight.interim.SearchInterimArgs
import javax.inject.Inject

// fragment_search_interim: the layout the data-binding mapper binds for this binding (flight_interim has none)
class FragmentSearchInterim : BaseFragment<ResultsBinding2, FlightInterimViewModel>(R.layout.fragment_search_interim),
    FlightListener,
    FlightEditSearchDialogFragment.FlightEditSearchListener {

    /**
     * Parsed lazily from the fragment's arguments on first access.
     */
    private val interimArgs: SearchInterimArgs by navArgs()
    @Inject lateinit var searchViewModel: SearchViewModel // injected: nothing else sets it

    override val toolbarTitle: String get() = ResourceUtils.getString(R.string.title_flight_results_search)

    override fun scrollToPosition(index: Int) {}

    override fun onBack2() {}

    override fun showProgress(progress: Int) {}

    override fun clearResults() {}

    override fun showError() {}

    override fun showFlightDetails(
        isDeparture: Boolean,
        currentPosition: Int,
        totalCount: Int,
        flightInfo: FlightInfoWrapper,
    ) {}

    override fun applySelection(filterView: FlightMatrixLayout) {} // FlightListener's parameter type

    override fun onFilterReset() {}

    fun onNavigateToSearch() { // not a FlightListener member in this tree
        activityFragmentManager.navigate(
            fragment = SearchFragment.destination(),
            arguments = bundleOf()
        )
        navigateFlightStartWithDefaults()
    }

    override fun onRefresh() {}

    override fun showLoading() {}

    override fun hideLoading() {}

    override fun showEmptyState() {}

    fun onRetry() {} // not a FlightListener member in this tree

    override fun showMessage(msg: String) {} // FlightListener's parameter type

    override fun onFlightSelected(flightInfo: FlightInfoWrapper) {}

    override fun onFlightPositionChanged(flightInfoWrapper: FlightInfoWrapper, pos: Int) {}

    override fun onFlightAction(action: FlightMatrixLayout?, flightInfo: FlightInfoWrapper, isDeparture: Boolean, pos: Int) {}

    override fun onTabChanged(index: Int, isSelected: Boolean) {}

    // FlightEditSearchListener, as the search form's own (SearchFragment) implements it
    override fun onSearchReady() {}

    override fun onEditDismissed() {}

    /**
     * false means the top card, which shows all flights; true means the bottom card, which shows
     * direct flights only. The value is sent to applyFilterAndSort on every tab change.
     */
    private var directOnly = false
    /**
     * Assigned first in onViewCreated, so any use before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: InterimFlightAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate instead of onViewCreated, so a view recreated from the back stack does
        // not send the flights to the view model again.
        applyInterimResponse()
    }

    private fun applyInterimResponse() {
        // A null response leaves the view model untouched. A response with null flights sends an
        // empty list.
        interimArgs.interimResponse?.let { response ->
            val flights: List<InterimFlight> = response.flights ?: emptyList()
            viewModel.setFlights(flights)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts empty so setupRecyclerView has an adapter to attach before the first filtered
        // list arrives.
        adapter = InterimFlightAdapter(emptyList()) { flight ->
            returnToSearchWithFlight(flight)
        }

        // Order matters: the adapter above must exist before setupRecyclerView, which also selects
        // the top tab and asks for the first filter pass. The observer registered after it then
        // gets LiveData's latest value.
        setupRecyclerView()
        setupTabClicks()
        observeFilteredFlights()
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding.setSearchParams(searchViewModel)
        // The title is the view model's formatting of the departure date and the search date that
        // SearchViewModel parses.
        binding.setTitle(viewModel.formatDateRange(
            searchViewModel.departureDate,
            searchViewModel.parseSearchDate()
        ))
        binding.loadingStateView.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.loadingStateView.searchInfo.editButton.setOnClickListener { // the toolbar's search summary row and its edit button
            showEditSearchDialog()
        }

        // These copies are what returnToSearchWithFlight later passes to the mapper as the
        // searched destination.
        viewModel.originAirport = searchViewModel.departureAirport // the view model's properties
        viewModel.destinationAirport = searchViewModel.destinationAirport
        setSearchPrompt()
        animateStatusBarColor()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ev_screen_open_flight_interim_search))
    }

    private fun showEditSearchDialog() {
        val currentDestinationAirport = searchViewModel.destinationAirport
        val currentOriginAirport = searchViewModel.departureAirport
        val currentSearchRequest = searchViewModel.searchRequest
        // The dialog opens only when both airports are known. Otherwise the tap does nothing and
        // no event is tracked.
        if (currentDestinationAirport != null && currentOriginAirport != null) {

            val dialogFragment = FlightEditSearchDialogFragment.newInstance(
                originFlight = currentOriginAirport, // the dialog's parameter names
                destinationFlight = currentDestinationAirport,
                departureDate = currentSearchRequest.departure,
                returnDate = currentSearchRequest.`return`,
                flightClass = currentSearchRequest.cabinClass,
                adultCount = currentSearchRequest.adult,
                childCount = currentSearchRequest.child,
                studentCount = currentSearchRequest.student,
                infantCount = currentSearchRequest.infant,
                seniorCount = currentSearchRequest.senior,
                isDirect = currentSearchRequest.direct == 1

            )

            // Shown on childFragmentManager, so the dialog belongs to this fragment under this
            // tag.
            dialogFragment.show(childFragmentManager, "fragment_flight_edit_search_dialog")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ev_show_flight_edit_search_dialog))
        }

    }

    /**
     * Each tab sets the flag, restyles both cards and reruns the filter with the new flag. Tapping
     * the tab that is already selected repeats the same filter.
     */
    private fun setupTabClicks() {
        binding.cardTop.setOnClickListener {
            directOnly = false
            updateTabStyles(false)
            viewModel.applyFilterAndSort(directOnly)
        }
        binding.cardBottom.setOnClickListener {
            directOnly = true
            updateTabStyles(true)
            viewModel.applyFilterAndSort(directOnly)
        }
    }

    private fun observeFilteredFlights() {
        viewModel.filteredFlightList.observe(viewLifecycleOwner) { flights -> // the view model's name
            adapter = InterimFlightAdapter(flights) { flight -> returnToSearchWithFlight(flight) }
            binding.resultList.adapter = adapter
        }
    }

    private fun setupRecyclerView() {
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        binding.resultList.adapter = adapter
        directOnly = false
        updateTabStyles(false)
        viewModel.applyFilterAndSort(directOnly)
    }

    /**
     * The selected card gets a black stroke 1 wide and the other gets width 0 and color 0; the top
     * card's title is bold when top is selected, the subtitle when bottom is. Example: true gives
     * cardTop stroke 0, cardBottom stroke 1 in black, titleText normal and subtitleText bold.
     */
    private fun updateTabStyles(isSelectedBottom: Boolean) {
        // Top tab
        binding.cardTop.strokeWidth = if (isSelectedBottom) 0 else 1
        binding.cardTop.strokeColor = if (isSelectedBottom) 0 else ContextCompat.getColor(requireContext(), android.R.color.black)
        binding.cardTop.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        // Bottom tab
        binding.cardBottom.strokeWidth = if (isSelectedBottom) 1 else 0
        binding.cardBottom.strokeColor = if (isSelectedBottom) ContextCompat.getColor(requireContext(), android.R.color.black) else 0
        binding.cardBottom.setCardBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))

        // Typography
        binding.titleText.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        binding.titleText.setTypeface(null, if (isSelectedBottom) Typeface.NORMAL else Typeface.BOLD)

        binding.subtitleText.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        binding.subtitleText.setTypeface(null, if (isSelectedBottom) Typeface.BOLD else Typeface.NORMAL)
    }

    private fun returnToSearchWithFlight(flight: InterimFlight) {
        // Maps the chosen flight against the destination copied in onBindingCreated, then places
        // the result in the bundle under the DESTINATON parameter key.
        val destinationAirport = InterimFlightMapper.toSearchedAirport(
            flight,
            searchedDestination = viewModel.destinationAirport,
        )
        val bundle = bundleOf(SearchParamKey.DESTINATON.value to destinationAirport)

        navigateBack(
            route = SearchFragment.destination(), // navigateBack's parameter names
            query = bundle
        )
        // Tracked after navigateBack has been called, so the event is logged for every chosen
        // flight.
        EventTracker.trackSimpleEvent(
            ResourceUtils.getString(R.string.ev_return_search_with_interim_result)
        )
    }

    private fun setSearchPrompt() {
        // The footer shows whatever prompt the view model builds.
        binding.footerText.setText(viewModel.getSearchPrompt())
    }
}
