/*
 * Shows bus search results for the origin, destination and departure date held by
 * IxneNixSearchResultsViewModel, with a horizontal filter bar above a list that mixes several row
 * types. onCreate copies the navigation arguments into the view model and starts loading, and
 * onCreateView builds the binding and wires the buttons and the filter-screen result. onResume
 * subscribes to most of the view model's LiveData and onPause removes those same observers, so the
 * two must stay in step. Filter choices go through onFilterSuccess into viewModel.filterBusManager
 * before applyFilters runs, while day changes, edits and sister-journey choices are passed to the
 * view model, whose new items reach showSearchResults. Both inner adapters read the view model
 * directly while binding rows.
 */
package com.pelrilio.android.dornenex.features.ixnenix

import app.analytics2.AdjustTracker
import belnovia.form.SetFenneFenFormSheetFragment
import fennefen.ui.SetFenneFenStatusSheetFragment
import app.analytics.EventTracker
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import banner.SearchBannerViewHolder
import t20.BaseFragment
import com.pelrilio.android.dornenex.features.hotel.detail.InfoBottomSheet as BottomMessageDialog
import app.bus.search3.IxneNixSearchResultsFragmentArgs
import app.bus.search3.IxneNixSearchResultsViewModel
import busresults.FeaturedTripsAdapter
import calendar.dialog.CalendarDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.DateType
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.User
import com.dornenex.model.entity.bus.coupon.BusCouponBanner
import com.dornenex.model.entity.bus.search.CampaignBusSRP
import com.dornenex.model.entity.bus.search.NearDatesJourneys
import com.dornenex.model.entity.bus.search.SisterJourneys
import com.dornenex.model.entity.common.BottomFilterItem
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.dornenex.model.response.SearchBannerEntity
import com.google.android.material.chip.Chip
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenAction
import com.pelrilio.android.dornenex.features.belnovia.model.toFenneFenAction
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType
import com.pelrilio.android.dornenex.features.ixnenix.editsearch.BusEditSearchDialogFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.common.flightfilters.FilterListFragment
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.model.FilterBusManager
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import databinding.BusSearchResultItemBinding
import app.databinding.IxneNixSearchResultsBinding
import app.databinding.ChipFrameBinding
import databinding.ClearFilterItemBinding
import app.databinding.ComposeContentBinding
import databinding.FeaturedTripsBinding
import app.databinding.FilterButtonBinding
import databinding.SearchBannerBinding
import databinding.SearchInfoItemBinding
import app.date.DateFormats
import app.date.DateParser
import app.ui.LottieUtils
import app.ui.showTextBalloon as showInfoTooltip
import app.ui.showTextBalloon as showTooltip
import java.util.Date
import kotlinx.coroutines.launch
import messaging.FcmGetter
import org.joda.time.DateTime
import org.joda.time.LocalDate
import app.picker.DateSelectListener
import app.inject.PassengerViewModel
import app.bus.sisters.BusSisterJourneysFragment
import app.preferences.CachedPreferences
import tracking.BusSearchTracker
import wrapper.SearchInfoItem
import app.booking.BusJourneyCell as SearchResultWrapper

/**
 * Acts as the callback target for the filter sheets, the sister-journeys fragment and the
 * edit-search dialog, so those child screens can call back into it; most of these callbacks pass
 * straight to the view model.
 */
