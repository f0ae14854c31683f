/*
 * Shows the bus search filters as a list and returns the edited filter set to the results screen.
 * On view creation it copies the results screen's search result, a copy of its filter manager,
 * stations, date, journeys and sort orders into AllFilterBusViewModel, then lists the filters
 * through BusFiltersAdapter with this fragment as listener. Each filter change comes back through
 * onFilterSuccess, which writes into the copied manager. The show-results button sends that
 * manager back under "RESULT_BUS_FILTER", close goes back without a result, and clear resets the
 * filters in place.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment2
import app.evrarix.AllFilterBusActivityArgs
import app.evrarix.TimeFilterViewModel
import app.bus.search3.IxneNixSearchResultsViewModel
import com.pelrilio.android.dornenex.features.ixnenix.IxneNixSearchResultsFragment
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import app.databinding.ButtonListBinding2 as ButtonListBinding
import javax.inject.Inject

class AllFilterBusActivity :
    BaseFragment2(),
    OnFilterFragmentInteractionListener {

    /**
     * Navigation arguments for this screen; only lastMaxPrice is read, into selectedIndex.
     */
    val viewModel: AllFilterBusActivityArgs by navArgs()

    @Inject
    lateinit var allFilterBusViewModel: AllFilterBusViewModel

    // The results screen's own view model (its search, journeys and filters), not a new injected one: the results
    // fragment under this screen on the back stack (the navigator tags each fragment with its entry's id), taken while
    // this screen is on top: a row bound again as the screen leaves would find the entry under the results.
    val ixneNixSearchResultsViewModel: IxneNixSearchResultsViewModel by lazy {
        (parentFragmentManager.findFragmentByTag(findNavController().previousBackStackEntry?.id) as IxneNixSearchResultsFragment).viewModel
    }

    @Inject
    lateinit var selectTimeFilterDialogViewModel: TimeFilterViewModel

    var selectedIndex = 0

    lateinit var binding: ButtonListBinding

    /**
     * Run by the clear button before the filters are cleared, clear callback first; when null,
     * nothing extra happens.
     */
    var onResetCallback: (() -> Unit)? = null

    var onClearCallback: (() -> Unit)? = null

    private fun setAccessibilityLabels() {
        binding.button.contentDescription = "show_result_button"
        binding.includedSection.clearButton.contentDescription = "filter_clear_button"
        binding.includedSection.closeButton.contentDescription = "filter_close_button"
    }

    /**
     * Sends the working manager, which starts as a copy taken in onCreateView, so the results
     * screen only sees the edits once it handles this result.
     */
    private fun sendFilterResult() {
        navigateBack(
            "RESULT_BUS_FILTER",
            bundleOf("filter_manager_result" to allFilterBusViewModel.filterBusManager)
        )
    }

    override fun getToolbarTitle(): String = ""

    /**
     * Routes a filter result by its code; a code matching no branch changes nothing. Because every
     * cast uses as?, a result of the wrong type stores null in that field. Example: BUS_PRICE with
     * a PriceFilterDto replaces only price, and the copy keeps seat types, times, locations and
     * companies as read into filter.
     */
    override fun onFilterSuccess(code: Int, result: Any?, isClear: Boolean) {
        val filter = allFilterBusViewModel.filterBusManager.filter

        when {
            // Sort lives on the manager itself, not inside the filter object.
            code == SearchFilter.BUS_ORDER.code -> allFilterBusViewModel.filterBusManager.sort =
                result as? FilterTypeItems.SortDto

            code == SearchFilter.BUS_SEAT_TYPE.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(
                        seatTypes = result as? List<String>
                    )

            code == SearchFilter.BUS_PRICE.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(price = result as? FilterTypeItems.PriceFilterDto)

            code == SearchFilter.BUS_TIME.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(
                        timeParameter = result as? FilterTimeParameter
                    )

            code == SearchFilter.BUS_ORIGIN_LOCATIONS.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(
                        originLocations = result as? List<String>
                    )

            code == SearchFilter.BUS_DESTINATION_LOCATIONS.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(
                        destinationLocations = result as? List<String>
                    )

            code == SearchFilter.BUS_COMPANIES.code ->
                allFilterBusViewModel.filterBusManager.filter =
                    filter.copy(
                        companies = result as? List<String>
                    )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ButtonListBinding.inflate(inflater)
        binding.apply {

            // A missing search result leaves the view model's earlier value in place instead of
            // failing on the !! below.
            if (ixneNixSearchResultsViewModel.searchResultLive.value != null) {
                allFilterBusViewModel.searchBusResult =
                    ixneNixSearchResultsViewModel.searchResultLive.value!!
            }

            // Copied so that edits made here leave the results screen's manager as it was until a
            // result is sent.
            allFilterBusViewModel.filterBusManager =
                ixneNixSearchResultsViewModel.filterBusManager.copy()
            allFilterBusViewModel.originStation =
                ixneNixSearchResultsViewModel.originStation
            allFilterBusViewModel.destinationStation =
                ixneNixSearchResultsViewModel.destinationStation
            allFilterBusViewModel.query =
                ixneNixSearchResultsViewModel.departureDate
            allFilterBusViewModel.journeys =
                ixneNixSearchResultsViewModel.journeys
            allFilterBusViewModel.sortOrders =
                ixneNixSearchResultsViewModel.filterOrderItems

            // Called only after every input above is assigned, so it works from this screen's
            // copied state.
            allFilterBusViewModel.refreshFromResult()

            // The last maximum price argument becomes the starting selection.
            selectedIndex = viewModel.lastMaxPrice
            allFilterBusViewModel.loading = true
            allFilterBusViewModel.dirty = false
            // The time filter dialog opens with the start time selected rather than the end.
            selectTimeFilterDialogViewModel.isStartSelected = true
            selectTimeFilterDialogViewModel.isEndSelected = false

            // Labels are set only when checkActivityState returns false; the adapter gets the same
            // flag.
            if (!checkActivityState()) {
                setAccessibilityLabels()
            }

            recyclerView.run {

                // Filter items of type 1 are not listed
                val evraRixTypeRecyclerViewAdapter =
                    BusFiltersAdapter(this@AllFilterBusActivity, allFilterBusViewModel.filters.filter {
                        // Items of type 1 are dropped from the list shown; the view model's list
                        // itself is not changed.
                        it.type != 1
                    }, checkActivityState(), this@AllFilterBusActivity)

                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // No animator, so the full redraws from notifyDataSetChanged below happen without
                // item animations.
                itemAnimator = null
                adapter = evraRixTypeRecyclerViewAdapter
                setHasFixedSize(true)
            }

            includedSection.closeButton.setOnClickListener {
                navigateBack()
            }

            // Callbacks run before clearFilters, then the whole list is redrawn to show the
            // cleared state.
            includedSection.clearButton.setOnClickListener {

                onClearCallback?.invoke()
                onResetCallback?.invoke()
                allFilterBusViewModel.clearFilters()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }

            button.setEnBtnClick {
                sendFilterResult()
            }

            // Tied to the view's lifecycle so it stops with the view; only a true value redraws
            // the list, null and false are ignored.
            allFilterBusViewModel.filterApplied.observe(viewLifecycleOwner, {
                if (it != null && it) {
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
            })

            // Runs after the observer is registered, so a filterApplied change it causes reaches
            // the list.
            allFilterBusViewModel.syncFilterStates()
        }

        return binding.root
    }

    companion object
}
