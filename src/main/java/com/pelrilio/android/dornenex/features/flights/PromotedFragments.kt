/*
 * Shows promoted flights for one origin as tabs over a list, with quick-filter chips, a sort
 * dialog, a date-range picker and origin/destination search fields. onViewCreated hands the
 * navigation arguments to the view model, builds the views, attaches the text watchers and then
 * starts observing. From then on the view model's flows drive what is drawn: tabs are built once,
 * the selected tab is applied, and each new flight list is submitted and the chips are rebuilt.
 * User input goes back through view model setters such as setSearchQueries, setDateRangeFilter,
 * setSortOption, setPriceRangeFilter, setFlightTypeFilter and setAirlineFilter, and most of them
 * end with a delayed scroll to the top. The fragment keeps a little local state of its own: the
 * tab-click flag, the last sort shown and the last airline options built.
 */
package com.pelrilio.android.dornenex.features.flights

import app.analytics.EventTracker
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import com.dornenex.common.util.ModuleType
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.SearchParamKey
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.PriceFilterDto
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.SortDto
import com.google.android.material.tabs.TabLayout
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment.FilterItemOrder
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.ixnenix.filters.PriceFilterFragment
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionAction
import com.pelrilio.android.dornenex.features.flights.quickFilter.MultiOptionBottomSheetFragment
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickFilterBottomSheetListener
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import app.databinding.SearchFormBinding6
import app.picker.DateSelectListener
import app.flight.featured.FlightAdapter
import app.flight.featured.PromotedFlightUiModel
import app.flight.featured.FlightMargins
import app.auth.ui.NoRecordData
import app.auth.ui.bindNoRecordData
import app.callbacks.PromotedFragmentsArgs
import app.callbacks.QuickOptionAdapter
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Child dialogs are opened with childFragmentManager and report back through the two listener
 * interfaces. The quick-filter bottom sheet calls onOptionsSelected, and the price and order
 * dialogs call onFilterSuccess.
 */
