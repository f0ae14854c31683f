/*
 * Runs the bus search form: it fills the origin, destination and departure date in
 * SearchBusViewModel from deep-link arguments, flight-to-bus data, stored search history or
 * fragment results, then navigates to the bus loading screen. The initial load runs in
 * onViewCreated, and result listeners are registered there on the activity's fragment manager.
 * LiveData observers are added in each onResume and removed in onPause. resumeHandled is set by
 * the share methods just before navigating away, so that the next onViewCreated and onResume skip
 * the initial load and tab reset; onResume then clears it. Every full search goes through
 * searchBusJourneys, which validates the form, navigates and clears the one-shot inputs.
 */
package com.pelrilio.android.dornenex.features.search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.vibrate
import com.dornenex.model.entity.SearchBusHistory
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.response.BusDeepLinkResponse
import com.dornenex.model.response.FlightToBusSearchData
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import app.analytics.EventTracker
import app.deeplink.DeepLinkViewModel
import app.dialog.BaseFragment
import app.databinding.BusSearchBinding
import app.picker.DateSelectListener
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import app.date.DateFormats
import app.date.DateParser
import app.search2.SearchBusViewModel
import app.search2.SearchCallbacks
import preferences.EnUygunPreferences
import history.HistoryAdapter
import history.HistoryItem
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import calendar.dialog.CalendarDialog
import java.util.Calendar
import java.util.Date

/**
 * Acts as the bus tab of the search container and as SearchCallbacks; onSearchFinished is the
 * callback that opens the departure date picker.
 */
