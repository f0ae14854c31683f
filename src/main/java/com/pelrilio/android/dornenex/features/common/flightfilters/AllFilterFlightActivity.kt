/*
 * Flight filter screen that takes its search context from the launching intent, shows filter items
 * in a vertical list and stores each choice made in the list into the view model's filter
 * selection. onFilterChanged routes changes by filter code. The apply button runs the registered
 * apply callbacks and resets filters but keeps the screen open, while close and show result finish
 * with RESULT_OK. In onCreate the direction flags are set before the time filter dialog copies its
 * departure and return filters.
 */
package com.pelrilio.android.dornenex.features.common.flightfilters

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cg.ActivityAllFilterFlightBinding
import com.pelrilio.android.dornenex.R
import app.filter.FilterSelectionListener
import com.pelrilio.android.dornenex.features.flights.FlightIntentKeys
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.dornenex.model.request.FlightSearchRequest
import com.pelrilio.android.dornenex.ui.base.BaseActivity
import com.pelrilio.android.dornenex.util.BottomFilterType
import kh.SelectTimeFilterDialogViewModel
import ji.AllFilterFlightViewModel
import ji.FlightDurationFilterViewModel

class AllFilterFlightActivity : BaseActivity(), FilterSelectionListener {

    lateinit var viewModel: AllFilterFlightViewModel
    lateinit var searchViewModel: SearchViewModel
    lateinit var binding: ActivityAllFilterFlightBinding

    lateinit var flightDurationFilterViewModel: FlightDurationFilterViewModel

    /**
     * Optional callbacks run by applyFilters from fourth to first; a null one is skipped.
     */
    var onApplyFirst: (() -> Unit)? = null
    var onApplySecond: (() -> Unit)? = null
    var onApplyThird: (() -> Unit)? = null
    var onApplyFourth: (() -> Unit)? = null

    /**
     * Read from the lastMaxPriceFlight extra and 0 when that extra is absent.
     */
    var lastMaxPrice: Int = 0

    lateinit var selectTimeFilterDialogViewModel: SelectTimeFilterDialogViewModel

    // List element types are erased, so the lists are passed on unchecked.
    @Suppress("UNCHECKED_CAST")
    override fun onFilterChanged(filterType: Int, data: Any?, isLoadMore: Boolean) {
        // Matches the code of a BottomFilterType; CLEAR_FILTER and unknown codes change nothing.
        // Each as? cast yields null when data has another type, so a mismatched value clears that
        // filter.
        when (filterType) {
            BottomFilterType.CLEAR_FILTER.code -> {
            }
            BottomFilterType.FLIGHT_ORDER.code -> {
                viewModel.filterSelection().setSort(data as? FilterTypeItems.SortDto)
            }
            BottomFilterType.FLIGHT_TRANSFER.code -> {
                viewModel.filterSelection().flightFilters().setTransfers(data as? List<Nothing>)
            }
            BottomFilterType.FLIGHT_AIRLINE.code -> {
                viewModel.filterSelection().flightFilters().setAirlines(data as? List<Nothing>)
            }
            BottomFilterType.FLIGHT_TIME_SEGMENT.code -> {

                // A null value and a value that is not a FilterTimeParameter both end up setting a
                // null time filter.
                if (data == null) {
                    viewModel.filterSelection().flightFilters()
                        .setTimeFilter(null)
                } else {
                    viewModel.filterSelection().flightFilters()
                        .setTimeFilter(data as? FilterTimeParameter)
                }
            }
            BottomFilterType.FLIGHT_TICKET_PRICE.code -> {
                viewModel.filterSelection().flightFilters()
                    .setPriceFilter(data as? FilterTypeItems.PriceFilterDto)
            }
            BottomFilterType.FLIGHT_AIRPORT.code -> {
                viewModel.filterSelection().flightFilters().setAirports(data as? List<Nothing>)
            }
            BottomFilterType.FLIGHT_BAGGAGE.code -> {
                viewModel.filterSelection().flightFilters().setBaggageOptions(data as? List<Nothing>)
            }
            BottomFilterType.FLIGHT_DURATION.code -> {
                viewModel.filterSelection().flightFilters()
                    .setDurationRange(data as? FilterTypeItems.DurationFilterRange)
            }
        }
    }