class IxneNixSearchResultsFragment : BaseFragment(), OnFilterFragmentInteractionListener,
    BusSisterJourneysFragment.Listener, BusEditSearchDialogFragment.SearchCallback {

    /**
     * Assigned in onCreate; every later lifecycle method and both adapters assume onCreate has
     * already run.
     */
    lateinit var viewModel: IxneNixSearchResultsViewModel

    lateinit var preferences: CachedPreferences

    /**
     * Inflated only when isRefreshing() is false, so a refreshing fragment keeps the binding it
     * already has and rewires it.
     */
    lateinit var binding: IxneNixSearchResultsBinding

    /**
     * Set to true once the campaign list has been placed into top_container by openCampaignList.
     */
    private var campaignShown = false

    /**
     * Reloaded only on the first onCreateView, inside the same isRefreshing guard as the binding.
     */
    lateinit var passengerViewModel: PassengerViewModel

    lateinit var fcmGetter: FcmGetter

    /**
     * Created lazily in setupResultsList and then reused, so each filtersList setup gets the same
     * adapter and its items; filterReadyFlag pushes new items into it.
     */
    private var filterAdapter: BottomFilterAdapter? = null
    /**
     * Integer copy of viewModel.maxPrice, with 0 used when that value is null; it is refreshed
     * after each successful search and passed to the full filter screen.
     */
    var maxPrice = 0

    /**
     * Navigation arguments; read once in onCreate to seed the view model.
     */
    val navArgs: IxneNixSearchResultsFragmentArgs by navArgs()

    companion object {
        private const val FIRST_ITEM_INDEX = 1

        private const val ORIGIN_STATION_KEY = "ARG_ORIGIN_BUS_STATION"
        private const val DESTINATION_STATION_KEY = "ARG_DESTINATION_BUS_STATION"
        private const val SELECTED_DATE_KEY = "ARG_SELECTED_DATE"
        private const val SEARCH_RESULT_KEY = "ARG_SEARCH_BUS_RESULT"
    }

    /**
     * Returns an empty title; the title area comes from the toolbar in the binding.
     */
    override fun getToolbarTitle(): String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are obtained before anything reads viewModel below.
        viewModel = getViewModel(IxneNixSearchResultsViewModel::class.java)
        passengerViewModel = getViewModel(PassengerViewModel::class.java)

        // Navigation arguments
        viewModel.originStation = navArgs.originBusStation
        viewModel.destinationStation = navArgs.destinationBusStation
        viewModel.departureDate = navArgs.selectedDate
        // All four fields are set before loadResults, so the values are in place when it runs.
        viewModel.pendingJourneyId = navArgs.journeyId
        viewModel.loadResults()

        viewModel.loadAllocation()

        // Results may not have arrived yet, so this can still give 0; the searchSuccessFlag
        // observer sets the value again later.
        maxPrice = viewModel.maxPrice?.toInt() ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When isRefreshing() is true, the existing binding and mView are reused and the passenger
        // reload is skipped, but the wiring below still runs on the old binding.
        if (!isRefreshing()) {
            binding = IxneNixSearchResultsBinding.inflate(inflater)
            mView = binding.root
            binding.setFragment(this)
            binding.setSearchParams(viewModel)
            binding.lifecycleOwner = viewLifecycleOwner
            passengerViewModel.reload()
        }
        resetStatusBarColor()

        // Each emission clears every filter, runs a new search and then resets the flag. This
        // observer is registered here rather than in onResume, so onPause does not remove it.
        viewModel.campaignLoadingFlag.observe(viewLifecycleOwner) {
            refreshResults(true)
            viewModel.search()
            viewModel.setCampaignLoading(false)
        }

        binding.resultsList.layoutManager = LinearLayoutManager(context)
        // viewModel.items must be non-null here, because a null list throws. The empty onDeleted
        // lambda is replaced once campaign items arrive, and the remote-config value picks the
        // card layout constraints used in onBindViewHolder.
        binding.resultsList.adapter = SearchResultsAdapter(
            viewModel.items!!,
            viewModel.campaignItems ?: ArrayList(),
            {},
            checkActivityState(),
            RemoteConfig.getInt("BUS_CARD_DESIGN_VARIANT")
        )
        // Attaches the filter bar adapter before the first filter items come in.
        setupResultsList()
        binding.toolbar.backButton.setOnClickListener { navigateToSearch() }
        binding.daySelector.nextDayButton.setOnClickListener { onNextDayClick() }
        binding.daySelector.previousDayButton.setOnClickListener { onPreviousDayClick() }
        binding.daySelector.currentDayButton.setOnClickListener { onDateFilterClick() }
        binding.toolbar.searchInfo.editButton.setOnClickListener { onEditSearchClick() }
        binding.toolbar.shareButton.onShareClickListener = {
            shareResults()
        }

        // Result from the full filter screen: a returned FilterBusManager replaces the view
        // model's copy, and the filter results are refreshed even when none was returned.
        getSupportFragmentManager2().setFragmentResultListener(
            "RESULT_BUS_FILTER",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelable<FilterBusManager>("filter_manager_result")?.let {
                viewModel.filterBusManager = it
            }
            refreshOrInit()
        }

        viewModel.showSearchFilters()

        return binding.root
    }

    /**
     * reload2 runs on every view teardown, including teardowns where isRefreshing later keeps the
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.reload2()
    }

    /**
     * Removes the observers that onResume adds. Without this step, each resume would add another
     * observer to the same LiveData and the handlers would fire several times. Observers
     * registered elsewhere (campaignLoadingFlag, resultsLive, allocationLive) are left in place.
     */
    override fun onPause() {
        super.onPause()
        val lifecycle = viewLifecycleOwner

        with(viewModel) {
            errorMessageLive.removeObservers(lifecycle)
            errorEventLive.removeObservers(lifecycle)
            filterSeatTypeFlag.removeObservers(lifecycle)
            searchSuccessFlag.removeObservers(lifecycle)
            itemsLive.removeObservers(lifecycle)
            campaignItemsLive.removeObservers(lifecycle)
            loadingFlag.removeObservers(lifecycle)
            filterReadyFlag.removeObservers(lifecycle)
            fenneFenActionLive.removeObservers(lifecycle)
            departureDateLive.removeObservers(lifecycle)
            passengerList.removeObservers(lifecycle)
            flightToBusLiveData.removeObservers(lifecycle)
        }
    }

    /**
     * Registers observers on every resume; onPause removes the same set again.
     */
    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Asks whether all filters should be reset. Confirming clears every filter through
            // refreshResults(true), while declining leaves for the search screen.
            filterSeatTypeFlag.observe(viewLifecycleOwner) {
                binding.executePendingBindings()
                showConfirmDialog(
                    ResourceUtils.getString(R.string.title_attention),
                    ResourceUtils.getString(R.string.this_operation_reset_all_filters),
                    ResourceUtils.getString(R.string.confirmation_replace),
                    ResourceUtils.getString(R.string.confirmation_not_replace),
                    { _, _ ->
                        refreshResults(true)
                    },
                    { _, _ ->
                        navigateToSearch()
                    },
                    false
                )
            }

            fenneFenActionLive.observe(viewLifecycleOwner) { action ->
                handleFenneFenAction(action)
            }

            // Replays the banner animation, then waits 200 ms before scrolling to the first row so
            // the list has taken its new items before the jump.
            searchSuccessFlag.observe(viewLifecycleOwner) {
                LottieUtils.playRepeated(binding.solnoRa.lottieButton, 3)
                binding.resultsList.postDelayed({
                    binding.resultsList.layoutManager?.scrollToPosition(0)
                }, 200L)
                setupResultsList()
                // The label is needed because, inside with(viewModel), a bare maxPrice would
                // resolve to the view model's property and not to the fragment's field.
                this@IxneNixSearchResultsFragment.maxPrice = viewModel.maxPrice?.toInt() ?: 0
                binding.executePendingBindings()
            }

            // An empty observer still makes passengerList active while the fragment is resumed.
            passengerList.observe(viewLifecycleOwner) { }

            // Null errors are ignored; only a non-null error opens the dialog.
            errorEventLive.observe(viewLifecycleOwner) { error ->
                if (error != null) {
                    showErrorDialog(error.message, { _, _ -> }, false)
                }
            }

            errorMessageLive.observe(viewLifecycleOwner) {
                showMessageDialog(it, { _, _ -> })
            }

            // Null or empty items switch the screen to the empty state and sister journeys; see
            // showSearchResults.
            itemsLive.observe(viewLifecycleOwner) { showSearchResults(it) }

            // Does nothing unless the results adapter is a SearchResultsAdapter. A null items
            // value throws at the !!. Only a non-empty list is tracked as a campaign list opening.
            campaignItemsLive.observe(viewLifecycleOwner) { items ->
                val adapter = binding.resultsList.adapter as? SearchResultsAdapter ?: return@observe
                adapter.featuredTripList = items!!
                adapter.onDeleted = { viewModel.removeItem() }
                if (adapter.featuredTripList.isNotEmpty()) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_open_campaign_vertical_list))
                }
            }

            loadingFlag.observe(viewLifecycleOwner) { loading -> showLoading(loading) }

            // Only a true value pushes the view model's filterItems into the bar and scrolls it
            // back to the start; false is ignored.
            filterReadyFlag.observe(viewLifecycleOwner) { ready ->
                if (ready) {
                    filterAdapter?.updateItems(viewModel.filterItems)
                    binding.filtersList.layoutManager?.scrollToPosition(0)
                }
            }

            // Each new departure date is reformatted for display in the toolbar.
            departureDateLive.observe(viewLifecycleOwner) { applySearchQuery(it) }

            // Hands the received parameters to SearchBusFragment through a fragment result before
            // leaving, so the search screen can read them once it is shown.
            flightToBusLiveData.observe(viewLifecycleOwner) {
                val bundle = bundleOf("arg_search_parameters" to it)
                getSupportFragmentManager2().setFragmentResult(SearchBusFragment.resultCode, bundle)
                navigateToSearch()
            }
        }
        // Rebinds after the observers are in place so the toolbar shows the current search
        // parameters.
        binding.setSearchParams(viewModel)
        binding.executePendingBindings()
        // Sent on every resume, not only on the first display.
        sendRefreshEvent()
    }

    /**
     * Runs after onCreateView, so the binding exists when these setups touch it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetStatusBarColor()
        setupSolnoRaClose()

        LottieUtils.playRepeated(binding.solnoRa.lottieButton, 3)
        setupObserverBindings()
        setupSolnoRaClick()

        // The fixed accessibility labels are set only when checkActivityState() returns false; the
        // results adapter gets the same flag.
        if (!checkActivityState()) {
            setAccessibilityLabels()
        }

        // Tracking happens before the user-state and allocation observers are attached.
        trackSearchSafely()
        setupObservers()
    }

    /**
     * Converts the API-format date into the UI format. A null date leaves the displayed value
     * unchanged, and a date that cannot be reformatted is shown as an empty string.
     */
    private fun applySearchQuery(departureDate: String?) {
        departureDate?.let {
            val formattedDate = DateParser.reformatDate(
                it,
                DateFormats.apiDateFormat,
                DateFormats.uiDateFormat
            ) ?: ""
            binding.formattedDepartureDate = formattedDate
        }
    }

    /**
     * Any exception from tracking is swallowed, so view creation goes on regardless.
     */
    private fun trackSearchSafely() {
        try {
            viewModel.trackSearch()
        } catch (e: Exception) {
            // Search tracking failed
        }
    }

    /**
     * Sends the route and formatted departure date as partner parameters; any exception is
     * discarded, so the resume still completes.
     */
    private fun sendRefreshEvent() {
        try {
            AdjustTracker.trackEvent(
                "ADJUST_EVENT_TOKEN",
                partnerParameters = listOf(
                    "route" to viewModel.routeName,
                    "departure_date" to viewModel.formattedDepartureDate
                )
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Reached after the filter screen returns; it re-runs the filtering on the results the view
     * model already has.
     */
    private fun refreshOrInit() {
        viewModel.refreshFilterResults()
    }

    /**
     * A null banner or a null campaign code does nothing. Otherwise the campaign content is
     * fetched and shown in a bottom sheet when the callback fires, and null content is shown as an
     * empty string.
     */
    fun onCouponSelected(banner: BusCouponBanner?) {
        banner?.campaignCode?.let { code ->
            viewModel.getCampaignItems(code) { campaignItems ->
                val dialog = BottomMessageDialog.newInstance(
                    "Kampanya Koşulları",
                    campaignItems?.content.orEmpty(),
                    false
                )
                dialog.show(childFragmentManager, "BottomMessageDialog")
            }
        }
    }

    /**
     * The campaign banner is visible only when at least one campaign has isActive == true; a null
     * campaign list hides it.
     */
    private fun setupObserverBindings() {
        viewModel.resultsLive.observe(viewLifecycleOwner) { searchBusResult ->
            val isActive = searchBusResult.extra.campaignList?.any { it.isActive == true } ?: false
            binding.solnoRa.root.visibility = if (isActive) View.VISIBLE else View.GONE
        }
    }

    /**
     * The collector lives in the view lifecycle scope and stops when the view is destroyed. Each
     * user the flow emits opens the notification form sheet.
     */
    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.userStateFlow.collect { user -> showSetFenneFenForm(user) }
            }
        }
        // A non-null allocation moves straight to the seat screen; null values are ignored.
        viewModel.allocationLive.observe(viewLifecycleOwner) { allocation ->
            if (allocation != null) {
                val directions = BusSearchNavDirections.actionToSeat(allocation)
                navigateTo(directions)
            }
        }
    }

    /**
     * Closing only hides the banner view, and the banner becomes visible again whenever
     * resultsLive reports an active campaign.
     */
    private fun setupSolnoRaClose() {
        binding.solnoRa.closeButton.setOnClickListener {
            binding.solnoRa.root.hide()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_close_campaign_banner))
        }
    }

    /**
     * Builds the text as the search title, a newline and the link. When there is no result or
     * shareUrl, an empty string is passed to the link builder. The action string is the standard
     * send action and is shown through a chooser.
     */
    private fun shareResults() {
        val result = viewModel.resultsLive.value
        val extra = result?.extra
        val link = AdjustLinkBuilder.withAdjustLink(extra?.shareUrl ?: "")
        val shareText = viewModel.searchTitle + "\n" + link
        val shareIntent = Intent("android.intent.action.SEND").apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share)))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_srp_share))
    }

    /**
     * Returns to the container on its bus search tab.
     */
    private fun navigateToSearch() {
        navigateToSearchResult(SearchContainerViewModel.busSearchTabIndex())
    }

    /**
     * Filters are reset without a full reset before the new search, so the next day's results are
     * not narrowed by the old filter state.
     */
    private fun onNextDayClick() {
        viewModel.selectNextDay()
        refreshResults(false)
        viewModel.search()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_next_day))
    }

    private fun onPreviousDayClick() {
        viewModel.selectPreviousDay()
        refreshResults(false)
        viewModel.search()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_prev_day))
    }

    /**
     * The picker allows dates from today up to 355 days ahead. It opens on the current departure
     * date, or on today when none is set.
     */
    private fun onDateFilterClick() {
        val maxDate = DateTime(Date()).plusDays(355)
        val initDate = if (!viewModel.departureDate.isNullOrEmpty()) {
            DateUtils.parseDate(viewModel.departureDate!!)
        } else {
            Date()
        }
        val minDate = Date()

        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            ResourceUtils.getString(R.string.bus),
            initDate,
            minDate,
            maxDate.toDate(),
            object : DateSelectListener {
                // Joda's monthOfYear runs from 1 to 12, so a start date in March is passed as
                // month 3.
                override fun onDateSelect(start: Date, end: Date?) {
                    val day = LocalDate.fromDateFields(start)
                    onDateSelected(DateType.Departure, day.year, day.monthOfYear, day.dayOfMonth)
                }
            }
        )
    }

    /**
     * Collapses the inline search form before the edit dialog opens.
     */
    private fun onEditSearchClick() {
        viewModel.searchFormExpanded.value = false
        openEditSearch()
    }

    /**
     * Only DateType.Departure changes the view model. Any other type still triggers the rebind,
     * the partial filter reset and a new search.
     */
    fun onDateSelected(typeOfDate: DateType, year: Int, month: Int, dayOfMonth: Int) {
        when (typeOfDate) {
            DateType.Departure -> viewModel.setDepartureDate(dayOfMonth, month, year)
            else -> {}
        }
        binding.setSearchParams(viewModel)
        binding.executePendingBindings()
        refreshResults(false)
        viewModel.search()
    }

    /**
     * A null or empty list switches to the empty container and sister journeys and hides the
     * filter bar. Otherwise the adapter's list is replaced whole and redrawn with
     * notifyDataSetChanged.
     */
    private fun showSearchResults(items: List<Any>?) {
        if (items == null || items.isEmpty()) {
            showSisterJourneys()
            binding.filtersList.visibility = View.GONE
            binding.errorContainer.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
        } else {
            (binding.resultsList.adapter as SearchResultsAdapter).list = items
            binding.resultsList.adapter?.notifyDataSetChanged()
            binding.setSearchParams(viewModel)
            binding.filtersList.visibility = View.VISIBLE
            binding.emptyContainer.visibility = View.GONE
            binding.errorContainer.visibility = View.GONE
        }
    }

    /**
     * A click on the campaign banner opens the full campaign list in the top container.
     */
    private fun setupSolnoRaClick() {
        binding.solnoRa.root.setOnClickListener {
            openCampaignList()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_open_campaign_bus_list))
        }
    }

    /**
     * When campaignBusSrp is not an ArrayList of campaigns, the cast gives null and an empty list
     * is passed instead.
     */
    private fun openCampaignList() {
        val campaigns = viewModel.campaignBusSrp as? ArrayList<CampaignBusSRP>
        val result = campaigns ?: ArrayList()
        val campaignListFragment = BusCampaignFragment.newInstance(result)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(R.id.top_container, campaignListFragment)
        ft.commit()
        campaignShown = true
    }

    /**
     * Resets the filters in the view model. The search parameters are rebound only on a full
     * reset, while the filter bar is redrawn in both cases.
     */
    private fun refreshResults(resetAll: Boolean) {
        viewModel.resetFilters(resetAll)
        val childFragments = childFragmentManager.fragments

        if (resetAll) {
            binding.setSearchParams(viewModel)
            binding.executePendingBindings()
        }

        binding.filtersList.adapter?.notifyDataSetChanged()
    }

    /**
     * Writes the current departure date into the result's flight offer object, then passes that
     * offer to the flight tab. A missing offer is sent as null.
     */
    override fun onSearchAgain() {
        val result = viewModel.resultsLive.value
        val extra = result?.extra
        val offer = extra?.flightOffer
        offer?.date = viewModel.departureDate
        val bundle = bundleOf("arg_flight_offer" to offer)
        getSupportFragmentManager2().setFragmentResult("arg_flight_offer", bundle)
        navigateToSearchResult(SearchContainerViewModel.flightSearchTabIndex())
    }

    /**
     * Re-applies the current search parameters in the view model.
     */
    override fun onRetry() {
        viewModel.applySearchParameters()
    }

    /**
     * Writes one filter kind into filterBusManager, then updates that filter's selected state and
     * applies the filters unless the call came from a click. A value of the wrong type becomes
     * null through as?, which clears that field. CLEAR_FILTER skips the field update but still
     * reaches the selection step.
     */
    override fun onFilterSuccess(filterType: Int, values: Any?, isFromClick: Boolean) {
        val filter = viewModel.filterBusManager.filter
        if (filterType != SearchFilter.CLEAR_FILTER.code) {
            when (filterType) {
                SearchFilter.BUS_ORDER.code -> {
                    viewModel.filterBusManager.sort = values as? FilterTypeItems.SortDto
                }
                SearchFilter.BUS_SEAT_TYPE.code -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.filterBusManager.filter =
                        viewModel.filterBusManager.filter.copy(seatTypes = values as? List<String>)
                }
                SearchFilter.BUS_PRICE.code -> {
                    viewModel.filterBusManager.filter = filter.copy(price = values as? FilterTypeItems.PriceFilterDto)
                }
                SearchFilter.BUS_TIME.code -> {
                    viewModel.filterBusManager.filter = filter.copy(timeParameter = values as? FilterTimeParameter)
                }
                SearchFilter.BUS_ORIGIN_LOCATIONS.code -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.filterBusManager.filter = filter.copy(originLocations = values as? List<String>)
                }
                SearchFilter.BUS_DESTINATION_LOCATIONS.code -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.filterBusManager.filter =
                        filter.copy(destinationLocations = values as? List<String>)
                }
                SearchFilter.BUS_COMPANIES.code -> {
                    @Suppress("UNCHECKED_CAST")
                    viewModel.filterBusManager.filter = filter.copy(companies = values as? List<String>)
                }
                else -> {
                    SearchFilter.ALL_FILTERS.code
                }
            }
        }

        // Looked up after the field update so the selection below refers to the same filter type.
        val filterItem = viewModel.findFilterItem(filterType)

        // Sort does not count as a selection. For the others, a non-empty list marks the filter
        // active (two seat types give true, an empty list gives false), and any other non-null
        // value also gives true.
        if (filterItem.type != SearchFilter.BUS_ORDER) {
            if (values is ArrayList<*>) {
                val valueSize = values.size
                viewModel.updateFilterSelection(filterType, valueSize > 0)
            } else {
                viewModel.updateFilterSelection(filterType, values != null)
            }
        }

        // Clicks pass isFromClick = true and do not apply the filters here; applyFilterItems
        // passes false, so its changes apply at once.
        if (!isFromClick) {
            viewModel.applyFilters()
        }

        // Posted so the bar is redrawn on a later pass, not while a chip's click handler is still
        // updating the adapter.
        binding.filtersList.post {
            binding.filtersList.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Hides the share button.
     */
    override fun onContentReady() {
        binding.toolbar.shareButton.visibility = View.GONE
    }

    /**
     * The selected argument applies only to the chip matching item.content. The lists built below
     * start with every entry unselected, so the resulting filter holds either that one value or
     * nothing: with seat types A and B, tapping A with selected = true filters by [A], and with
     * false it sends an empty list.
     */
    fun onFilterItemClicked(
        item: BottomFilterItem,
        selected: Boolean = false
    ) {
        when (item.type) {
            SearchFilter.BUS_ORDER -> {
                // The sort sheet gets the current sort, so it opens with that choice marked.
                val items = viewModel.filterOrderItems
                val filterType = SearchFilter.BUS_ORDER
                val filterTypeId = filterType.code
                val sort = viewModel.filterBusManager.sort
                FilterOrderFragment.newInstance(
                    filterTypeId,
                    sort,
                    ArrayList(items)
                ).show(childFragmentManager, "filter-order-fragment")
                EventTracker.trackFilterCleared(filterType)
            }
            SearchFilter.BUS_SEAT_TYPE -> {
                val seatTypes = viewModel.getSeatTypes()
                val localizedItems = ArrayList<FilterListFragment.FilterListItem>()
                for (seatType in seatTypes) {
                    // The label is formatted with the seat_type string, while the value passed on
                    // stays the raw seat type, which is what the chips compare against.
                    val name = String.format(ResourceUtils.getString(R.string.seat_type), seatType)
                    localizedItems.add(FilterListFragment.FilterListItem(name, seatType, false))
                }
                localizedItems.forEach { localizedItem ->
                    if (localizedItem.value == item.content) {
                        localizedItem.selected = selected
                    }
                }
                applyFilterItems(SearchFilter.BUS_SEAT_TYPE.code, ArrayList(localizedItems))
            }
            SearchFilter.BUS_ORIGIN_LOCATIONS -> {
                val originLocations = viewModel.originLocations
                val localizedItems = ArrayList<FilterListFragment.FilterListItem>()
                for (location in originLocations) {
                    localizedItems.add(FilterListFragment.FilterListItem(location, location, false))
                }
                localizedItems.forEach { localizedItem ->
                    if (localizedItem.value == item.content) {
                        localizedItem.selected = selected
                    }
                }
                // Origin and destination chips use the location text as both label and value.
                applyFilterItems(SearchFilter.BUS_ORIGIN_LOCATIONS.code, ArrayList(localizedItems))
                EventTracker.trackFilterCleared(SearchFilter.BUS_ORIGIN_LOCATIONS)
            }
            SearchFilter.BUS_DESTINATION_LOCATIONS -> {
                val destinationLocations = viewModel.destinationLocations
                val localizedItems = ArrayList<FilterListFragment.FilterListItem>()
                for (location in destinationLocations) {
                    localizedItems.add(FilterListFragment.FilterListItem(location, location, false))
                }
                localizedItems.forEach { localizedItem ->
                    if (localizedItem.value == item.content) {
                        localizedItem.selected = selected
                    }
                }
                applyFilterItems(SearchFilter.BUS_DESTINATION_LOCATIONS.code, ArrayList(localizedItems))
                EventTracker.trackFilterCleared(SearchFilter.BUS_DESTINATION_LOCATIONS)
            }
            // The full filter screen gets the integer maxPrice; its result comes back through the
            // RESULT_BUS_FILTER listener.
            SearchFilter.ALL_FILTERS -> {
                navigateTo(BusSearchNavDirections.actionToFilter(maxPrice))
            }
            else -> { }
        }
    }

    /**
     * Fixed content descriptions for the toolbar and day selector views.
     */
    private fun setAccessibilityLabels() {
        with(binding) {
            toolbar.backButton.contentDescription = "back_button"
            toolbar.shareButton.contentDescription = "share_button"
            toolbar.searchInfo.departureTitle.contentDescription = "departure_title_label"
            toolbar.searchInfo.landingTitle.contentDescription = "landing_title_label"
            toolbar.searchInfo.root.contentDescription = "btn_edit_search"
            toolbar.searchInfo.searchRoute.contentDescription = "search_route_label"
            daySelector.previousDayButton.contentDescription = "previous_day_button"
            daySelector.currentDayButton.contentDescription = "current_day_button"
            daySelector.nextDayButton.contentDescription = "next_day_button"
        }
    }

    /**
     * The edit dialog opens only when origin, destination and departure date are all known;
     * otherwise the click does nothing.
     */
    private fun openEditSearch() {
        val destinationStation = viewModel.destinationStation
        val originStation = viewModel.originStation
        val departureDate = viewModel.departureDate

        if (originStation != null && destinationStation != null && departureDate != null) {
            val fragment = BusEditSearchDialogFragment.create(
                originStation,
                destinationStation,
                departureDate
            )
            fragment.show(childFragmentManager, "fragment_bus_edit_search")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_bus_srp_modify_search))
        }
    }

    /**
     * Needs an origin, a destination and a current result. If any is missing, nothing is shown and
     * the share button stays visible. A missing departure date is passed as an empty string.
     */
    private fun showSisterJourneys() {
        val originStation = viewModel.originStation
        originStation?.let {
            val destinationStation = viewModel.destinationStation
            val fragmentToShow = destinationStation?.let { destStation ->
                viewModel.resultsLive.value?.let { result ->
                    BusSisterJourneysFragment.newInstance(
                        it, destStation, viewModel.departureDate ?: "", result
                    )
                }
            }
            fragmentToShow?.let { fragment ->
                with(childFragmentManager) {
                    beginTransaction()
                        .replace(R.id.fragment_result, fragment)
                        .commit()
                }
                binding.toolbar.shareButton.visibility = View.GONE
            }
        }
    }

    /**
     * Passes the chosen sister journey to the view model.
     */
    override fun onSisterJourneySelected(ixneNix: SisterJourneys) {
        viewModel.selectSisterJourney(ixneNix)
    }

    /**
     * Passes the chosen nearby date to the view model.
     */
    override fun onNearDatesSelected(date: NearDatesJourneys) {
        viewModel.selectNearDate(date)
    }

    /**
     * Callback from the edit-search dialog; the new stations and date go to the view model.
     */
    override fun onStationsSelected(
        originBusStation: SearchedBusStation,
        destinationBusStation: SearchedBusStation,
        departure: String
    ) {
        viewModel.onStationsSelected(originBusStation, destinationBusStation, departure)
    }

    /**
     * badge[0] is the level and badge[1] must be positive for anything to show. For example, [2,
     * 5] shows the level-2 image, [-1, 4] shows the empty image, [7, 1] shows level 3, and [3, 0]
     * or a one-element list hides the whole container. The text view is made visible, but its text
     * is not set here.
     */
    private fun updateFullness(container: LinearLayout, badge: List<Int>?) {
        val fullnessImageView = container.findViewById<ImageView>(R.id.fullness_image_view)
        val fullnessTextView = container.findViewById<TextView>(R.id.fullness_text_view)

        if (badge != null && badge.size >= 2 && badge[1] > 0) {
            container.visibility = View.VISIBLE
            fullnessImageView.visibility = View.VISIBLE
            fullnessTextView.visibility = View.VISIBLE

            val level = badge[0]
            fullnessImageView.setImageResource(
                when {
                    level <= 0 -> R.drawable.bus_fullness_level_empty
                    level == 1 -> R.drawable.bus_fullness_level_1
                    level == 2 -> R.drawable.bus_fullness_level_2
                    else -> R.drawable.bus_fullness_level_3
                }
            )
            return
        }
        container.visibility = View.GONE
        fullnessImageView.visibility = View.GONE
        fullnessTextView.visibility = View.GONE
    }

    /**
     * Sends only the values of the selected entries, with isFromClick = false, so onFilterSuccess
     * applies them at once.
     */
    private fun applyFilterItems(filterType: Int, items: ArrayList<FilterListFragment.FilterListItem>) {
        val selected = items.filter { it.selected }.filter { it.selected }
        onFilterSuccess(filterType, selected.map { it.value }, isFromClick = false)
    }

    /**
     * Tracks the type before showing the sheet, so the event is recorded even if the sheet is
     * dismissed without confirming.
     */
    private fun showFenneFenStatus(uiType: FenneFenUiType, searchResult: SearchResultWrapper?) {
        val statusSheet = SetFenneFenStatusSheetFragment.newInstance(uiType)
        handleFenneFenType(uiType) // Analytics call
        // The sheet's action maps the same uiType and result into an action and sends it back
        // through the ViewModel. It arrives again in handleFenneFenAction.
        statusSheet.setListener(object : SetFenneFenStatusSheetFragment.StatusListener {
            override fun onConfirm() {
                viewModel.setFenneFenAction(uiType.toFenneFenAction(searchResult))
            }
        })
        statusSheet.show(getSupportFragmentManager2(), "SetFenneFenStatusSheetFragment")
    }

    /**
     * Opens the status sheet for a modal action; any other action is mapped and passed to the ViewModel.
     */
    private fun handleFenneFenAction(action: FenneFenAction) {
        if (action is FenneFenAction.ShowModal) {
            showFenneFenStatus(action.fenneFenUiType, action.busSearchResult)
            return
        }
        // Only SetAlarm carries a bus item; for any other non-modal action, null is passed to the
        // mapping.
        val busItem = (action as? FenneFenAction.SetAlarm)?.busItem
        val mappedAction = action.fenneFenUiType.toFenneFenAction(busItem)
        viewModel.setFenneFenAction(mappedAction)
    }

    /**
     * Only Success and Warning send an event; every other type is ignored.
     */
    private fun handleFenneFenType(fenneFenUiType: FenneFenUiType) {
        when (fenneFenUiType) {
            is FenneFenUiType.Success -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bsr_success_notification_alert_panel))
            }
            is FenneFenUiType.Warning -> {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bsr_error_notification_alert_panel))
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * Called from onCreateView and after every successful search. The horizontal layout manager is
     * replaced each time, but the same adapter instance stays attached.
     */
    fun setupResultsList() {
        binding.filtersList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        if (filterAdapter == null) {
            filterAdapter = BottomFilterAdapter(requireContext())
        }
        binding.filtersList.adapter = filterAdapter
        filterAdapter?.updateItems(viewModel.bottomFilterItems)
    }

    /**
     * The form is given a copy of the current passenger list, empty when there is none. A null
     * user gives an empty email and phone number and a null country.
     */
    private fun showSetFenneFenForm(user: User?) {
        val list = ArrayList(viewModel.passengerList.value?.data.orEmpty())
        val fragment = SetFenneFenFormSheetFragment.newInstance(
            list,
            user?.email ?: "",
            user?.phoneNumber ?: "",
            user?.phoneCountry
        )
        fragment.setListener(object : SetFenneFenFormSheetFragment.Listener {
            // The received message is not used; a generic error status sheet is shown instead.
            override fun onPhoneCodeChanged(errorMessage: String) {
                showFenneFenStatus(
                    FenneFenUiType.Error(
                        ResourceUtils.getString(R.string.unexpected_error_message_common),
                        ResourceUtils.getString(R.string.error_general),
                        ResourceUtils.getString(R.string.ok_common)
                    ),
                    null
                )
            }

            // Tracks the submission, then asks the view model to set the alarm with the form's
            // values.
            override fun onConfirm(email: String, phoneNumber: String, phoneCountryCode: String, passengerCount: String) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bsr_get_notified_form_submitted_successfully))
                viewModel.setAlarm(email, phoneNumber, phoneCountryCode, passengerCount)
            }
        })
        fragment.show(getSupportFragmentManager2(), "SetFenneFenFormSheetFragment")
    }

    /**
     * Filter bar adapter with three row kinds: plain filter buttons, value chips, and a clear row.
     * Its item list is replaced whole through updateItems, and chip clicks edit it in place.
     */
    inner class BottomFilterAdapter(private val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var typeFilterButton = 0
        private val typeClearFilter = 1
        private val typeChip = 2
        private var items: List<BottomFilterItem> = emptyList()

        override fun getItemCount(): Int = items.size

        /**
         * Seat-type, origin and destination items are shown as chips and CLEAR_FILTER as the clear
         * row; every other type, sort and all-filters included, is a button.
         */
        override fun getItemViewType(position: Int): Int {
            return when (items[position].type) {
                SearchFilter.CLEAR_FILTER -> typeClearFilter
                SearchFilter.BUS_SEAT_TYPE,
                SearchFilter.BUS_ORIGIN_LOCATIONS,
                SearchFilter.BUS_DESTINATION_LOCATIONS -> typeChip
                else -> typeFilterButton
            }
        }

        /**
         * Replaces the items and redraws the whole bar.
         */
        fun updateItems(list: List<BottomFilterItem>) {
            items = list
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewType = holder.itemViewType
            // The count badge appears only on the all-filters button and only when at least one
            // filter is active: 3 active filters shows "3", and 0 hides it. The row at position 0
            // gets the sort label and the other buttons get the generic filter label.
            if (itemViewType == typeFilterButton) {
                val item = items[position]
                val buttonHolder = holder as ButtonViewHolder
                buttonHolder.binding.filterButton.enFilterBtnClick = { onFilterItemClicked(item) }
                if (item.type == SearchFilter.ALL_FILTERS) {
                    val button = buttonHolder.binding.filterButton
                    button.setCountVisible(viewModel.activeFilterCount >= 1)
                    button.setFilterCount(viewModel.activeFilterCount.toString())
                } else {
                    buttonHolder.binding.filterButton.setCountVisible(false)
                }
                buttonHolder.binding.selected = item.isActive
                buttonHolder.binding.title = item.content
                buttonHolder.binding.icon = item.icon
                if (position == 0) {
                    buttonHolder.binding.filterButton.contentDescription = "btn_sort"
                    return
                }
                buttonHolder.binding.filterButton.contentDescription = "btn_filter"
                return
            }
            // A chip shows as checked only when one of the three filter lists contains this chip's
            // text and holds exactly one value. The three lists are checked whatever the item's
            // own type. For example, seat types [A] mark chip A as checked, while [A, B] mark
            // neither.
            if (itemViewType == typeChip) {
                val item = items[position]
                val seatTypes = viewModel.filterBusManager.filter.seatTypes ?: emptyList()
                val originLocations = viewModel.filterBusManager.filter.originLocations ?: emptyList()
                val destinationLocations = viewModel.filterBusManager.filter.destinationLocations ?: emptyList()
                val isChecked = (seatTypes.contains(item.content) && seatTypes.size == 1) ||
                    (originLocations.contains(item.content) && originLocations.size == 1) ||
                    (destinationLocations.contains(item.content) && destinationLocations.size == 1)

                val chipHolder = holder as ChipViewHolder
                chipHolder.binding.chip.isChecked = isChecked
                chipHolder.binding.removeImage.visibility = if (isChecked) View.VISIBLE else View.GONE
                // The click first sends the toggled state into the filter flow, then flips the
                // chip and its remove icon at once, and stores the new isActive in the local item
                // list before rebinding that row.
                chipHolder.binding.chip.setOnClickListener {
                    onFilterItemClicked(item, !isChecked)
                    val clickedHolder = holder as ChipViewHolder
                    clickedHolder.binding.chip.isChecked = !isChecked
                    clickedHolder.binding.removeImage.visibility = if (!isChecked) View.VISIBLE else View.GONE
                    items = items.map { if (it == item) it.copy(isActive = !isChecked) else it }
                    notifyItemChanged(position)
                }
                binding.lifecycleOwner = viewLifecycleOwner
                val backgroundColors = ContextCompat.getColorStateList(context, R.drawable.filter_chip_selector)
                val textColors = ContextCompat.getColorStateList(context, R.drawable.filter_chip_text_color_selector)
                val strokeColors = ContextCompat.getColorStateList(context, R.drawable.filter_chip_stroke_background_selector)
                val chip = chipHolder.binding.chip
                chip.chipBackgroundColor = backgroundColors
                chip.setTextColor(textColors)
                chip.chipStrokeColor = strokeColors
                // Seat-type chips add a fixed suffix to both their text and their content
                // description; other chips show the value as it is.
                chip.text = if (item.type == SearchFilter.BUS_SEAT_TYPE) item.content + " Koltuk" else item.content
                if (item.type == SearchFilter.BUS_SEAT_TYPE) {
                    chipHolder.binding.chip.contentDescription = "bus_btn_filter_" + item.content + " Koltuk"
                    return
                }
                chipHolder.binding.chip.contentDescription = "bus_btn_filter_" + item.content
                return
            }
            // The count is the number of active items in the bar. Clearing marks every local item
            // inactive, clears the view model's filters, redraws the bar and, after 200 ms,
            // scrolls the results back to the top.
            if (itemViewType == typeClearFilter) {
                val item = items[position]
                val selectedCount = items.filter { it.isActive }.size
                val clearHolder = holder as ClearFilterViewHolder
                clearHolder.binding.title = item.content
                clearHolder.binding.count = selectedCount.toString()
                clearHolder.binding.clearable = item.isVisible
                clearHolder.binding.clearButton.setOnClickListener {
                    items = items.map { it.copy(isActive = false) }
                    viewModel.clearFilters()
                    notifyDataSetChanged()
                    binding.resultsList.postDelayed({
                        binding.resultsList.layoutManager?.scrollToPosition(0)
                    }, 200L)
                }
            }
        }

        /**
         * A view type outside the three known values leaves holder null, and the !! then throws.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder? = if (viewType == typeFilterButton) {
                ButtonViewHolder(FilterButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeChip) {
                ChipViewHolder(ChipFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeClearFilter) {
                ClearFilterViewHolder(ClearFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else {
                null
            }
            return holder!!
        }

        inner class ClearFilterViewHolder(val binding: ClearFilterItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ButtonViewHolder(val binding: FilterButtonBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class ChipViewHolder(val binding: ChipFrameBinding) :
            RecyclerView.ViewHolder(binding.root)
    }

    /**
     * Results adapter over a mixed list of journey cells, banners, info rows and compose rows. One
     * slot can show the featured-trips strip in place of the list item at that position. onDeleted
     * is called from that strip's close button.
     */
    inner class SearchResultsAdapter(
        var list: List<Any>,
        var featuredTripList: List<SearchResultWrapper>,
        var onDeleted: () -> Unit,
        private val isActivityState: Boolean,
        private val cardDesignVariant: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private var typeResult = 0
        private val typeFeatured = 1
        private val typeInfo = 2
        private val typeBanner = 3
        private val typeCompose = 4

        override fun getItemCount(): Int = list.size

        /**
         * When featured trips exist, the featured slot is position 1 if the first row is a
         * sponsored journey, and position 0 otherwise. The count stays list.size, so the item at
         * that position is not drawn.
         */
        override fun getItemViewType(position: Int): Int {
            val item = list.getOrNull(position)
            if (featuredTripList.isNotEmpty()) {
                val firstItem = list.getOrNull(0) as? SearchResultWrapper
                if (firstItem != null && firstItem.isSponsored) {
                    if (position == 1) {
                        return typeFeatured
                    }
                } else if (position == 0) {
                    return typeFeatured
                }
            }
            // Null entries and nested lists become compose rows. A type that matches none of the
            // checks returns -1, which onCreateViewHolder cannot build.
            if (item == null || item is List<*>) {
                return typeCompose
            }
            if (item is SearchResultWrapper) {
                return typeResult
            }
            if (item is SearchBannerEntity) {
                return typeBanner
            }
            if (item is SearchInfoItem) {
                return typeInfo
            }
            return -1
        }

        @SuppressLint("ResourceAsColor")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val rawItem = list[position]
            val itemViewType = holder.itemViewType
            // Info rows show the view model's infoText, not anything taken from the item itself.
            if (itemViewType == typeInfo) {
                (holder as InfoViewHolder).binding.infoText.text = viewModel.infoText
                return
            }
            // The featured holder sets up its content when it is created, so there is nothing to
            // bind here.
            if (itemViewType == typeFeatured) {
                return
            }
            if (itemViewType == typeResult) {
                val item = list[position] as SearchResultWrapper
                val resultHolder = holder as ResultViewHolder
                resultHolder.binding.item = item
                resultHolder.binding.cardDesignVariant = cardDesignVariant
                val btnSelectSeat = resultHolder.binding.btnSelectSeat
                val txtLastSeatCount = resultHolder.binding.txtLastSeatCount
                val textViewPrice = resultHolder.binding.textViewPrice
                val textView19 = resultHolder.binding.textView19
                // All four vertical anchors are cleared first (-1 is ConstraintLayout's unset
                // value), so a recycled card does not keep anchors from an earlier layout next to
                // the new ones.
                val selectSeatParams = btnSelectSeat.layoutParams as ConstraintLayout.LayoutParams
                val lastSeatParams = txtLastSeatCount.layoutParams as ConstraintLayout.LayoutParams
                val priceParams = textViewPrice.layoutParams as ConstraintLayout.LayoutParams
                val textView19Params = textView19.layoutParams as ConstraintLayout.LayoutParams
                for (params in listOf(selectSeatParams, lastSeatParams, priceParams, textView19Params)) {
                    params.topToTop = -1
                    params.topToBottom = -1
                    params.bottomToTop = -1
                    params.bottomToBottom = -1
                }
                // Variant 2 centres the seat button and last-seat text on the edit view and the
                // price texts on the time container; any other value uses the text_view_17,
                // text_view_18 and edit anchors.
                if (cardDesignVariant == 2) {
                    selectSeatParams.topToTop = R.id.edit
                    selectSeatParams.bottomToBottom = R.id.edit
                    lastSeatParams.topToTop = R.id.edit
                    lastSeatParams.bottomToBottom = R.id.edit
                    priceParams.topToTop = R.id.timeContainer
                    priceParams.bottomToBottom = R.id.timeContainer
                    textView19Params.topToTop = R.id.timeContainer
                    textView19Params.bottomToBottom = R.id.timeContainer
                } else {
                    selectSeatParams.topToTop = R.id.text_view_18
                    selectSeatParams.bottomToBottom = R.id.text_view_18
                    lastSeatParams.topToTop = R.id.text_view_18
                    lastSeatParams.bottomToBottom = R.id.text_view_18
                    priceParams.topToTop = R.id.edit
                    priceParams.bottomToBottom = R.id.edit
                    textView19Params.topToTop = R.id.text_view_17
                    textView19Params.bottomToBottom = R.id.text_view_17
                }
                btnSelectSeat.layoutParams = selectSeatParams
                txtLastSeatCount.layoutParams = lastSeatParams
                textViewPrice.layoutParams = priceParams
                textView19.layoutParams = textView19Params

                // Icons are rebuilt on every bind. Each icon after the first gets a 15 px left
                // margin, which is not scaled for screen density.
                resultHolder.binding.featureIconsLayout.removeAllViews()
                item.featureIcons.forEachIndexed { index, drawable ->
                    val imageView = ImageView(context)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    val params = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (index > 0) {
                        params.leftMargin = 15
                    }
                    imageView.layoutParams = params
                    imageView.setImageDrawable(drawable)
                    resultHolder.binding.featureIconsLayout.addView(imageView)
                }

                // Badges are also rebuilt on every bind. Colours that fail to parse are skipped,
                // leaving the chip's default colours, and each icon is loaded by Glide and set on
                // the chip once it is ready.
                resultHolder.binding.badgesLayout.removeAllViews()
                if (item.badges.isNotEmpty()) {
                    resultHolder.binding.badgesLayout.visibility = View.VISIBLE
                    for (badge in item.badges) {
                        val chip = LayoutInflater.from(context)
                            .inflate(R.layout.en_textview, resultHolder.binding.badgesLayout, false) as Chip
                        chip.text = badge.text
                        try {
                            chip.chipBackgroundColor = ColorStateList.valueOf(Color.parseColor(badge.backgroundColor))
                            chip.chipStrokeColor = ColorStateList.valueOf(Color.parseColor(badge.borderColor))
                        } catch (e: Exception) {
                        }
                        val badgeContext = context
                        if (badgeContext != null) {
                            Glide.with(badgeContext).load(badge.iconUrl).into(object : CustomTarget<Drawable>() {
                                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                    chip.chipIcon = resource
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }
                            })
                        }
                        // A tooltip appears only for badges with a non-empty description; other
                        // badge taps do nothing.
                        chip.setOnClickListener { view ->
                            if (!badge.description.isNullOrEmpty()) {
                                view.showTooltip(badge.description ?: "")
                            }
                        }
                        resultHolder.binding.badgesLayout.addView(chip)
                    }
                } else {
                    resultHolder.binding.badgesLayout.visibility = View.GONE
                }
                // The impression event fires on every bind of a sponsored card, so scrolling it
                // back into view counts again.
                if (item.isSponsored) {
                    EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_search_sponsor_shown_imp))
                }
                // Taps on sold-out journeys are ignored. The position sent to the tracker is the
                // one captured when the row was bound.
                resultHolder.binding.cardLayout.setOnClickListener {
                    if (rawItem is SearchResultWrapper) {
                        if (!rawItem.isSoldOut) {
                            if (item.isCampaign) {
                                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_search_sponsor_click))
                            }
                            viewModel.selectJourney(rawItem.journeyId)
                            BusSearchTracker.trackJourneySelected(rawItem.companyName, position)
                        }
                    }
                }
                // Only sold-out journeys show the compose alarm button; it is hidden again when
                // the holder is reused for an available journey.
                if (item.isSoldOut) {
                    resultHolder.binding.setAlarmComposeView.show()
                    resultHolder.binding.setAlarmComposeView.setContent {
                        SetFenneFenButton(item = item, viewModel = viewModel)
                    }
                } else {
                    resultHolder.binding.setAlarmComposeView.hide()
                }
                updateFullness(resultHolder.binding.fullness, item.fullness)
                val viewContext = context
                if (viewContext != null) {
                    // Sold-out cards are shown at half opacity, with tertiary text colours on the
                    // time and station fields. Both branches set every value, so a reused card
                    // does not keep the other state.
                    if (item.isSoldOut) {
                        resultHolder.binding.fullness.alpha = 0.5f
                        resultHolder.binding.seatCountLayout.alpha = 0.5f
                        resultHolder.binding.travelTimeText?.setTextColor(ContextCompat.getColor(viewContext, R.color.m3_ref_palette_tertiary90))
                        resultHolder.binding.originText?.setTextColor(ContextCompat.getColor(viewContext, R.color.m3_ref_palette_tertiary90))
                        resultHolder.binding.destinationText?.setTextColor(ContextCompat.getColor(viewContext, R.color.m3_ref_palette_tertiary90))
                    } else {
                        resultHolder.binding.fullness.alpha = 1.0f
                        resultHolder.binding.seatCountLayout.alpha = 1.0f
                        resultHolder.binding.travelTimeText?.setTextColor(ContextCompat.getColor(viewContext, R.color.ticket_text_processed))
                        resultHolder.binding.originText?.setTextColor(ContextCompat.getColor(viewContext, R.color.ticket_header_active))
                        resultHolder.binding.destinationText?.setTextColor(ContextCompat.getColor(viewContext, R.color.ticket_header_active))
                    }
                }
                // Accessibility ids are set only when the isActivityState flag is false, matching
                // the fragment-level labels.
                if (!isActivityState && rawItem is SearchResultWrapper) {
                    resultHolder.binding.root.contentDescription = rawItem.accessibilityId
                    resultHolder.binding.detailButton.contentDescription = "bus_search_result_cell_" + "detail_button"
                    resultHolder.binding.companyIcon.contentDescription = "bus_search_result_cell_" + "icon"
                    resultHolder.binding.textViewPrice.contentDescription = "bus_search_result_cell_" + "price"
                    resultHolder.binding.departureTime.contentDescription = "bus_search_result_cell_" + "departure_time"
                    resultHolder.binding.seatText.contentDescription = "bus_search_result_cell_" + "seat"
                    resultHolder.binding.btnSelectSeat.contentDescription = "bus_search_result_cell_" + "last_seat"
                }
            } else {
                // Banner rows bind only the entity's image.
                if (itemViewType == typeBanner) {
                    val bannerHolder = holder as SearchBannerViewHolder
                    val entity = list[position] as SearchBannerEntity
                    bannerHolder.binding.banner = entity.image
                    return
                }
                if (itemViewType == typeCompose) {
                    (holder as ComposeViewHolder).bind()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder: RecyclerView.ViewHolder? = if (viewType == typeResult) {
                ResultViewHolder(BusSearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeCompose) {
                ComposeViewHolder(ComposeContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeFeatured) {
                FeaturedTripsViewHolder(FeaturedTripsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeInfo) {
                InfoViewHolder(SearchInfoItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            } else if (viewType == typeBanner) {
                val bannerBinding = SearchBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The banner binding uses the activity as its lifecycle owner, not the fragment's
                // view.
                bannerBinding.lifecycleOwner = activity
                SearchBannerViewHolder(bannerBinding)
            } else {
                null
            }
            return holder!!
        }

        inner class ComposeViewHolder(private val binding: ComposeContentBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * The compose content is set on each bind and gets the fragment itself.
             */
            fun bind() {
                binding.composeView.setContent {
                    BusSearchComposeItem(fragment = this@IxneNixSearchResultsFragment)
                }
            }
        }

        inner class FeaturedTripsViewHolder(private val binding: FeaturedTripsBinding) :
            RecyclerView.ViewHolder(binding.root) {

            /**
             * Runs once per holder and builds the inner adapter from the featuredTripList held at
             * that moment. The close button calls onDeleted, which the campaign items observer
             * points at viewModel.removeItem.
             */
            init {
                val trips = featuredTripList
                val tripsAdapter = FeaturedTripsAdapter(trips, viewModel)
                binding.featuredList.adapter = tripsAdapter
                binding.infoButton.setOnClickListener { view ->
                    view.showInfoTooltip(ResourceUtils.getString(R.string.text_featured_trips_info))
                }
                binding.closeButton.setOnClickListener { onDeleted.invoke() }
            }
        }

        inner class ResultViewHolder(val binding: BusSearchResultItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        inner class InfoViewHolder(val binding: SearchInfoItemBinding) :
            RecyclerView.ViewHolder(binding.root)
    }
}