class PromotedFragments :
    BaseFragment<SearchFormBinding6, PromotedFlightsViewModel>(R.layout.fragment_promoted_flights),
    QuickFilterBottomSheetListener,
    OnFilterFragmentInteractionListener {

    /**
     * Supplies the promoted tab model and the origin code, which are read once in onViewCreated.
     */
    private val args by navArgs<PromotedFragmentsArgs>()

    private lateinit var promotedFlightsAdapter: FlightAdapter
    private lateinit var quickFilterAdapter: QuickOptionAdapter
    /**
     * Subtitle text captured in setupViews before any date is picked. It is put back when the date
     * filter is cleared or the empty-state button is pressed.
     */
    private var lastSearchText: CharSequence? = null

    // Stays true until the view model reports a selected tab; tab clicks are ignored until then.
    private var tabSelectionEnabled: Boolean = true

    /**
     * Last sort passed to or returned from the order dialog. It is null until showOrderFilter or
     * onFilterSuccess sets it, and after that it takes precedence over the view model's
     * sortOption.
     */
    private var sortOrder: SortDto? = null
    /**
     * Set to false once the order dialog has been shown.
     */
    private var orderFilterFirstShow: Boolean = true
    /**
     * Airline options from the last rebuild of the chips, reused while the selected tab has no
     * flights.
     */
    private var airlineItems: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>? =
        null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset before the view model is told about the tab, so the programmatic tab selection
        // that follows is not treated as a user click.
        tabSelectionEnabled = true
        viewModel.onPromotedTabChanged(
            promotedTab = args.promotedTabMetaDataUiModel,
            code = args.originCode,
        )
        // Views are set up before observation starts because the flow observers use the lateinit
        // adapters, which would throw if a flow emitted before they were assigned.
        setupViews()
        addSearchTextWatchers()
        observeViewModel()
    }

    override val toolbarTitle: String
        get() = getString(R.string.bestflight_title)

    private fun setupViews() = with(binding) {
        (activity as? BaseActivity)?.productType = ModuleType.Flight
        // The title view and the toolbar both use bestflight_title.
        titleView.text = getString(R.string.bestflight_title)
        logoImage.setOnClickListener { navigateFlightStartDestination() }

        // Both spacing values read the same dimension, so every side of each list item gets
        // spacing_small.
        val spacingPx = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val bottomSpacingPx = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val spacing = FlightMargins(
            top = spacingPx,
            bottom = bottomSpacingPx,
            start = spacingPx,
            end = spacingPx,
        )

        // Clicks on a flight card go to onPromotedFlightSelected.
        promotedFlightsAdapter = FlightAdapter(
            requireContext(),
            1f,
            spacing,
            this@PromotedFragments::onPromotedFlightSelected,
        )
        flightList.adapter = promotedFlightsAdapter

        // Only ShowOptions actions are handled; other actions from the chips do nothing.
        quickFilterAdapter = QuickOptionAdapter { action ->
            if (action is QuickOptionAction.ShowOptions) {
                // The price chip opens the price dialog instead of the bottom sheet. Its result
                // arrives in onFilterSuccess rather than onOptionsSelected.
                if (action.item.id == "price") {
                    openPriceFilter()
                    return@QuickOptionAdapter
                }
                MultiOptionBottomSheetFragment.show(childFragmentManager, action.item)
            }
        }
        segmentBinding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        segmentBinding.recyclerView.adapter = quickFilterAdapter
        segmentBinding.iconView.setOnClickListener { showOrderFilter() }
        // Swaps origin and destination. Each setText fires the shared watcher, so setSearchQueries
        // runs twice: the first call sees the old destination text in both fields, and the second
        // sees the swapped pair.
        iconA.setOnClickListener {
            val originText = originInput.text?.toString() ?: ""
            val destinationText = destinationInput.text?.toString() ?: ""
            originInput.setText(destinationText)
            destinationInput.setText(originText)
        }

        lastSearchText = subtitleView.text
        // Clears both date bounds, restores the saved subtitle and hides this button. The
        // filterState observer also hides it once neither bound is set.
        iconB.setOnClickListener {
            viewModel?.setDateRangeFilter(null, null)
            subtitleView.text = lastSearchText
            iconB.visibility = View.GONE
            scrollListToTop()
        }

        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This branch runs only after a selected-tab state has arrived. It first clears
                // the inputs and filters, then picks the tab using the TabMetaDataUiModel tag set
                // in renderPromotedTabs and the tab position.
                if (!tabSelectionEnabled && tab != null) {
                    clearSearchFields()

                    viewModel?.selectTab(
                        tab = tab.tag as? TabMetaDataUiModel,
                        index = tab.position
                    )

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        iconC.setOnClickListener { showDatePicker() }
    }

    /**
     * Clearing each field fires the text watcher, which sends empty queries and schedules a scroll
     * to the top before clearFilters resets the remaining filters.
     */
    private fun clearSearchFields() = with(binding) {
        originInput.text?.clear()
        destinationInput.text?.clear()
        destinationInput.clearFocus()
        originInput.clearFocus()
        viewModel.clearFilters()
    }

    /**
     * One watcher serves both fields, so any edit sends the current text of both inputs together.
     * Emptying either field also scrolls the list back to the top.
     */
    private fun addSearchTextWatchers() = with(binding) {
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onSearchInputChanged()
                if (s.toString().isEmpty()) {
                    scrollListToTop()
                }
            }
        }
        originInput.addTextChangedListener(watcher)
        destinationInput.addTextChangedListener(watcher)
    }

    /**
     * Flows are collected through the observe helper. errorEvent, errorMessage and progressState
     * are observed with viewLifecycleOwner, so none of the callbacks outlive the view.
     */
    private fun observeViewModel() = with(viewModel) {
        // Null emissions are skipped; tabs are only added while the TabLayout is still empty.
        observe(promotedTabFlow) { data ->
            data?.let { renderPromotedTabs(it) }
        }
        observe(selectedTabFlow) { state ->
            state?.let {
                // This selection fires onTabSelected while the flag is still true, so it does not
                // clear the search fields or call selectTab again. The flag is lowered only
                // afterwards.
                binding.tabs.getTabAt(it.tabIndex)?.select()
                tabSelectionEnabled = false
                updateQuickFilters()
            }
        }

        // Each emission replaces the adapter's list and then rebuilds the chips, so the airline
        // and price options follow the current data.
        observe(flightListFlow) { items ->
            promotedFlightsAdapter.submitList(items)
            // The empty state is shown only when the list is empty and progressState is not true;
            // a null progress value counts as not loading. Its button clears the search and
            // filters, restores the subtitle and scrolls up.
            if (items.isEmpty() && progressState.value != true) {
                binding.flightList.bindNoRecordData(
                    data = NoRecordData(
                        "",
                        ResourceUtils.getString(R.string.campaign_not_found),
                        "",
                        ResourceUtils.getString(R.string.filter),
                    ),
                    onButtonClick = {
                        clearSearchFields()
                        binding.subtitleView.text = lastSearchText
                        scrollListToTop()
                    }
                )
            } else if (binding.flightList.adapter != promotedFlightsAdapter) {
                // Puts promotedFlightsAdapter back whenever the list holds a different adapter, so
                // results return after an empty state.
                binding.flightList.adapter = promotedFlightsAdapter
            }
            updateQuickFilters()
        }

        observe(filterState) { state ->
            val hasDate = state.dateStartMillis != null || state.dateEndMillis != null
            // The clear-date button shows while either date bound is set.
            binding.iconB.visibility = if (hasDate) View.VISIBLE else View.GONE
        }

        errorEvent.observe(viewLifecycleOwner) { result ->
            result?.let { showMessageDialog("", it.message, { _, _ -> }, false) }
        }

        errorMessage.observe(viewLifecycleOwner) { msg ->
            showMessageDialog(msg, { _, _ -> })
        }

        progressState.observe(viewLifecycleOwner) { show ->
            showLoading(show)
        }
    }

    private fun onSearchInputChanged() = with(binding) {
        viewModel.setSearchQueries(
            originInput.text?.toString(),
            destinationInput.text?.toString()
        )
    }

    /**
     * The tracking event is sent only when the selected tab has a title. A flight without
     * searchParameters stops after tracking, so there is no navigation and the tab is kept.
     */
    private fun onPromotedFlightSelected(flight: PromotedFlightUiModel) {
        viewModel.selectedTabFlow.value?.tabMetaData?.title?.let { tabName ->
            EventTracker.trackEventWithContext(
                context,
                ResourceUtils.getString(R.string.campaign_flight_details),
                hashMapOf("name" to tabName)
            )
        }
        val parameters = flight.searchParameters ?: return
        // Navigates with the search parameters and the "search-param-extra" flag. The selected tab
        // is cleared only after the navigation call.
        navigateFlightStartDestination(
            SearchFragment.resultKey,
            bundleOf(
                SearchParamKey.SEARCH_PARAMETERS.value to parameters,
                "search-param-extra" to true
            ),
            true
        )
        viewModel.clearSelectedTab()
    }

    private fun showDatePicker() {
        val startCandidate = Date()
        // The picker allows dates from now to 365 days ahead: 365 × 86,400,000 ms = 31,536,000,000
        // ms added to the current time.
        val endLimit = Date(startCandidate.time + 365L * 86400000L)
        // Any date range already in filterState is preselected in the dialog.
        val defaultStart = viewModel.filterState.value.dateStartMillis?.let { Date(it) }
        val defaultEnd = viewModel.filterState.value.dateEndMillis?.let { Date(it) }
        CalendarDialog.Launcher.showDepartureDialog(
            fragmentManager = parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.departure_return_date),
            firstDateTitle = ResourceUtils.getString(R.string.date_picker_start),
            secondDateTitle = ResourceUtils.getString(R.string.date_picker_end),
            returnDateWarningText = "",
            selectedStartDate = defaultStart,
            selectedEndDate = defaultEnd,
            minDate = startCandidate,
            maxDate = endLimit,
            listener = object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    // A pick without an end date changes nothing; the filter and subtitle update
                    // only when both dates are chosen.
                    if (endDate != null) {
                        viewModel.setDateRangeFilter(startDate.time, endDate.time)
                        // Turkish day and short month, for example 5 March to 12 April gives "5
                        // Mar - 12 Nis".
                        val formatter: DateFormat = SimpleDateFormat("d MMM", Locale("tr", "TR"))
                        binding.subtitleView.text =
                            "${formatter.format(startDate)} - ${formatter.format(endDate)}"
                        scrollListToTop()
                    }
                }
            },
        )
    }

    private fun scrollListToTop() {
        // The scroll is posted to the list with a 100 ms delay instead of running at once; each
        // call posts its own scroll.
        binding.flightList.postDelayed({
            binding.flightList.scrollToPosition(0)
        }, 100L)
    }

    private fun renderPromotedTabs(metaData: PromotedTabMetaDataUiModel) {
        val dtos: List<TabMetaDataUiModel> = metaData.list

        // An empty tab list hides the TabLayout and adds no tabs.
        if (dtos.isEmpty()) {
            binding.tabs.visibility = View.GONE
            return
        }

        // Tabs are added only while none exist, so later emissions do not rebuild or duplicate
        // them. Each tab carries its model as the tag that onTabSelected reads.
        if (binding.tabs.tabCount <= 0) {
            dtos.forEach { dto ->
                binding.tabs.addTab(
                    binding.tabs.newTab().setText(dto.title).setTag(dto)
                )
            }
        }
    }

    /**
     * Rebuilds the three chips from the selected tab's flights and the current filterState. It is
     * called after list emissions, tab selection and every filter result, so each badge matches
     * the active filters.
     */
    private fun updateQuickFilters() {
        val flights = viewModel.getSelectedTabFlights()
        val state = viewModel.filterState.value

        // The two fixed options carry the FlightType names as values, which onOptionsSelected maps
        // back.
        val flightTypeOptions = listOf(
            QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                title = getString(R.string.one_way),
                value = "ONE_WAY",
                selected = state.selectedFlightTypes.contains(PromotedFlightsViewModel.FlightType.ONE_WAY)
            ),
            QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                title = getString(R.string.round_trip),
                value = "ROUND_TRIP",
                selected = state.selectedFlightTypes.contains(PromotedFlightsViewModel.FlightType.ROUND_TRIP)
            )
        )
        // The badge equals the number of selected types, from 0 to 2.
        val flightTypeItem = QuickOptionItem.Filter.MultiOptionSelection.GenericItem(
            id = "flightType",
            title = "Uçuş Tipi",
            values = flightTypeOptions,
            badge = flightTypeOptions.count { it.selected },
            multiSelect = true,
        )

        // Without loaded flights the previously built airline options are reused.
        val airlineOptions = if (flights.isNotEmpty()) {
            // The code and the title both come from departureAirlineName, so each option's value
            // equals its title. Null or blank names are skipped, and distinctBy keeps the first
            // flight per name: ["A", "", "A", "B"] gives options A and B.
            flights.mapNotNull { flight ->
                val code = flight.departureAirlineName?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                code to (flight.departureAirlineName ?: code)
            }.distinctBy { it.first }
                .map { (code, name) ->
                    QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                        title = name,
                        value = code,
                        selected = state.selectedAirlineCodes.contains(code)
                    )
                }
        } else {
            airlineItems
        } ?: emptyList()
        // The cache is overwritten on every call, including with an empty list when there was
        // nothing to reuse.
        airlineItems = airlineOptions

        val airlineItem = QuickOptionItem.Filter.MultiOptionSelection.GenericItem(
            id = "airline",
            type = SearchFilter.FLIGHT_AIRLINE,
            title = getString(R.string.airline),
            values = airlineOptions,
            badge = airlineOptions.count { it.selected },
            multiSelect = true,
        )

        // With no flights, both minPrice and maxPrice are 0. When no price cap is set, selectedMax
        // falls back to maxPrice, so "no cap" and "cap equal to max" look the same.
        val prices = flights.map { it.lowestPrice }.sorted()
        val minPrice = prices.firstOrNull() ?: 0
        val maxPrice = prices.lastOrNull() ?: 0
        val selectedMax = state.priceMax ?: maxPrice

        // Splits the price span into four consecutive ranges.
        val priceRanges = if (minPrice < maxPrice) {
            // Integer arithmetic: min 1000 and max 2000 give step 250 and the ranges 1000-1250,
            // 1251-1500, 1501-1750 and 1751-2000. For min 100 and max 110, step is 10/4 = 2,
            // giving 100-102, 103-104, 105-106 and 107-110, so the last range takes the remainder.
            val span = (maxPrice - minPrice).coerceAtLeast(1)
            val step = (span / 4).coerceAtLeast(1)
            // Each threshold is capped at maxPrice so no range reaches past the highest price.
            val t1 = (minPrice + step).coerceAtMost(maxPrice)
            val t2 = (minPrice + step * 2).coerceAtMost(maxPrice)
            val t3 = (minPrice + step * 3).coerceAtMost(maxPrice)
            val raw = listOf(
                minPrice to t1,
                (t1 + 1) to t2,
                (t2 + 1) to t3,
                (t3 + 1) to maxPrice,
            )
            // With a step of 1 the later ranges can start past their end. For example, min 100 and
            // max 102 give 103-102 as the last range, which is dropped here. Duplicate pairs are
            // also removed.
            raw.distinct().filter { it.first <= it.second }
        } else {
            // When every price is equal, or there are no flights, a single range is used, for
            // example "0 - 0".
            listOf(minPrice to maxPrice)
        }

        // A range is marked only when a cap below or other than maxPrice is active and falls
        // inside it. With the ranges above, a cap of 1400 marks 1251-1500. The "min-max" value
        // string is parsed back in onOptionsSelected.
        val priceItems = priceRanges.map { (min, max) ->
            val isSelected =
                selectedMax != maxPrice && min <= selectedMax && selectedMax <= max
            QuickOptionItem.Filter.MultiOptionSelection.ListItem(
                title = "${PriceLabel.format(min)} - ${PriceLabel.format(max)}",
                value = "$min-$max",
                selected = isSelected
            )
        }

        // Single choice; the badge is 1 whenever a cap other than maxPrice is set.
        val priceItem = QuickOptionItem.Filter.MultiOptionSelection.GenericItem(
            id = "price",
            type = SearchFilter.FLIGHT_TICKET_PRICE,
            title = getString(R.string.price_range),
            values = priceItems,
            badge = if (selectedMax != maxPrice) 1 else 0,
            multiSelect = false,
        )

        // The chips always appear in this order: flight type, airline, price.
        quickFilterAdapter.submitList(
            listOf(
                flightTypeItem,
                airlineItem,
                priceItem,
            )
        )
    }

    /**
     * The slider bounds come from the lowest and highest price of the selected tab's flights, with
     * 0 for both when there are none. The handle starts at the current cap, or at the top when
     * none is set.
     */
    private fun openPriceFilter() {
        val flights = viewModel.getSelectedTabFlights()
        val prices = flights.map { it.lowestPrice }
        val minPrice = prices.minOrNull() ?: 0
        val maxPrice = prices.maxOrNull() ?: 0
        val selectedMax = viewModel.filterState.value.priceMax ?: maxPrice
        PriceFilterDto(
            minPrice = minPrice,
            maxPrice = maxPrice,
        ).let { priceDto ->
            PriceFilterFragment.newInstance(
                type = SearchFilter.FLIGHT_TICKET_PRICE.code,
                priceFilterDto = priceDto,
                defaultValue = selectedMax.toDouble(),
                routeTitle = getString(R.string.flights)
            ).show(childFragmentManager, "price-filter")
        }
    }

    /**
     * Builds the six sort choices for the order dialog. Each is marked when current has the same
     * field and direction. The "date"/"desc" entry is the default and is also marked when current
     * is null.
     */
    private fun buildOrderItems(current: SortDto?): List<FilterItemOrder> {
        val asc = FilterItemOrder(
            isSelected = current?.field == "price" && current.direction == "asc",
            content = getString(R.string.lowest_price),
            field = "price",
            direction = "asc",
            isDefaultItem = false,
        )
        val desc = FilterItemOrder(
            isSelected = current?.field == "price" && current.direction == "desc",
            content = getString(R.string.highest_price),
            field = "price",
            direction = "desc",
            isDefaultItem = false,
        )
        val discount = FilterItemOrder(
            isSelected = current?.field == "discount" && current.direction == "desc",
            content = getString(R.string.highest_discount),
            field = "discount",
            direction = "desc",
            isDefaultItem = false,
        )
        val avg = FilterItemOrder(
            isSelected = current?.field == "avg_price" && current.direction == "asc",
            content = getString(R.string.sort_price_discount_first),
            field = "avg_price",
            direction = "asc",
            isDefaultItem = false,
        )
        val addedDesc = FilterItemOrder(
            isSelected = current == null || (current.field == "date" && current.direction == "desc"),
            content = getString(R.string.most_recently_added),
            field = "date",
            direction = "desc",
            isDefaultItem = true,
        )
        val addedAsc = FilterItemOrder(
            isSelected = current?.field == "date" && current.direction == "asc",
            content = getString(R.string.earliest_added),
            field = "date",
            direction = "asc",
            isDefaultItem = false,
        )
        return listOf(asc, desc, discount, avg, addedDesc, addedAsc)
    }

    /**
     * Maps the view model's sort enum to the dialog's field and direction. DISCOUNT_ASC maps to
     * "avg_price"/"asc", and onFilterSuccess maps that pair back, so a round trip keeps the same
     * option.
     */
    private fun sortToDto(sort: PromotedFlightsViewModel.SortOption): SortDto = when (sort) {
        PromotedFlightsViewModel.SortOption.ADDED_DESC -> SortDto(field = "date", direction = "desc", defaultItem = true)
        PromotedFlightsViewModel.SortOption.ADDED_ASC -> SortDto(field = "date", direction = "asc", defaultItem = false)
        PromotedFlightsViewModel.SortOption.PRICE_ASC -> SortDto(field = "price", direction = "asc", defaultItem = false)
        PromotedFlightsViewModel.SortOption.PRICE_DESC -> SortDto(field = "price", direction = "desc", defaultItem = false)
        PromotedFlightsViewModel.SortOption.DISCOUNT_DESC -> SortDto(field = "discount", direction = "desc", defaultItem = false)
        PromotedFlightsViewModel.SortOption.DISCOUNT_ASC -> SortDto(field = "avg_price", direction = "asc", defaultItem = false)
    }

    private fun showOrderFilter() {
        // The view model's sort is read only while sortOrder is null. After that, the locally kept
        // value is what the dialog opens with.
        val currentSort = sortOrder ?: sortToDto(viewModel.filterState.value.sortOption)
        sortOrder = currentSort

        val items = buildOrderItems(currentSort)
        FilterOrderFragment.newInstance(
            type = SearchFilter.FLIGHT_ORDER.code,
            sortDto = sortOrder,
            filterItemOrder = ArrayList(items),
        )
            .show(childFragmentManager, "promoted-flights-filter-order")

        orderFilterFirstShow = false
    }

    /**
     * Handles results from the order and price dialogs, told apart by their SearchFilter codes.
     * Any other code is ignored.
     */
    override fun onFilterSuccess(filterType: Int, item: Any?, isClear: Boolean) {
        if (filterType == SearchFilter.FLIGHT_ORDER.code) {
            val dto = item as? SortDto
            // A null result or an unrecognised field and direction pair falls back to ADDED_DESC.
            val option = when (dto?.field to dto?.direction) {
                "date" to "desc" -> PromotedFlightsViewModel.SortOption.ADDED_DESC
                "date" to "asc" -> PromotedFlightsViewModel.SortOption.ADDED_ASC
                "price" to "asc" -> PromotedFlightsViewModel.SortOption.PRICE_ASC
                "price" to "desc" -> PromotedFlightsViewModel.SortOption.PRICE_DESC
                "discount" to "desc" -> PromotedFlightsViewModel.SortOption.DISCOUNT_DESC
                "avg_price" to "asc" -> PromotedFlightsViewModel.SortOption.DISCOUNT_ASC
                else -> PromotedFlightsViewModel.SortOption.ADDED_DESC
            }
            viewModel.setSortOption(option)
            // The dialog's own dto is kept when present; otherwise one is derived from the chosen
            // option so the next dialog opens consistent with it.
            sortOrder = dto ?: sortToDto(option)
            scrollListToTop()
        } else if (filterType == SearchFilter.FLIGHT_TICKET_PRICE.code) {
            val dto = item as? PriceFilterDto
            // A null result clears the price filter. Otherwise only dto.maxPrice is applied as the
            // cap, and the minimum is always set to null.
            if (dto == null) {
                viewModel.setPriceRangeFilter(min = null, max = null)
            } else {
                viewModel.setPriceRangeFilter(min = null, max = dto.maxPrice)
            }
            updateQuickFilters()
            scrollListToTop()
        }
    }

    /**
     * Handles selections from the bottom sheet. The model id is checked first and the filter type
     * last, so a "flightType" or "price" model is never treated as an airline filter.
     */
    override fun onOptionsSelected(
        type: SearchFilter,
        model: QuickOptionItem.Filter.MultiOptionSelection?,
        newValues: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>,
    ) {
        val filterKey = model?.id
        when {
            filterKey == "flightType" -> {
                // Unknown values are dropped. An empty selection sends an empty set.
                val types = newValues.mapNotNull { item ->
                    when (item.value) {
                        "ONE_WAY" -> PromotedFlightsViewModel.FlightType.ONE_WAY
                        "ROUND_TRIP" -> PromotedFlightsViewModel.FlightType.ROUND_TRIP
                        else -> null
                    }
                }.toSet()
                viewModel.setFlightTypeFilter(types)
            }
            filterKey == "price" -> {
                // A value such as "1251-1500" splits into min 1251 and max 1500. With no
                // selection, or an unparsable part, null is sent for that bound.
                val selectedRange = newValues.firstOrNull()?.value?.split("-")
                val min = selectedRange?.getOrNull(0)?.toIntOrNull()
                val max = selectedRange?.getOrNull(1)?.toIntOrNull()
                viewModel.setPriceRangeFilter(min, max)
            }
            type == SearchFilter.FLIGHT_AIRLINE -> {
                // The selected values are airline names, as built in updateQuickFilters.
                // Duplicates collapse in the set.
                val codes = newValues.map { it.value }.toSet()
                viewModel.setAirlineFilter(codes)
            }
        }
        updateQuickFilters()
        scrollListToTop()
    }

    /** Runs body with each value of the view model's flow while the view exists. */
    private fun <T> observe(flow: Flow<T>, body: (T) -> Unit) =
        viewLifecycleOwner.lifecycleScope.launch { flow.collect { body(it) } }

    /**
     * Formats whole prices with the "TL" currency. If the formatter throws, it falls back to the
     * plain number, for example "1250".
     */
    private object PriceLabel {
        fun format(value: Int): String {
            return try {
                PriceFormatter.formatPrice(value.toFloat(), "TL").toString()
            } catch (e: Exception) {
                value.toString()
            }
        }
    }
}