    /**
     * Callbacks run first so their changes happen before resetFilters, and the whole list is
     * redrawn afterwards; the result is set but the screen is not finished.
     */
    private fun applyFilters() {
        onApplyFourth?.invoke()
        onApplyThird?.invoke()
        onApplySecond?.invoke()
        onApplyFirst?.invoke()
        viewModel.resetFilters()
        binding.filterRecyclerView.adapter?.notifyDataSetChanged()
        setResult(Activity.RESULT_OK, createResultIntent())
    }

    /**
     * The result intent carries no extras, so callers see only RESULT_OK.
     */
    private fun createResultIntent(): Intent {
        return Intent()
    }

    private fun setShowResultContentDescription() {
        binding?.let {
            it.showResultButton.contentDescription = "show_result_button"
        }

    }

    private fun closeWithResult() {
        setResult(Activity.RESULT_OK, createResultIntent())
        finish()
    }

    /**
     * viewModel, searchViewModel and selectTimeFilterDialogViewModel are lateinit and are read
     * here, so they must already be assigned or access throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding =
            DataBindingUtil.setContentView<ActivityAllFilterFlightBinding>(
                this,
                R.layout.activity_all_filter_flight
            )

        // The search request is applied only when the extra is present.
        intent.getParcelableExtra<FlightSearchRequest>(
            FlightIntentKeys.searchRequestKey
        )?.let {
            viewModel.setSearchRequest(it)
        }

        viewModel.setSearchOptions(searchViewModel.searchOptions())

        intent.getParcelableArrayListExtra<FilterTypeItems.SortDto>("sort_list")
            ?.let {
                viewModel.setSortList(it)
            }


        // flightDirection falls back to -1 when the extra is missing; departure and return flags
        // fall back to false.
        viewModel.setFlightDirection(intent.getIntExtra("flightDirection", -1))
        viewModel.setDeparture(intent.getBooleanExtra(departureKey, false))
        viewModel.setReturn(intent.getBooleanExtra(returnKey, false))
        // These copies must follow setDeparture and setReturn so the dialog gets filters for the
        // current direction flags.
        selectTimeFilterDialogViewModel.setDepartureTimeFilter(viewModel.departureTimeFilter())
        selectTimeFilterDialogViewModel.setReturnTimeFilter(viewModel.returnTimeFilter())

        lastMaxPrice = intent.getIntExtra("lastMaxPriceFlight", 0)

        // Item animation is off, and the adapter receives the network state as it is at creation
        // only.
        binding.filterRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@AllFilterFlightActivity, RecyclerView.VERTICAL, false)
            itemAnimator = null
            adapter =
                AllFilterFlightAdapter(
                    this@AllFilterFlightActivity,
                    viewModel.filterItems(),
                    isNetworkConnected()
                )
            setHasFixedSize(true)
        }

        binding.filterToolbar.apply {
            // Closing returns RESULT_OK without running the apply callbacks.
            closeButton.setOnClickListener {
                closeWithResult()
            }
            applyButton.setOnClickListener {
                applyFilters()
            }
        }
        binding.showResultButton.setEnBtnClick {
            closeWithResult()
        }

        // Loading happens after the adapter is attached to the list.
        viewModel.loadFilters()


        // The show result content description is set only when there is no network connection.
        if (!isNetworkConnected()) {
            setShowResultContentDescription()
        }

    }


    /**
     * Empty on purpose of the override: a back request does nothing on this screen.
     */
    override fun onBackRequested() {

    }

    companion object {
        /**
         * departureKey and returnKey name the boolean extras read in onCreate.
         */
        val departureKey = "isDeparture"
        val returnKey = "isReturn"
        val filterMode = 2
        val searchRequestKey = "flightSearchRequest"
    }
}