class SearchBusFragment : BaseFragment<BusSearchBinding, SearchBusViewModel>(R.layout.fragment_search_bus),
    SearchCallbacks {

    @Inject
    lateinit var searchContainerViewModel: SearchContainerViewModel

    /**
     * Set from arguments in onCreate and cleared by searchBusJourneys after a validated search, so
     * loadInitialSearch does not apply it again.
     */
    private var deepLinkResponse: BusDeepLinkResponse? = null
    /**
     * Holds either the launch argument or the last return-search result; searchBusJourneys clears
     * it after a validated search.
     */
    private var flightSearchData: FlightToBusSearchData? = null
    /**
     * Forced to true in onCreate when the deep link reports a complete search, and cleared before
     * the automatic search so that search runs once.
     */
    private var startSearchAutomatically: Boolean = false

    /**
     * Null until setupRecentSearches runs from onBindingCreated; before that, the history
     * observer's setItems call does nothing.
     */
    var recentSearchAdapter: HistoryAdapter? = null
        private set

    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel

    @Inject
    lateinit var dorneNexPreferences: EnUygunPreferences

    /**
     * True only between a share navigation and the following onResume.
     */
    private var resumeHandled = false

    override val toolbarTitle: String
        get() = ""

    companion object {
        /**
         * Key used both as the return-search request key and as the fragment result key that
         * registerResultListeners listens on.
         */
        val resultCode: String = "START_BUS_SEARCH_RESULT_CODE"

        /** The bus thank-you's return search: an empty result under [resultCode] searches again with the form's values. */
        fun returnSearchRequestKey(): String = resultCode

        /** The search container's segment (tab) of this form: the bus tab. */
        fun fragmentTag(): Int = SearchContainerViewModel.busSearchTabIndex()

        /**
         * The argument keys written here must match the keys read in onCreate.
         */
        fun newInstance(
            response: BusDeepLinkResponse?,
            data: FlightToBusSearchData?,
            startSearchAutomatically: Boolean
        ): SearchBusFragment {
            return SearchBusFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("bus-deep-link-detail", response)
                    putParcelable("arg_search_parameters", data)
                    putBoolean("arg_start_search_automatically", startSearchAutomatically)
                }
            }
        }
    }

    /**
     * A deep link whose isSearchComplete() is true turns on the automatic search even when the
     * argument is false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            deepLinkResponse = arguments?.getParcelable("bus-deep-link-detail")
            flightSearchData = arguments?.getParcelable("arg_search_parameters")
            startSearchAutomatically =
                arguments?.getBoolean("arg_start_search_automatically") ?: false
            // Example: with the argument false and isSearchComplete() true,
            // startSearchAutomatically ends true, and loadInitialSearch searches right after
            // applying the deep link.
            if (deepLinkResponse?.isSearchComplete() == true) {
                startSearchAutomatically = true
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the view model's search state each time the view goes, so a later view starts
        // from a reset state.
        viewModel.resetSearchState()
    }

    /**
     * onResume adds these observers with a new lambda each time, so they are removed here; without
     * this, every resume would stack another copy of each observer on the same view lifecycle
     * owner.
     */
    override fun onPause() {
        super.onPause()
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.getHistoryFavoriteState().removeObservers(viewLifecycleOwner)
        viewModel.getOpenDestinationPicker().removeObservers(viewLifecycleOwner)
        viewModel.getOpenOriginPicker().removeObservers(viewLifecycleOwner)
        viewModel.homeHistoryItems.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Selects the default tab unless this resume follows a share navigation.
        if (!resumeHandled) {
            searchContainerViewModel.selectTab(tabId = SearchContainerViewModel.defaultTabId())
        }
        // Shows the recent-search section only for a non-empty list and fires the "see" analytics
        // event on every non-empty emission; the adapter always gets the list, empty included.
        viewModel.homeHistoryItems.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                binding.recentSearches.title.show()
                binding.recentSearches.clearAll.show()
                binding.recentSearches.recyclerView.show()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_recent_searches_see))
            } else {
                binding.recentSearches.title.hide()
                binding.recentSearches.clearAll.hide()
                binding.recentSearches.recyclerView.hide()
            }
            recentSearchAdapter?.setItems(it)
        }
        // Shows the message, then sets the value to empty so a re-observe does not show it again.
        // The length check stops a loop: setting "" delivers once more with an empty value, which
        // is not reset again.
        viewModel.errorMessage.observe(viewLifecycleOwner) { stationQuery ->
            showMessage2(stationQuery)
            if ((viewModel.errorMessage.value?.length ?: 0) > 0)
                viewModel.errorMessage.value = ""
        }

        // A destination-picker event sets the departure date to today; Joda's monthOfYear is
        // 1-based, matching the month order applyDate receives here.
        viewModel.getOpenDestinationPicker().observe(viewLifecycleOwner) {
            val dateTime = DateTime.now()

            setDepartureDate(
                typeOfDate = FlightLegType.Departure,
                dateTime.year,
                dateTime.monthOfYear,
                dateTime.dayOfMonth
            )
        }
        // An origin-picker event sets the departure date to tomorrow, one day after now.
        viewModel.getOpenOriginPicker().observe(viewLifecycleOwner) {
            val dateTime = DateTime.now().plusDays(1)

            setDepartureDate(
                typeOfDate = FlightLegType.Departure,
                dateTime.year,
                dateTime.monthOfYear,
                dateTime.dayOfMonth
            )
        }

        // A true value starts a full search; false does nothing.
        viewModel.getHistoryFavoriteState().observe(viewLifecycleOwner) { isSearchApply ->
            if (isSearchApply) {
                searchBusJourneys()
            }
        }
        // Cleared here so that only the one resume after a share skips the tab reset.
        resumeHandled = false
        viewModel.loadHomeHistory()
    }

    /**
     * Listeners are tied to viewLifecycleOwner, so each new view registers them again and drops
     * the old ones. Returning from a share skips the initial load and banner load, which keeps the
     * form as the user left it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerResultListeners()
        if (!resumeHandled) {
            loadInitialSearch()
            viewModel.loadBanner()
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()

        // deepLinkViewModel is bound as searchState only for deep-link launches.
        if (deepLinkResponse != null) {
            binding.searchState = deepLinkViewModel
        }

        binding.searchButton.setOnClickListener {
            searchBusJourneys()
        }
        // Opens the campaign detail with the banner image URL as the slug; nothing happens until
        // loadBanner has filled bannerImageUrl.
        binding.stationSearchButton.setOnClickListener {
            val url = viewModel.bannerImageUrl.value
            if (url != null) {
                navigateSafely(
                    SearchNavigation.campaignDetail(
                        campaignId = "",
                        campaignSlug = url,
                        isBottomNav = false,
                        priorityTab = SearchContainerViewModel.defaultTabId()
                    )
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_home_search_station_click))
            }
        }
        setupRecentSearches()
    }


    /**
     * Swaps origin and destination, then rebinds the view model and flushes bindings so the
     * swapped stations show at once.
     */
    val clearClickListener = View.OnClickListener {
        viewModel.swapStations()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_search_clear_all_click))
    }

    /**
     * Picks one source in priority order: deep link, then flight search data, then stored search
     * history. A deep-link date defaults to tomorrow unless its search parameters carry a
     * departure date. applyDate always takes day, month, year, so the dashed year-month-day
     * strings below pass last, middle, first.
     */
    private fun loadInitialSearch() {
        viewModel.setFirstSearch(true)
        var departureDateString = getTomorrowFormattedValue()
        if (deepLinkResponse != null) {
            deepLinkResponse!!.also {
                val searchData = it.searchParameters
                if (searchData != null) {
                    // Stations and the search state come from the deep link's search parameters. A
                    // missing fenneFen counts as false.
                    viewModel.setOriginStation(searchData.buildFromStation())
                    viewModel.setDestinationStation(searchData.buildToStation())
                    val isCheckState = searchData.fenneFen ?: false
                    viewModel.setSearchState(isCheckState, searchData.journeys)
                    val date = searchData.departureDate
                    if (date != null) {
                        departureDateString = DateParser.format(date, DateFormats.defaultPattern())
                    }
                }
            }
            // Dotted dates are day.month.year
            viewModel.applyDate(
                departureDateString.split(".").first().toInt(),
                departureDateString.split(".")[1].toInt(),
                departureDateString.split(".").last().toInt()
            )
        } else {
            // saveToDb also becomes the first-search flag. When it is true, the stations go into
            // the view model and a full search runs. When it is false, the stations go straight to
            // the loading screen and the form's stations stay unchanged.
            flightSearchData?.let {
                // Dashed dates are year-month-day
                viewModel.applyDate(
                    it.departureDate.split("-").last().toInt(),
                    it.departureDate.split("-")[1].toInt(),
                    it.departureDate.split("-").first().toInt()
                )
                viewModel.setFirstSearch(it.saveToDb)
                if (it.saveToDb) {
                    viewModel.setOriginStation(
                        SearchedBusStation.create(
                            it.from,
                            it.fromTitle,
                            it.fromLabel,
                            it.fromRegion
                        )
                    )
                    // Built from the to-fields and set as the destination station.
                    val originStation =
                        SearchedBusStation.create(
                            it.to,
                            it.toTitle,
                            it.toLabel,
                            it.toRegion
                        )
                    viewModel.setDestinationStation(originStation)
                    // When this search validates, it also clears startSearchAutomatically, so the
                    // automatic search below does not run a second time.
                    searchBusJourneys()
                } else {
                    val fromStation =
                        SearchedBusStation.create(
                            it.from,
                            it.fromTitle,
                            it.fromLabel,
                            it.fromRegion
                        )
                    val toStation =
                        SearchedBusStation.create(
                            it.to,
                            it.toTitle,
                            it.toLabel,
                            it.toRegion
                        )
                    // This path passes false to busLoading and does not clear the one-shot inputs.
                    searchBusJourneysWithStations(fromStation, toStation)
                }
            }
                ?: run {
                    // With no other source, the first entry of the stored history fills the form.
                    // With no history, the default date depends on the hour: at 18:59 hourOfDay is
                    // 18 and today is chosen; at 19:00 it is 19 and tomorrow is chosen.
                    viewModel.searchHistory.observe(viewLifecycleOwner) {
                        if (!it.isNullOrEmpty()) {
                            viewModel.setOrigin(it.first().origin)
                            viewModel.setDestination(it.first().destination)
                            viewModel.applyDate(
                                it.first().departureDate.split("-").last().toInt(),
                                it.first().departureDate.split("-")[1].toInt(),
                                it.first().departureDate.split("-").first().toInt()
                            )
                        } else {
                            if (DateTime.now().hourOfDay >= 19) {
                                setDepartureTomorrow()
                            } else {
                                setDepartureToday()
                            }
                        }
                        // Refreshes the today/tomorrow buttons and bindings after each history
                        // emission, whichever branch ran.
                        updateTypeButtons()
                        binding.setViewModel(viewModel)
                        binding.executePendingBindings()
                    }
                }
        }

        // Runs after the sources above have been applied. The flag is cleared first, so it fires
        // only once per launch.
        if (startSearchAutomatically) {
            startSearchAutomatically = false
            searchBusJourneys()
        }
    }

    /**
     * Expects shortDotDate output in day.month.year order, per the dotted-date rule used above.
     */
    fun setDepartureToday() {
        val today = getTodayFormattedValue()
        viewModel.applyDate(
            today.split(".").first().toInt(),
            today.split(".")[1].toInt(),
            today.split(".").last().toInt()
        )

    }

    fun setDepartureTomorrow() {
        val tomorrow = getTomorrowFormattedValue()
        viewModel.applyDate(
            tomorrow.split(".").first().toInt(),
            tomorrow.split(".")[1].toInt(),
            tomorrow.split(".").last().toInt()
        )

    }

    /**
     * Only the Departure leg changes the date. Any other leg type only refreshes the buttons and
     * bindings.
     */
    fun setDepartureDate(typeOfDate: FlightLegType, year: Int, month: Int, dayOfMonth: Int) {
        when (typeOfDate) {
            FlightLegType.Departure -> viewModel.applyDate(dayOfMonth, month, year)
            else -> {}
        }
        updateTypeButtons()
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Uses the device's default calendar and time zone, so "today" follows the device clock.
     */
    fun getTodayFormattedValue(): String {
        val instance = Calendar.getInstance()
        return DateUtils.shortDotDate.format(instance.time)
    }

    fun getTomorrowFormattedValue(): String {
        val instance = Calendar.getInstance()
        instance.add(Calendar.DAY_OF_MONTH, 1)
        return DateUtils.shortDotDate.format(instance.time)
    }

    override fun onSearchStarted() {
    }

    /**
     * Opens a single-date picker running from now to 355 days ahead. It starts on the form's
     * dotted date, or on now when that is null or empty. A chosen date is applied as day, month,
     * year and then shown.
     */
    override fun onSearchFinished() {
        val maxDate = DateTime(Date()).plusDays(355)
        var startDate = viewModel.getDateDotted()
        val date = if (startDate.isNullOrEmpty()) Date() else DateUtils.parseDate(viewModel.getDateDotted()!!)

        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.select_departure_date),
            date,
            minDate = Date(),
            maxDate = maxDate.toDate(),
            object : DateSelectListener {
                override fun onDateSelect(selectedDate: Date, plusDays: Date?) {
                    viewModel.applyDate(
                        selectedDate.dayOfMonth(),
                        selectedDate.month(), selectedDate.year()
                    )
                    updateTypeButtons()
                    binding.setViewModel(viewModel)
                    binding.executePendingBindings()
                }
            }
        )
    }

    /**
     * Sends only the slugs that are non-null, so the array may hold zero, one or two entries.
     * resumeHandled is set before navigating, so returning keeps the form and tab.
     */
    fun shareBothStations() {
        val shareDesc = ArrayList<String>()
        viewModel.getOrigin()?.slug?.let {
            shareDesc.add(it)
        }
        viewModel.destinationStation?.slug?.let {
            shareDesc.add(it)
        }
        resumeHandled = true
        val title = ResourceUtils.getString(R.string.share_info_title)
        val searchType = ResourceUtils.getString(R.string.value_type_bus) + ": "
        navigateSafely(
            SearchActions.actionBusStations(
                title,
                searchType,
                shareDesc.toTypedArray(),
                FlightLegType.Landing.value
            )
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_search_bus_arrival_share))
    }


    /**
     * Same flow as shareBothStations, but with only the origin slug and the Departure leg value.
     */
    fun shareDepartureStation() {
        val shareDesc = ArrayList<String>()
        viewModel.getOrigin()?.slug?.let {
            shareDesc.add(it)
        }
        resumeHandled = true
        val title = ResourceUtils.getString(R.string.share_info_title)
        val searchType = ResourceUtils.getString(R.string.bus_departure_location) + ": "
        navigateSafely(
            SearchActions.actionBusStations(
                title,
                searchType,
                shareDesc.toTypedArray(),
                FlightLegType.Departure.value
            )
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_search_bus_departure_share))
    }


    /**
     * Registered on the activity's fragment manager, so results sent there from other screens
     * reach this form. Binding them to viewLifecycleOwner replaces them on each new view.
     */
    private fun registerResultListeners() {
        // Return-search result. When flight data is present, its stations and optional date fill
        // the form. Otherwise each separate key, if present, overrides its field and absent keys
        // keep the current values. A full search always runs afterwards.
        getActivityFragmentManager().setFragmentResultListener(resultCode, viewLifecycleOwner) { _, bundle ->
            flightSearchData = bundle.getParcelable("arg_search_parameters")
            with(flightSearchData) {
                if (this != null) {
                    viewModel.setOriginStation(
                        SearchedBusStation.create(
                            from,
                            fromTitle,
                            fromLabel,
                            fromRegion
                        )
                    )
                    viewModel.setDestinationStation(
                        SearchedBusStation.create(
                            to,
                            toTitle,
                            toLabel,
                            toRegion
                        )
                    )
                    val departureDate = this.departureDate
                    if (departureDate != null) {
                        viewModel.setDateFromString(departureDate)
                    }
                } else {
                    bundle.getParcelable<SearchedBusStation>("originBusStation")?.let {
                        viewModel.setOriginStation(it)
                    }
                    bundle.getParcelable<SearchedBusStation>("destinationBusStation")?.let {
                        viewModel.setDestinationStation(it)
                    }
                    bundle.getString("selectedDate")?.let {
                        viewModel.setDateFromString(it)
                    }
                    // A missing saveToDbAfterSearch key reads as false.
                    viewModel.setFirstSearch(bundle.getBoolean("saveToDbAfterSearch"))
                }
            }

            searchBusJourneys()
        }

        // Station-picker result. A history item takes precedence and applies whole. Otherwise a
        // type equal to Landing.value sets the destination, and any other type, null included,
        // sets the origin. The station itself may be null.
        getActivityFragmentManager().setFragmentResultListener(
            "RESULT_BUS_STATION",
            viewLifecycleOwner
        ) { _, bundle ->
            val station = bundle.getParcelable<SearchedBusStation>("selected_bus_station")
            val historyItem = bundle.getParcelable<SearchBusHistory>("selected_history")
            val type = bundle.getString("type")
            if (historyItem != null) {
                viewModel.applyHistory(historyItem)
            } else if (type == FlightLegType.Landing.value) {
                viewModel.setDestinationStation(station)
            } else {
                viewModel.setOriginStation(station)
            }
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            updateTypeButtons()
        }

        // The key includes the default tab id. A missing start date ends the listener early. The
        // dotted parts are passed in order as day, month, year.
        val campaignDateResultKey = "CAMPAING_SEARCH_DATE_RESULT_${SearchContainerViewModel.defaultTabId()}"
        getActivityFragmentManager().setFragmentResultListener(campaignDateResultKey, viewLifecycleOwner) { _, bundle ->
            val startDate = bundle.getString("CAMPAIGN_SEARCH_START_DATE") ?: return@setFragmentResultListener
            val dates = startDate.split(".")
            viewModel.applyDate(dates[0].toInt(), dates[1].toInt(), dates[2].toInt())
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            updateTypeButtons()
        }
    }

    /**
     * A failed validation does nothing. On success the device vibrates and the search state pair
     * is forwarded. Saving the tab runs in the view's lifecycle scope. The one-shot inputs are
     * cleared even when a null date or station prevents the navigation.
     */
    private fun searchBusJourneys() {
        if (viewModel.validateSearch()) {
            context?.vibrate()
            val dateDotted = viewModel.getDateDotted()
            val origin = viewModel.getOrigin()
            val destinationStation = viewModel.destinationStation
            if (dateDotted != null && origin != null && destinationStation != null) {
                navigateSafely(
                    SearchNavigation.busLoading(
                        selectedDate = dateDotted, originBusStation = origin, destinationBusStation = destinationStation,
                        true,
                        viewModel.searchStateFlow.value.first, viewModel.searchStateFlow.value.second
                    )
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_home_search_click))
                viewLifecycleOwner.lifecycleScope.launch {
                    dorneNexPreferences.saveTab(SearchContainerViewModel.defaultTabId())
                }
            }
            flightSearchData = null
            deepLinkResponse = null
            startSearchAutomatically = false
        }
    }

    /**
     * Unlike searchBusJourneys, this does not vibrate, forward the search state pair or clear the
     * one-shot inputs, and it passes false to busLoading.
     */
    private fun searchBusJourneysWithStations(fromStation: SearchedBusStation?, toStation: SearchedBusStation?) {
        if (viewModel.validateSearch()) {
            val dateDotted = viewModel.getDateDotted()
            if (dateDotted != null && fromStation != null && toStation != null) {
                navigateSafely(
                    SearchNavigation.busLoading(
                        selectedDate = dateDotted,
                        originBusStation = fromStation,
                        destinationBusStation = toStation,
                        false
                    )
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_home_search_click))
                viewLifecycleOwner.lifecycleScope.launch {
                    dorneNexPreferences.saveTab(SearchContainerViewModel.defaultTabId())
                }
            }
        }
    }

    /**
     * Only bus history items react to taps. The list scrolls horizontally.
     */
    private fun setupRecentSearches() {
        recentSearchAdapter = HistoryAdapter { item ->
            if (item is HistoryItem.BusHistory) {
                viewModel.onHistoryItemClick(item)
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_recent_searches_click))
            }
        }

        binding.recentSearches.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL, false
        )
        binding.recentSearches.recyclerView.adapter = recentSearchAdapter

        binding.recentSearches.clearAll.setOnClickListener {
            // The dialog cannot be cancelled. Confirming calls viewModel.loadSearchHistory, and
            // declining does nothing.
            showConfirmDialog(
                title = ResourceUtils.getString(R.string.title_search_history),
                message = ResourceUtils.getString(R.string.search_recent_delete_msg),
                positiveText = ResourceUtils.getString(R.string.alert_approve_title),
                cancelTitle = ResourceUtils.getString(R.string.alert_deny_title),
                onNegativeCallback = { _, _ -> },
                onPositiveCallback = { _, _ ->
                    viewModel.loadSearchHistory()
                },
                isCancelable = false
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.analytics_simple_recent_searches_delete_click))
        }

    }

    /**
     * Resets both buttons to the unselected style, then highlights at most one. Today wins if the
     * view model reports both.
     */
    private fun updateTypeButtons() {
        binding.todayButton.setBackgroundResource(R.drawable.drawable_bg_transparent_rounded_8)
        binding.todayButton.setTextColor(requireContext().getColor(R.color.text_black_60))
        binding.todayIndicator.visibility = View.INVISIBLE

        binding.tomorrowButton.setBackgroundResource(R.drawable.drawable_bg_transparent_rounded_8)
        binding.tomorrowButton.setTextColor(requireContext().getColor(R.color.text_black_60))
        binding.tomorrowIndicator.visibility = View.INVISIBLE

        if (viewModel.isToday()) {
            binding.todayButton.setBackgroundResource(R.drawable.drawable_bg_rounded_10_solid_light_blue_6)
            binding.todayButton.setTextColor(requireContext().getColor(R.color.productPrimary))
            binding.todayIndicator.visibility = View.VISIBLE
        } else if (viewModel.isTomorrow()) {
            binding.tomorrowButton.setBackgroundResource(R.drawable.drawable_bg_rounded_10_solid_light_blue_6)
            binding.tomorrowButton.setTextColor(requireContext().getColor(R.color.productPrimary))
            binding.tomorrowIndicator.visibility = View.VISIBLE
        }
    }
}
