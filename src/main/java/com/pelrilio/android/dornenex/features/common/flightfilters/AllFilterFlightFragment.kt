/*
 * Shows a list of flight filters and records the user's choices into a filter manager.
 * onCreateView copies the navigation arguments into the view models and gives viewModel the
 * manager from searchViewModel. It then builds the adapter, which passes choices back through
 * onFilterSuccess. The done button calls applyFilters, which clears the selection, posts an empty
 * fragment result and pops the back stack. The clear action calls resetFilters, which runs the
 * optional callbacks and then clears the manager.
 */
package com.pelrilio.android.dornenex.features.common.flightfilters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import t20.BaseFragment
import app.databinding.ButtonListBinding2 as ButtonListBinding
import app.evrarix.TimeFilterViewModel
import app.filter.duration.AllFilterFlightFragmentArgs
import app.filter.duration.DurationFilterViewModel
import app.filter.duration.FlightFilterViewModel
import com.dornenex.common.util.SearchFilter
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import kotlin.Pair
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.entity.common.SortDto
import androidx.navigation.NavArgsLazy
import androidx.core.os.bundleOf
import javax.inject.Inject

class AllFilterFlightFragment : BaseFragment(), OnFilterFragmentInteractionListener {

    /**
     * Holds the navigation arguments, parsed lazily on first access. If the fragment has no
     * arguments bundle, that access throws IllegalStateException.
     */
    val sharedViewModel: AllFilterFlightFragmentArgs by NavArgsLazy(AllFilterFlightFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    lateinit var binding: ButtonListBinding
    @Inject lateinit var viewModel: FlightFilterViewModel
    @Inject lateinit var flightDurationFilterViewModel: DurationFilterViewModel
    @Inject lateinit var searchViewModel: SearchViewModel
    @Inject lateinit var selectTimeFilterDialogViewModel: TimeFilterViewModel

    /**
     * Optional hooks set through the setters at the end of the class. A null hook is skipped when
     * resetFilters runs.
     */
    private var onFilterChangedCallback: (() -> Unit)? = null
    private var onResetCallback: (() -> Unit)? = null
    private var onApplyCallback: (() -> Unit)? = null
    private var onDismissCallback: (() -> Unit)? = null

    /**
     * Set from lastMaxPriceFlight in onCreateView.
     */
    var mode: Int = 0

    companion object {
        private const val ARG_MODE = 2
        private const val ARG_IS_RETURN = "isReturn"
        private const val ARG_IS_DEPARTURE = "isDeparture"
        private const val ARG_FLIGHT_SEARCH_REQUEST = "flightSearchRequest"
        private const val FILTER_RESULT_KEY = "FILTER_RESULT_CODE"

        /**
         * Gives callers the key under which applyFilters posts its result, so a listener can
         * register for the same string.
         */
        fun getFilterResultKey(): String {
            return FILTER_RESULT_KEY
        }

        /**
         * Receives the fragment as a parameter. It is called from the done button's click lambda
         * set in onCreateView.
         */
        fun onFilterDone(self: AllFilterFlightFragment) {
            self.applyFilters()
        }

        private fun onFilterBackClick(self: AllFilterFlightFragment) {
            self.navigateBack()
        }

        private fun onClearClick(self: AllFilterFlightFragment) {
            self.resetFilters()
        }
    }

    private fun resetFilters() {
        // The callbacks run in this fixed order and before the manager is cleared, so each one
        // still sees the old filter state.
        onDismissCallback?.invoke()
        onApplyCallback?.invoke()
        onResetCallback?.invoke()
        onFilterChangedCallback?.invoke()

        viewModel.clearFilterFlightManager()
        // The whole list is redrawn because clearing may change any row.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    // Publishes the filter result and leaves the screen
    private fun applyFilters() {
        viewModel.clearFilterSelection()

        // The result bundle is empty, so the key alone is the signal.
        val bundle = bundleOf()

        getSupportFragmentManager2().setFragmentResult(
            FILTER_RESULT_KEY,
            bundle
        )

        // The result is posted before the pop, so it is already pending when the previous screen
        // resumes.
        getNavController().popBackStack()
    }

    private fun setShowResultDescription() {
        // Set only when checkActivityState() returns true in onCreateView.
        binding.button.contentDescription = "show_result_button"
    }

    /**
     * Each filter type overwrites one field of filter, or sort. A value of the
     * wrong type becomes null through as? and clears that field instead of throwing. CLEAR_FILTER
     * and unknown codes change nothing.
     */
    override fun onFilterSuccess(filterType: Int, value: Any?, flag: Boolean) {
        when (filterType) {
            SearchFilter.CLEAR_FILTER.code -> {
            }

            SearchFilter.FLIGHT_ORDER.code -> {
                val order = value as? FilterTypeItems.SortDto
                // Maps the item's field, direction and defaultItem onto a new SortDto. A null or
                // mismatched value clears the sort.
                viewModel.filterFlightManager.sort = order?.let { SortDto(it.field, it.direction, it.defaultItem) }
            }

            SearchFilter.FLIGHT_TRANSFER.code -> {
                // Because of type erasure, this cast accepts any List, even one whose elements are
                // not Strings. The same holds for the other List and Pair casts below.
                val transfer = value as? List<String>
                viewModel.filterFlightManager.filter.transfer = transfer
            }

            SearchFilter.FLIGHT_AIRLINE.code -> {
                val airlines = value as? List<String>
                viewModel.filterFlightManager.filter.airline = airlines
            }

            SearchFilter.FLIGHT_TIME_SEGMENT.code -> {
                // For a null value both branches give the same result, since the as? in the else
                // branch would also yield null.
                if (value == null) {
                    viewModel.filterFlightManager.filter.time_segment = null
                } else {
                    val timeRangeList = value as? Pair<FilterTimeParameter, FilterTimeParameter>
                    viewModel.filterFlightManager.filter.time_segment = timeRangeList
                }
            }

            SearchFilter.FLIGHT_TICKET_PRICE.code -> {
                val priceFilterDto = value as? PriceFilterDto
                viewModel.filterFlightManager.filter.ticket_price = priceFilterDto
            }

            SearchFilter.FLIGHT_AIRPORT.code -> {
                val airportList = value as? List<String>
                viewModel.filterFlightManager.filter.airport = airportList
            }

            SearchFilter.FLIGHT_BAGGAGE.code -> {
                val baggage = value as? List<String>
                viewModel.filterFlightManager.filter.baggage = baggage
            }

            SearchFilter.FLIGHT_DURATION.code -> {
                val duration = value as? DurationFilterRange
                viewModel.filterFlightManager.filter.durationFilterRange = duration
            }
        }
    }

    override fun getToolbarTitle(): String {
        return "asdasd"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ButtonListBinding.inflate(inflater)

        resetStatusBarColor()

        // These assignments run before the adapter is built and before viewModel.applyFilters() is
        // called, so both see the values taken from the navigation arguments.
        viewModel.filterFlightManager = searchViewModel.filterFlightManager
        viewModel.flightSearchRequest = sharedViewModel.flightSearchRequest
        viewModel.sortOrders =
            sharedViewModel.sortList?.let { arguments -> arguments.toList() }
        // The pairing is not name for name: isReturnEnabled takes isDeparture, isFilterEnabled
        // takes isReturn, and isSortApplied takes isOneWay. The first two then set the time
        // dialog's start and end flags.
        viewModel.isReturnEnabled = sharedViewModel.isDeparture
        viewModel.isFilterEnabled = sharedViewModel.isReturn
        viewModel.flightDirection = sharedViewModel.flightDirection
        viewModel.selectedMaxValue = sharedViewModel.flightFilterType
        viewModel.isSortApplied = sharedViewModel.isOneWay

        selectTimeFilterDialogViewModel.isStartSelected = viewModel.isReturnEnabled
        selectTimeFilterDialogViewModel.isEndSelected = viewModel.isFilterEnabled
        mode = sharedViewModel.lastMaxPriceFlight

        binding.recyclerView.also {
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // With no item animator, notifyDataSetChanged in resetFilters redraws rows without
            // animation.
            it.itemAnimator = null
            it.adapter = FlightFilterAdapter(
                this,
                viewModel.getBottomFilterItems(),
                checkActivityState(),
                this,
                viewModel.selectedMaxValue ?: 0,
                viewModel.isSortApplied
            )
            it.setHasFixedSize(true)
        }

        binding.includedSection.also {
            // The section's button navigates back, and tapping its title clears the filters.
            it.button.setOnClickListener { _ -> onFilterBackClick(this@AllFilterFlightFragment) }
            it.title.setOnClickListener { _ -> onClearClick(this@AllFilterFlightFragment) }
        }
        binding.button.also {
            // The done button uses the enBtnClick lambda rather than a click listener.
            it.enBtnClick = { onFilterDone(this@AllFilterFlightFragment) }
        }

        viewModel.applyFilters()

        // checkActivityState() is called again here, so its result can differ from the value
        // passed to the adapter above.
        if (checkActivityState()) {
            setShowResultDescription()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The status bar colour is reset a second time once the view exists.
        resetStatusBarColor()
    }

    /**
     * Passing null removes the hook, and a later call replaces the earlier one.
     */
    fun setOnApplyCallback(callback: (() -> Unit)?) {
        onApplyCallback = callback
    }

    fun setOnDismissCallback(callback: (() -> Unit)?) {
        onDismissCallback = callback
    }

    fun setOnResetCallback(callback: (() -> Unit)?) {
        onResetCallback = callback
    }

    fun setOnFilterChangedCallback(callback: (() -> Unit)?) {
        onFilterChangedCallback = callback
    }
}
