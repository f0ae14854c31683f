/*
 * Shows one leg of a flight search as a scrollable list, read from the shared SearchViewModel: the
 * outbound flights when the navigation argument flightDirection is 0 and the return flights when
 * it is 1. Observers on the view model's LiveData are attached in onResume and all removed again
 * in onPause, so they do not pile up across resumes. They rebuild the list, show dialogs and
 * navigate to sister airports, the return list or the passenger screen. A tap on a card is
 * throttled and may first open a provider package sheet; it then selects the flight, which either
 * loads the return list or proceeds to checkout. Sort, filter and quick-option choices are written
 * into the view model's filter manager and followed by a new search request for the current leg.
 * The ResultsAdapter inner class maps adapter rows onto flights around up to two extra rows, and
 * the subclass at the end holds small function and collector objects that route share-sheet,
 * favourite and login events back into the fragment.
 */
package com.pelrilio.android.dornenex.features.flights

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import calendar.dialog.CalendarDialog
import com.dornenex.common.util.AdjustLinkBuilder
import com.dornenex.common.util.CollectionUtils
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.SearchFilter as FilterType
import com.dornenex.common.util.FlightCardVariant
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.SpacingItemDecoration
import com.dornenex.common.util.TimeZoneUtils
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems
import com.dornenex.model.dto.bus.FilterTimeParameter
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.entity.common.SortDto
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.response.InvoiceData
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.features.ixnenix.filters.OnFilterFragmentInteractionListener
import com.pelrilio.android.dornenex.features.common.flightfilters.AllFilterFlightFragment
import com.pelrilio.android.dornenex.features.flights.flightdetail.FlightDetailDialog
import com.pelrilio.android.dornenex.features.flights.quickFilter.MultiOptionBottomSheetFragment as QuickFilterDialog
import com.pelrilio.android.dornenex.features.flights.quickFilter.TimeSlotBottomSheetFragment as QuickFilterTimeDialog
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionAction
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickFilterBottomSheetListener as QuickOptionListener
import com.pelrilio.android.dornenex.features.search.SearchBusFragment
import com.pelrilio.android.dornenex.features.search.SearchContainerFragment
import com.pelrilio.android.dornenex.features.search.SearchFragment
import com.pelrilio.android.dornenex.features.search.SearchViewModel
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import app.dialog.BaseActivity
import app.dialog.BaseFragment
import com.pelrilio.android.dornenex.ui.base.SearchFragmentArgs
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.bounce
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.useinsider.insider.Insider
import config.AppConfig
import databinding.FragmentOneWaySearchResultsBinding
import databinding.ItemFlightResultBinding
import databinding.ItemNoMoreResultsBinding
import databinding.ItemPriceAlertBinding
import app.date.DateFormats
import app.date.DateParser
import calendarutil.DateUtils as CalendarUtils
import app.picker.DateSelectListener
import app.extensions.dpToPx
import app.auth.ui.ActionListener
import emptystate.EmptyViewState
import emptystate.showEmptyView
import favorites.FavoriteListPicker
import app.popup.InfoDialogFragment
import insights.FlightSelectionTracker
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import preferences.PreferencesCache
import app.bradaro.BradaRoDialogCallback
import app.bradaro.BradaRoDialogFragment
import pricing.formatPrice
import resultstate.ResultState
import searchtracking.SearchTracker
import app.support.SessionHelper
import session.setInsiderUserAttributes as setInsiderAttributes
import app.support.tagInsiderEvent
import tracking.FlightScreenInfo
import tracking.ScreenTracker
import app.booking.FlightMatrixLayout
import app.booking.TransportType
import java.util.Date
import java.util.HashMap
import java.util.TimeZone
import javax.inject.Inject
import app.callbacks.FlightProviderAdapter
import app.callbacks.FlightListener
import app.callbacks.ResultCallback
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.dornenex.model.entity.flights.Airlines
import com.pelrilio.android.dornenex.R
import app.support.LogoutEvents
import app.callbacks.OneWaySearchResultsFragmentArgs
import app.callbacks.QuickOptionAdapter
import app.callbacks.AirlineNameAdapter
import app.callbacks.ColorParser
import com.pelrilio.android.dornenex.features.search.SearchContainerViewModel
import com.pelrilio.android.dornenex.features.user.login.LoginActivity
import com.dornenex.common.util.TripType
import app.favorites.ShareFavoriteBottomSheetFragment as ShareFavoriteBottomSheet
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Outbound and return lists share this one class; the branches that differ by leg test
 * getSelectedIndex(), where 0 reads getDepartureFlights() and 1 reads getFlightInfoWrappers(). The
 * listener interfaces let dialogs, filter sheets, quick-option sheets and result rows call
 * straight back into the fragment.
 */
open class OneWaySearchResultsFragment :
    BaseFragment<FragmentOneWaySearchResultsBinding, SearchViewModel>(R.layout.fragment_one_way_search_result),
    FlightListener, ResultCallback, ActionListener, OnFilterFragmentInteractionListener,
    FlightEditSearchDialogFragment.FlightEditSearchListener, BradaRoDialogCallback, QuickOptionListener {

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var preferencesCache: PreferencesCache

    /**
     * Supplies the login event flow collected in setupLoginEventListener and is handed to the
     * favourite list picker in showPriceSheet.
     */
    @Inject
    lateinit var sessionHelper: SessionHelper

    /**
     * Replaced by a new instance each time setupLocalItems runs and null until the first build, so
     * callers reach it through safe calls.
     */
    private var adapter: ResultsAdapter? = null
    /**
     * Lower bound of the current leg's price range, 0 when the range is missing; openFilters
     * passes it to the filter screen.
     */
    private var minPrice: Int = 0
    /**
     * True after onCreate and after each onSetupToolbar; showFilterOrder passes the current value
     * to the sort sheet and then sets it false, so later sort sheets get false until the next
     * setup.
     */
    private var resumeHandled: Boolean = false
    /**
     * The provider package sheet opened by showProviderPackages, kept so dismissProviderSheet can
     * close it on pause or when new search results arrive.
     */
    private var providerSheet: CardRegistrationHandler? = null
    /**
     * Time in milliseconds when the provider sheet opened; onFlightPositionChanged uses it to
     * measure how long the sheet was shown, and it is cleared together with the sheet.
     */
    private var providerSheetOpenedAt: Long? = null
    val args: OneWaySearchResultsFragmentArgs by navArgs()
    /**
     * Callbacks from the horizontal quick-option strip: ShowOptions opens a bottom sheet in the
     * child fragment manager, while Select applies the option at once for the current leg.
     */
    private var quickOptionAdapter = QuickOptionAdapter { action ->
        if (action is QuickOptionAction.ShowOptions) {
            // Time-segment options get the dedicated time-slot sheet; every other option uses the
            // generic multi-option sheet.
            if (action.item is QuickOptionItem.Filter.MultiOptionSelection.TimeSegment) {
                QuickFilterTimeDialog.show(
                    childFragmentManager,
                    action.item as QuickOptionItem.Filter.MultiOptionSelection.TimeSegment
                )
            } else {
                QuickFilterDialog.show(childFragmentManager, action.item)
            }
        } else if (action is QuickOptionAction.Select) {
            // A one-tap option is applied here directly; choices made inside the sheets arrive
            // through onOptionsSelected instead.
            viewModel.applyQuickOption(action.item, getSelectedIndex())
        }
    }
    /**
     * Starts at construction time, so a card tap within the first 300 ms of the fragment's life is
     * rejected by isThrottled.
     */
    private var lastClickTime: Long = System.currentTimeMillis()
    /**
     * Minimum gap in milliseconds between two accepted card taps.
     */
    private val debounceTime = 300

    /**
     * Builds a new ResultsAdapter for the current leg and attaches it. The outbound leg is skipped
     * while its list is empty, whereas the return leg always gets an adapter, even for an empty
     * list.
     */
    private fun setupLocalItems() {
        // Card layout variant for the whole adapter; ResultsAdapter resolves it with
        // FlightCardVariant.fromValue on every bind.
        val variant = RemoteConfig.getInt("FLIGHT_SEARCH_DESIGN_VARIANT")
        if (getSelectedIndex() == 0 && viewModel.getDepartureFlights().isNotEmpty()) {
            // Only the lower bound of the leg's price range is kept; a null range leaves minPrice
            // at 0.
            minPrice = viewModel.getPriceRange(getSelectedIndex())?.first ?: 0
            adapter = ResultsAdapter(
                layoutInflater, this, activity as BaseActivity, true,
                viewModel.getDepartureFlights(), variant
            )
            setupAdapter()
            return
        }
        if (getSelectedIndex() == 1) {
            minPrice = viewModel.getPriceRange(getSelectedIndex())?.first ?: 0
            adapter = ResultsAdapter(
                layoutInflater, this, activity as BaseActivity, true,
                viewModel.getFlightInfoWrappers(), variant
            )
            setupAdapter()
        }
    }

    /**
     * Opens the edit-search dialog seeded with the current request and passengers, and does
     * nothing unless both airports are set. The direct-flight flag is passed as true only when the
     * request's direct field equals 1.
     */
    private fun openEditSearch() {
        if (viewModel.destinationAirport != null && viewModel.departureAirport != null) {
            FlightEditSearchDialogFragment.newInstance(
                viewModel.departureAirport!!,
                viewModel.destinationAirport!!,
                viewModel.searchRequest.departure,
                viewModel.searchRequest.`return`,
                viewModel.searchRequest.cabinClass,
                viewModel.searchRequest.adult,
                viewModel.searchRequest.child,
                viewModel.searchRequest.student,
                viewModel.searchRequest.infant,
                viewModel.searchRequest.senior,
                viewModel.searchRequest.direct == 1
            ).show(childFragmentManager, "fragment_flight_edit_search_dialog")
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.flight_domestic_change_search))
        }
    }

    // Content description used by UI automation.
    private fun setupStatusBar() {
        binding.layoutToolbar.toolbarContent.editSearchView.root.contentDescription = "btn_edit_search"
    }

    /**
     * Attaches the current adapter with a new vertical layout manager and fades the list in from
     * transparent to opaque over 500 ms on an accelerating curve, so every rebuild by
     * setupLocalItems replays the fade.
     */
    private fun setupAdapter() {
        val layoutManager = LinearLayoutManager(activity)
        layoutManager.isAutoMeasureEnabled = false
        binding.recyclerViewFlight.layoutManager = layoutManager
        binding.recyclerViewFlight.adapter = adapter
        val animation: Animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 500L
        animation.interpolator = AccelerateInterpolator()
        binding.recyclerViewFlight.startAnimation(animation)
    }

    /**
     * Runs on the fragment's own lifecycleScope rather than the view's, since it starts in
     * onCreate. repeatOnLifecycle cancels the collection below STARTED and restarts it on each
     * start, and every login event reloads the favourite marks.
     */
    private fun setupLoginEventListener() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sessionHelper.getLoginEvents().collect { viewModel.loadAllFlightFavorites() }
            }
        }
    }

    /**
     * Binds the type 2 message row: the missed-opportunity text, with the phrase searched for
     * below made tappable so that it opens the promoted flights screen.
     */
    private fun onIconLabelBound(binding: ItemNoMoreResultsBinding) {
        val textMessage = binding.textMessage
        val message = ResourceUtils.getString(R.string.missed_opportunity_message)
        val spannable = SpannableString(message)
        // When the resource text lacks this phrase, start is -1 and the message is shown without
        // any span.
        val start = message.indexOf("yeni f\u0131rsatlara")
        if (start >= 0) {
            // Length of the linked phrase
            val end = start + 15
            // ClickableSpan paints its own colour and underline, so updateDrawState overrides
            // both: the link takes the badge colour and no underline.
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openCampaigns()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(requireContext(), R.color.favorites_nights_badge)
                    ds.isUnderlineText = false
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.m3_sys_color_dark_surface_container_high)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textMessage.text = spannable
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan, and
        // the phrase would not respond.
        textMessage.movementMethod = LinkMovementMethod.getInstance()
    }

    private var shareSheetJob: Job? = null

    /**
     * Collects share-sheet events into LoginStateCollector, which shows the share-favourite sheet.
     * The active-job check stops the calls from onResume and onSetupToolbar from starting a second
     * collector; the job lives in the view's scope, so it ends with the view and the next view
     * starts a new one.
     */
    private fun setupFlightSearchCallbacks() {
        if (shareSheetJob?.isActive == true) return
        shareSheetJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.shareSheetEvent.collect(FlightItemSearchResultsFragment.LoginStateCollector(this@OneWaySearchResultsFragment))
        }
    }

    /**
     * Any UI event from the view model redraws the whole result list; flowWithLifecycle pauses
     * collection while the view is below STARTED, its default minimum state.
     */
    private fun loadObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getUiEvents()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect { getResultsAdapter()?.notifyDataSetChanged() }
        }
    }

    /**
     * Maps the flight status to progress and list updates. Success and Completed both rebuild the
     * list, while Failure shows an error dialog whose button returns to the outbound list. It is
     * attached only for the return leg in onResume and detached in onPause.
     */
    fun observeFlightStatus() {
        viewModel.getFlightStatus().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                when (state) {
                    is ResultState.Loading -> showDefaultProgress()
                    is ResultState.Success -> {
                        dismissProgress()
                        showFlightList()
                    }
                    is ResultState.Failure -> {
                        dismissProgress()
                        showFlightStatusError()
                    }
                    is ResultState.Completed -> {
                        dismissProgress()
                        showFlightList()
                    }
                }
            }
        }
    }

    // Route text with at most two segments, then an ellipsis.
    private fun buildFlightRouteSpannable(info: FlightInfo): SpannableString {
        // Worked example with three segments A→B (bus), C→D and D→E. Index 0 gives "A %busIcon% >
        // " plus "B-", because B differs from the next origin C. Index 1 adds "C > " and nothing
        // more, since D matches. Index 2 reaches MAX_VISIBLE_SEGMENTS and adds "... ". The result
        // is "A %busIcon% > B-C > ... ", so the final destination appears only on routes of at
        // most two segments.
        val lastIndex = info.segments.size - 1
        var route = ""
        var index = 0
        for (segment in info.segments) {
            if (index >= MAX_VISIBLE_SEGMENTS) {
                route += "... "
                break
            }
            // marketingAirline holds a transport code here. iconForType turns "train" and "bus"
            // into marker names and anything else into an empty string, which leaves the marker
            // out.
            val icon = segment.marketingAirline?.iconForType()
            route += if (!icon.isNullOrEmpty()) {
                segment.origin + " %" + icon + "% > "
            } else {
                segment.origin + " > "
            }
            if (index == lastIndex) {
                route += segment.destination
            }
            // A gap between one segment's destination and the next segment's origin is written as
            // that destination followed by a dash.
            if (info.segments.size > 1 && index != lastIndex &&
                segment.destination != info.segments[index + 1].origin
            ) {
                route += segment.destination + "-"
            }
            index++
        }
        return buildSpannableWithIcons(route)
    }

    /**
     * The dialog cannot be cancelled; its button removes this screen and reopens the outbound
     * list.
     */
    private fun showFlightStatusError() {
        showErrorDialog(ResourceUtils.getString(R.string.warningTitle), { _, _ -> navigateToDepartureResults() }, false)
    }

    /**
     * Shows the provider package sheet for a flight that offers packages. The sheet's lambda hands
     * back the adapter built here, with this fragment passed as the adapter's listener.
     */
    private fun showProviderPackages(wrapper: FlightInfoWrapper) {
        val providerAdapter = FlightProviderAdapter(
            layoutInflater,
            wrapper.flightInfo,
            viewModel.searchParameters?.passengerCount,
            this,
            wrapper.airlines,
            requireContext()
        )
        providerSheet = CardRegistrationHandler.newInstance { providerAdapter }
        providerSheet?.show(childFragmentManager, "flight-provider-package")
        // Start of the viewing time reported later by onFlightPositionChanged.
        providerSheetOpenedAt = System.currentTimeMillis()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_bff_dialog_shown))
    }

    /**
     * Decides whether the adapter shows its type 2 message row. The row stays hidden when the view
     * model's extra data names no promoted departure or return. Otherwise it is shown only when no
     * flight in the current leg's list is promoted. Example: a promotedDepartureId is set but
     * every listed flight has isPromoted false, so the row with the link to promoted flights
     * appears.
     */
    private fun updateExpandedState() {
        val extra = viewModel.getExtra()
        val promotedFlightId = extra?.promotedDepartureId
        val promotedProvider = extra?.promotedReturnId
        if (promotedFlightId == null && promotedProvider == null) {
            adapter?.setExpanded(false)
        } else {
            val list = if (getSelectedIndex() == 0) {
                viewModel.getDepartureFlights()
            } else {
                viewModel.getFlightInfoWrappers()
            }
            val hasPromoted = list.any { it.isPromoted }
            adapter?.setExpanded(!hasPromoted)
        }
    }

    /**
     * Replaces the list with an empty-state view when the return leg has no flights. Its button
     * starts a new flight search, guarded by context so a tap after detaching does nothing.
     */
    private fun showNoRecordsView() {
        if (getSelectedIndex() == 1 && viewModel.getFlightInfoWrappers().isEmpty()) {
            val view = binding.recyclerViewFlight
            val title = getString(R.string.flight_return_no_flight_title)
            val message = ResourceUtils.getString(R.string.no_result_found)
            val buttonText = ResourceUtils.getString(R.string.flight_new_search)
            showEmptyView(view, EmptyViewState("", title, message, buttonText, buttonStyle = R.raw.lottie_seyahatlerim)) {
                if (context != null) {
                    startFlightSearch(bundleOf())
                }
            }
        }
    }

    /**
     * Fetches with a zero minimum fetch interval, so each call asks the server instead of using
     * cached values; the values are activated only after a successful fetch, and exceptions thrown
     * while starting the fetch are ignored.
     */
    private fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetch(0L).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    remoteConfig.activate().addOnCompleteListener {
                        val title: CharSequence = remoteConfig.getString("search_list_title")
                        title.length
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Opens the full filter screen with the current request, the sort items, the leg and minPrice
     * from the last adapter build; the two price flags are always each other's negation.
     */
    private fun openFilters() {
        val request = viewModel.searchRequest
        val tab = getSelectedIndex()
        val orders = viewModel.getFilterOrderItems().toTypedArray()
        val hasPriceFilter = viewModel.hasPriceFilter()
        val showPriceFilter = !viewModel.hasPriceFilter()
        navigateTo(
            FlightsNavigationActions.filterAction(
                request, orders, minPrice, tab, hasPriceFilter, showPriceFilter, 0, viewModel.isOneWay()
            )
        )
    }

    /**
     * Opens the sort sheet with the current sort, converted to the sheet's item type, or null when
     * none is set; the chosen sort comes back through onFilterSuccess with the FLIGHT_ORDER code.
     */
    private fun showFilterOrder() {
        val items = viewModel.getFilterOrderItems()
        val type = FilterType.FLIGHT_ORDER
        FilterOrderFragment.newInstance(
            type.code,
            viewModel.filterFlightManager.sort?.let { FilterTypeItems.SortDto(it.field, it.direction, it.isDefaultItem) },
            ArrayList(items),
            false,
            resumeHandled
        ).show(childFragmentManager, "filter-order-fragment")
        EventTracker.trackFilterSelected(type, "")
        // Only the first sort sheet after onCreate or onSetupToolbar receives true.
        resumeHandled = false
    }

    // Replaces %trainIcon% / %busIcon% markers with their icons.
    private fun buildSpannableWithIcons(text: String): SpannableString {
        val spanned = SpannableString(text)
        // An ImageSpan covers each marker's characters, so the icon is drawn in place of the
        // marker text. The loops search again from the end of each match, so every occurrence is
        // replaced. Example: in "A %trainIcon% > B" the marker starts at 2 and the span covers 2
        // to 13, the 11 characters of the marker.
        var index = text.indexOf("%trainIcon%")
        while (index != -1) {
            val drawable = requireContext().getDrawable(R.drawable.train_new_24_24)
            // Icons are sized to 11 by 12 dp; an ImageSpan draws its drawable within the
            // drawable's bounds, so the bounds must be set first.
            drawable?.setBounds(0, 0, 11.dpToPx(requireContext()).toInt(), 12.dpToPx(requireContext()).toInt())
            val span = if (drawable != null) ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) else null
            val end = index + 11
            spanned.setSpan(span, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            index = text.indexOf("%trainIcon%", end)
        }
        index = text.indexOf("%busIcon%")
        while (index != -1) {
            val drawable = requireContext().getDrawable(R.drawable.ic_bus_15x17dp)
            drawable?.setBounds(0, 0, 11.dpToPx(requireContext()).toInt(), 12.dpToPx(requireContext()).toInt())
            val span = if (drawable != null) ImageSpan(drawable, ImageSpan.ALIGN_BASELINE) else null
            // 9 is the length of "%busIcon%", as 11 is for "%trainIcon%".
            val end = index + 9
            spanned.setSpan(span, index, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            index = text.indexOf("%busIcon%", end)
        }
        return spanned
    }

    /**
     * Closes the provider sheet if one is open. The fields are cleared before dismiss, so a
     * repeated call returns at once.
     */
    private fun dismissProviderSheet() {
        val sheet = providerSheet ?: return
        providerSheet = null
        providerSheetOpenedAt = null
        sheet.dismiss()
    }

    /**
     * Reports screen and list views for analytics with the current leg's route code and travel
     * date. Values from the search parameters come first, with the view model's own date and route
     * label as fallback. The whole body is wrapped in a try, so tracking errors do not reach
     * onResume.
     */
    private fun showFlightTitleRow() {
        try {
            val isReturn = getSelectedIndex() == 1
            val travelDate = if (isReturn) {
                viewModel.searchParameters?.returnDate ?: viewModel.returnDateApi
            } else {
                viewModel.searchParameters?.departureDate ?: viewModel.getDepartureDateApi()
            }
            val screenName = if (viewModel.hasAppliedFilters()) "" else ""
            val routeCode = viewModel.searchParameters?.getRouteCode(isReturn)
                ?: viewModel.getRouteLabel(isReturn)
            ScreenTracker.trackScreenView(
                screenName,
                FlightScreenInfo(routeCode, travelDate, viewModel.hasAppliedFilters())
            )
            val listRouteCode = viewModel.searchParameters?.getRouteCode(isReturn)
                ?: viewModel.getRouteLabel(isReturn)
            ScreenTracker.trackListView(
                "",
                FlightScreenInfo(listRouteCode, travelDate, viewModel.hasAppliedFilters())
            )
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the filter badge only when at least one filter is active, writes the count and stores
     * the search date for the current leg.
     */
    private fun resetHeaderPrice() {
        val count = viewModel.getActiveFilterCount()
        binding.filterBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.textFilterCount.text = count.toString()
        viewModel.setSearchDate(getSelectedIndex())
    }

    /**
     * Returns to the previous screen, handing a new argument bundle back under SearchFragment's
     * result key.
     */
    private fun openSearchResults() {
        val bundle = SearchFragmentArgs().getArgs()
        navigateBack(SearchFragment.resultKey, bundle)
    }

    /**
     * Full-length variant of buildFlightRouteSpannable, used by the VARIANT_2 card. It has no
     * segment limit, and the dash marker is checked only for segments before the last. Example:
     * A→B then B→C gives "A > B > C"; A→B then D→C gives "A > B-D > C".
     */
    private fun formatRouteLabel(info: FlightInfo): SpannableString {
        val lastIndex = info.segments.size - 1
        var route = ""
        var index = 0
        for (segment in info.segments) {
            val icon = segment.marketingAirline?.iconForType()
            route += if (!icon.isNullOrEmpty()) {
                segment.origin + " %" + icon + "% > "
            } else {
                segment.origin + " > "
            }
            if (index == lastIndex) {
                route += segment.destination
            } else if (info.segments.size > 1 &&
                segment.destination != info.segments[index + 1].origin
            ) {
                route += segment.destination + "-"
            }
            index++
        }
        return buildSpannableWithIcons(route)
    }

    /**
     * Turns a transport code into the marker name that buildSpannableWithIcons replaces. Unknown
     * codes give an empty string, which leaves the marker out.
     */
    private fun String.iconForType(): String = when (this) {
        "train" -> "trainIcon"
        "bus" -> "busIcon"
        else -> ""
    }

    /**
     * Wired to the edit-search button in onSetupToolbar; it opens the edit-search dialog.
     */
    private fun onFavoriteClick(v: View) {
        openEditSearch()
    }

    /**
     * Wired to the favourite button. When canDecrement is true for the search hash, toggleFavorite
     * handles the search directly; otherwise the list picker opens and the search is added to the
     * chosen list.
     */
    private fun onEditSearchClick(v: View) {
        val key = viewModel.getSearchRequest2()?.searchHash ?: ""
        if (viewModel.canDecrement(key)) {
            viewModel.toggleFavorite(isSearchFavorite = true, searchKey = key)
            return
        }
        showPriceSheet { listId -> viewModel.addSearchToFavorites(listId) }
    }

    /**
     * Wired to the toolbar back button. On the return leg it pops back to the outbound list; on
     * the outbound leg it switches the search container to the flight tab.
     */
    private fun onSearchHistoryClick(v: View) {
        if (getSelectedIndex() == 1) {
            getNavController().popBackStack()
            return
        }
        sendActiveSegment(SearchContainerViewModel.FLIGHT_TAB)
    }

    private fun onSortClick(v: View) {
        showFilterOrder()
    }

    private fun onFilterClick(v: View) {
        openFilters()
    }

    /** debounce gate for the row handlers. */
    private fun isThrottled(): Boolean {
        // Returns true and records the time when at least debounceTime ms have passed since the
        // last accepted tap. Taps inside the window return false and do not move it. Example: with
        // a tap accepted at 1,000 ms, a tap at 1,200 ms is rejected and one at 1,300 ms is
        // accepted.
        val now = System.currentTimeMillis()
        if (now - lastClickTime < debounceTime) return false
        lastClickTime = now
        return true
    }

    /**
     * Reports a failed search to the search tracker with the error message and the request's
     * fields. isOneWay and isDomestic default to true when there are no search parameters, and any
     * exception is swallowed.
     */
    private fun trackSearch(message: String) {
        try {
            if (viewModel.tripType.value == TripType.MultiDestination) {
                viewModel.searchRequest.origin
            }
            val searchHash = viewModel.getSearchRequest2()?.searchHash ?: ""
            val requestId = viewModel.filterState?.requestId ?: ""
            val origin = viewModel.searchRequest.origin
            val departureDate = viewModel.searchRequest.departure
            val returnDate = viewModel.searchRequest.`return`
            val adult = viewModel.searchRequest.adult
            val child = viewModel.searchRequest.child
            val infant = viewModel.searchRequest.infant
            val student = viewModel.searchRequest.student
            val senior = viewModel.searchRequest.senior
            val direct = viewModel.searchRequest.direct
            val isOneWay = viewModel.searchParameters?.isOneWay ?: true
            val destination = viewModel.searchRequest.destination
            SearchTracker.trackFlightSearch(
                searchHash, message, requestId, origin, departureDate, returnDate, adult, child,
                infant, student, senior, direct, isOneWay, destination,
                viewModel.searchParameters?.isDomestic ?: true
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Navigates to the outbound list (argument 0), popping up to and including this result
     * destination so the failed screen does not stay on the back stack.
     */
    private fun navigateToDepartureResults() {
        val directions = FlightsNavigationActions.onewayAction(0)
        getNavController().navigate(
            directions.actionId,
            directions.arguments,
            NavOptions.Builder().setPopUpTo(R.id.oneWaySearchResultsFragment, true).build()
        )
    }

    /**
     * Target of the link in the message row; both promoted-flight arguments are passed as null.
     */
    private fun openCampaigns() {
        navigateTo(FlightsNavigationActions.onewayToPromotedFlightsAction(null, null))
    }

    /**
     * Applies a date picked for one leg. A departure date also recomputes the date range, while a
     * return date stores the search date and navigates back with a result. Both end with
     * refreshAdapter(false), which updates the search parameters without rebinding. The view model
     * takes day, month and year, the reverse of this method's order.
     */
    private fun applyReturnDate(type: FlightLegType, year: Int, month: Int, day: Int) {
        if (type == FlightLegType.Departure) {
            viewModel.setDepartureDate(day, month, year)
            viewModel.setDateRange(selectedIndex = getSelectedIndex())
        } else {
            viewModel.setSearchDate(day, month, year)
            openSearchResults()
        }
        refreshAdapter(false)
    }

    /**
     * Tap handling for a card, dropped entirely when isThrottled rejects it. On either leg, a
     * flight with provider packages opens the package sheet first; otherwise it is selected
     * straight away.
     */
    private fun handleFlightClick(wrapper: FlightInfoWrapper, position: Int) {
        if (isThrottled()) {
            if (getSelectedIndex() == 0) {
                val packages = wrapper.flightInfo.providerPackages
                if (!packages.isNullOrEmpty()) {
                    showProviderPackages(wrapper)
                    return
                }
                showDepartureFlight(wrapper)
                return
            }
            if (getSelectedIndex() == 1) {
                val packages = wrapper.flightInfo.providerPackages
                if (!packages.isNullOrEmpty()) {
                    showProviderPackages(wrapper)
                    return
                }
                showReturnFlight(wrapper)
            }
        }
    }

    /**
     * Called when AllFilterFlightFragment posts its result on the activity fragment manager. The
     * bundle is not read; the current leg's search request is rebuilt.
     */
    private fun onFilterResult(requestKey: String, bundle: Bundle) {
        viewModel.setSearchRequest(getSelectedIndex())
    }

    /**
     * Stores a date without the follow-up steps of applyReturnDate: no date range, navigation or
     * refresh.
     */
    private fun setDepartureDateNoReset(type: FlightLegType, year: Int, month: Int, day: Int) {
        if (type == FlightLegType.Departure) {
            viewModel.setDepartureDate(day, month, year)
            return
        }
        viewModel.setSearchDate(day, month, year)
    }

    /**
     * Opens the favourite list picker. The callback receives a list id, either from an existing
     * list or from a list the view model creates by name, and dismissing the picker is reported to
     * the view model.
     */
    private fun showPriceSheet(onListSelected: (Int) -> Unit) {
        FavoriteListPicker.show(
            requireContext(),
            sessionHelper,
            { listId -> onListSelected(listId) },
            { listName ->
                viewModel.createFavoriteList(listName) { listId -> onListSelected(listId) }
            },
            { viewModel.onFavoriteListDismissed() }
        )
    }

    /**
     * Selects an outbound flight and records it for crash reports and selection insights. A
     * one-way trip records the chosen pair and goes straight to checkout; a round trip loads the
     * return flights instead.
     */
    private fun showDepartureFlight(wrapper: FlightInfoWrapper) {
        viewModel.selectDepartureFlight(wrapper)
        FirebaseCrashlytics.getInstance().setCustomKey("", wrapper.flightKey ?: "unknown")
        FlightSelectionTracker.trackSelection(viewModel.searchRequest, wrapper.getTotalPrice(), false)
        if (viewModel.isOneWay()) {
            val selected = viewModel.getWrapper()
            if (selected != null) {
                setupProviderPackages(selected, viewModel.getReturnWrapper())
            }
            viewModel.proceedToCheckout()
            return
        }
        viewModel.loadReturnFlights()
    }

    /**
     * Clears every filter and refreshes the badge; showFlightList calls it first on every rebuild.
     */
    private fun showPriceHistory() {
        viewModel.resetFilters()
        resetHeaderPrice()
    }

    /**
     * Selects a return flight, records both flights and proceeds to checkout; the tracker's last
     * argument is true here and false on the outbound path.
     */
    private fun showReturnFlight(wrapper: FlightInfoWrapper) {
        viewModel.selectReturnFlight(wrapper)
        val selected = viewModel.getWrapper()
        if (selected != null) {
            setupProviderPackages(selected, viewModel.getReturnWrapper())
        }
        FirebaseCrashlytics.getInstance().setCustomKey("", wrapper.flightKey ?: "unknown")
        FlightSelectionTracker.trackSelection(viewModel.searchRequest, wrapper.getTotalPrice(), true)
        viewModel.proceedToCheckout()
    }

    /**
     * Tags the searched-flight event and user attributes through Insider. The cheapest prices are
     * read at index 0 of the current leg's list, so an empty list throws and the catch leaves the
     * event untagged; getValue also throws for a missing key.
     */
    private fun trackInsiderSearch() {
        val defaultValue: Number = 0
        try {
            viewModel.markSearchTracked()
            val params = viewModel.getInsiderParams()
            if (getSelectedIndex() == 0) {
                params["min_price"] = viewModel.getDepartureFlights()[0].getTotalPrice()
                params["min_price_text"] = formatPrice(viewModel.getDepartureFlights()[0].getTotalPrice())
            } else {
                params["min_price"] = viewModel.getFlightInfoWrappers()[0].getTotalPrice()
                params["min_price_text"] = formatPrice(viewModel.getFlightInfoWrappers()[0].getTotalPrice())
            }
            params["is_domestic"] = viewModel.searchParameters?.isDomestic ?: false
            params["is_member"] = viewModel.isMember()
            params[""] = viewModel.getCheapestPrice()
            params["min_price_aa"] = viewModel.getMinAirlinePrice()
            params["min_price_text_aa"] = formatPrice(viewModel.getMinAirlinePrice())
            params["min_price_provider"] = viewModel.getMinProviderPrice()
            params["min_price_text_provider"] = formatPrice(viewModel.getMinProviderPrice())
            var ratio = 0.0
            if (viewModel.getMinProviderPrice() > 0.0) {
                // Share saved by the airline price against the cheapest provider price. Example:
                // an airline price of 900 and a provider price of 1000 give 1 - 0.9 = 0.1, written
                // as 10 in the text below. A provider price of 0 keeps the ratio at 0, so nothing
                // is divided by zero.
                ratio = 1 - viewModel.getMinAirlinePrice() / viewModel.getMinProviderPrice()
                params["price_ratio"] = ratio
            } else {
                params["price_ratio"] = 0.0
            }
            val ratioText = String.format("", ratio * 100.0)
            params["price_ratio_text"] = "%" + ratioText
            val insider = Insider.Instance
            insider.tagInsiderEvent("ft_searched_flight", params)
            val attributes = HashMap<String, Any?>()
            // The day count is read through its text form; text that is not a number becomes 0.
            attributes["ft_last_searched_departure_days"] =
                params.getValue("departure_days_to_flight").toString().toDoubleOrNull() ?: defaultValue
            attributes["ft_last_searched_destination_city"] = params.getValue("destination_city")
            attributes["ft_last_searched_origin_city"] = params.getValue("origin_city")
            attributes["ft_last_searched_min_price_text"] =
                params.getValue("min_price_text")
            // The return day count exists only for some searches, so it is copied only when the
            // key is present.
            if (params.containsKey("return_days_to_flight")) {
                attributes["ft_last_searched_return_days"] =
                    params.getValue("return_days_to_flight").toString().toDoubleOrNull() ?: defaultValue
            }
            insider.setInsiderAttributes(attributes)
        } catch (e: Exception) {
        }
    }

    /**
     * Sends one list-view event chosen by filters, trip type and leg, then the Insider search
     * event. With filters applied, only one-way trips send a list event; without filters, one-way
     * trips, round-trip outbound legs and return legs each have their own event.
     */
    private fun showTitleRow() {
        if (viewModel.hasAppliedFilters()) {
            if (viewModel.isOneWay()) {
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_flight_list_gidis_international))
            }
        } else if (viewModel.isOneWay()) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_flight_list_gidis_domestic_oneway))
        } else if (getSelectedIndex() == 0) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_flight_list_gidis_domestic))
        } else {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_flight_list_donus))
        }
        trackInsiderSearch()
    }

    /**
     * Reports the result view with a promoted_flight flag. The flag is false when no promoted ids
     * exist; otherwise it tells whether the current leg's list contains a promoted flight.
     */
    private fun showHeaderMessage() {
        val extra = viewModel.getExtra()
        val promotedFlightId = extra?.promotedDepartureId
        val promotedProvider = extra?.promotedReturnId
        if (promotedFlightId == null && promotedProvider == null) {
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.app_view_search_results),
                hashMapOf("promoted_flight" to "false")
            )
            return
        }
        val list = if (getSelectedIndex() == 0) {
            viewModel.getDepartureFlights()
        } else {
            viewModel.getFlightInfoWrappers()
        }
        val hasPromoted = list.any { it.isPromoted }
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.app_view_search_results),
            hashMapOf("promoted_flight" to hasPromoted.toString())
        )
    }

    /**
     * Row tap from the card binding. Restricted flights and flights with a warning send extra
     * tracking events before the shared throttled tap path.
     */
    override fun showFlightDetails(
        isSelected: Boolean,
        index: Int,
        adapterPosition: Int,
        flightInfo: FlightInfoWrapper,
    ) {
        if (flightInfo.isRestricted) EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_favorite_searches_click))
        if (flightInfo.hasWarning() == true) EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_search_result_sponsor_selected))
        handleFlightClick(flightInfo, index)
    }

    /**
     * Opens the price-alert dialog in the child fragment manager under the "price-alert" tag.
     */
    fun showBradaRo() {
        BradaRoDialogFragment.newInstance().show(childFragmentManager, "price-alert")
    }

    fun onBannerClick(position: Int) {
    }

    /** Return date picker. */
    override fun showLoading() {
        // Allows return dates up to 365 days from now. The earliest date comes from adjusting the
        // departure and return dates across both airports' time zones, falling back to
        // getMaxDate() when that yields null. Each airport's zone falls back to the device zone
        // when missing.
        val maxDate = DateTime(Date()).plusDays(365)
        val destinationZone = viewModel.destinationAirport?.timeZone
            ?.let { TimeZoneUtils.parseTimeZone(it) } ?: TimeZone.getDefault()
        val departureZone = viewModel.departureAirport?.timeZone
            ?.let { TimeZoneUtils.parseTimeZone(it) } ?: TimeZone.getDefault()
        val departureDate = DateUtils.parseDate(viewModel.searchRequest.departure)
        val returnDate = DateUtils.parseDate(viewModel.searchRequest.`return`)
        val minDate = TimeZoneUtils.adjustFlightDates(departureDate, returnDate, departureZone, destinationZone).second
            ?: viewModel.getMaxDate()

        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            ResourceUtils.getString(R.string.new_calendar_return_date_title),
            DateUtils.parseDate(viewModel.searchRequest.`return`),
            minDate,
            maxDate.toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    viewModel.setSearchDate(
                        CalendarUtils.dayOfMonth(startDate),
                        CalendarUtils.month(startDate),
                        CalendarUtils.year(startDate)
                    )
                    openSearchResults()
                    refreshAdapter(false)
                }
            },
            destinationZone.id
        )
    }

    /**
     * Explains virtual interlining in an info dialog, with one text when the filter state reports
     * such flights and another otherwise.
     */
    override fun showEmptyState() {
        if ((viewModel.filterState?.hasViFlight == true)) {
            InfoDialogFragment(ResourceUtils.getString(R.string.virtual_interlining_description))
                .show(childFragmentManager, "info_virtual_interlining")
            return
        }
        InfoDialogFragment(ResourceUtils.getString(R.string.virtual_interlining_description_manuel))
            .show(childFragmentManager, "info_virtual_interlining")
    }

    /**
     * Previous-day action. On the outbound leg it resets the requests and recomputes the date
     * range. On the return leg it sets the return flight from the destination code, but only when
     * the return date is empty. Each path refreshes the search parameters and sends its own event.
     */
    override fun clearResults() {
        if (getSelectedIndex() == 0) {
            viewModel.resetRequests()
            viewModel.setDateRange(selectedIndex = getSelectedIndex())
            refreshAdapter(false)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_domestic_departure_prev_day))
            return
        }
        if (getSelectedIndex() == 1) {
            if (viewModel.isReturnDateEmpty()) {
                viewModel.setReturnFlight(viewModel.getDestinationFlightCode())
            }
            refreshAdapter(false)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_domestic_return_prev_day))
        }
    }

    /**
     * Departure date picker, limited to the range from today in the departure airport's zone to
     * 365 days ahead; a choice updates the departure date and date range.
     */
    fun showDepartureDatePicker() {
        val maxDate = DateTime(Date()).plusDays(365)
        val zone = viewModel.departureAirport?.timeZone
            ?.let { TimeZoneUtils.parseTimeZone(it) } ?: TimeZone.getDefault()
        val today = TimeZoneUtils.nowInTimeZone(zone)
        CalendarDialog.showSingleDateDialog(
            parentFragmentManager,
            ResourceUtils.getString(R.string.new_calendar_deprature_date_title),
            DateUtils.parseDate(viewModel.searchRequest.departure),
            today,
            maxDate.toDate(),
            object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    viewModel.setDepartureDate(
                        CalendarUtils.dayOfMonth(startDate),
                        CalendarUtils.month(startDate),
                        CalendarUtils.year(startDate)
                    )
                    viewModel.setDateRange(selectedIndex = getSelectedIndex())
                    refreshAdapter(false)
                }
            },
            zone.id
        )
    }

    /**
     * Shows an informational dialog with a single OK button that only closes it.
     */
    override fun showMessage(message: String) {
        if (message != null) {
            showDialogWithIcon(
                ResourceUtils.getString(R.string.notice),
                message,
                ResourceUtils.getString(R.string.ok_common),
                "",
                { _, _ -> },
                true,
                ResourceUtils.getDrawable(R.drawable.ic_info_green)
            )
        }
    }

    /**
     * Rebuilds the whole list state. It first resets all filters, then sets the prompt for the
     * leg, hidden when that leg's list is empty, and rebinds the layout variables. It then builds
     * a new adapter, adds the empty view for an empty return list and decides whether the message
     * row shows. executePendingBindings applies the bindings at once instead of on the next frame.
     */
    fun showFlightList() {
        showPriceHistory()
        if (getSelectedIndex() == 0 && viewModel.getDepartureFlights().isNotEmpty()) {
            binding.textSelectTitle.visibility = View.VISIBLE
            binding.textSelectTitle.text = ResourceUtils.getString(R.string.please_select_origin_flight)
        } else if (getSelectedIndex() == 1 && viewModel.getFlightInfoWrappers().isNotEmpty()) {
            binding.textSelectTitle.visibility = View.VISIBLE
            binding.textSelectTitle.text = ResourceUtils.getString(R.string.please_select_return_flight)
        } else {
            binding.textSelectTitle.visibility = View.GONE
        }
        binding.setSelectedIndex(getSelectedIndex())
        viewModel.setSearchText(viewModel.getSearchText())
        resetHeaderPrice()
        binding.setFragment(this)
        binding.setViewModel(viewModel)
        binding.setSearchInfo(viewModel.getSearchInfo())
        setupLocalItems()
        if (getSelectedIndex() == 1 && viewModel.getFlightInfoWrappers().isEmpty()) {
            showNoRecordsView()
        }
        updateExpandedState()
        binding.executePendingBindings()
    }

    /**
     * Rebuilds the search request for the current leg; filter and sort changes end here unless
     * they were batched.
     */
    fun resetSearchIfNeeded() {
        viewModel.setSearchRequest(getSelectedIndex())
    }

    /**
     * Updates the search parameters for the leg; only force rebinds the view model and flushes the
     * binding immediately, and the list adapter itself is not touched.
     */
    fun refreshAdapter(force: Boolean) {
        viewModel.setSearchParameters(getSelectedIndex())
        if (force) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    fun getResultsAdapter(): ResultsAdapter? {
        return adapter
    }

    /**
     * Leg of this screen from the navigation arguments: 0 for the outbound list, 1 for the return
     * list.
     */
    fun getSelectedIndex(): Int {
        return args.flightDirection
    }

    /**
     * Reuses the flight stored by onFlightAction, with -1 as the position when none is stored; the
     * !! throws if no flight was stored.
     */
    fun onFlightClicked() {
        val flight = viewModel.getSelectedFlight()!!
        val position = viewModel.getSelectedPosition().value
        handleFlightClick(flight, position ?: -1)
    }

    override fun onRefresh() {
        // Reloads results and posts an empty bundle under SearchFragment's result key on the
        // activity fragment manager before leaving.
        viewModel.reloadFlights()
        getActivityFragmentManager().setFragmentResult(SearchFragment.resultKey, bundleOf())
        // A round trip's return list sits on its outbound list: both go back to the form, which runs the new search.
        repeat(getSelectedIndex() + 1) { navigateBack() }
    }

    /**
     * Result of a sort or filter sheet. The value is cast to its filter's type and stored in the
     * manager; a value of the wrong type is stored as null, which clears that filter. Unchecked
     * list casts check only the container, not the elements. CLEAR_FILTER stores nothing but still
     * goes through the selection update.
     */
    override fun onFilterSuccess(filterType: Int, value: Any?, isBatch: Boolean) {
        val manager = viewModel.filterFlightManager
        @Suppress("UNCHECKED_CAST")
        if (filterType != FilterType.CLEAR_FILTER.code) {
            if (filterType == FilterType.FLIGHT_ORDER.code) {
                manager.sort = (value as? FilterTypeItems.SortDto)?.let { SortDto(it.field, it.direction, it.defaultItem) }
            } else if (filterType == FilterType.FLIGHT_TRANSFER.code) {
                manager.filter.transfer = value as? List<String>
            } else if (filterType == FilterType.FLIGHT_AIRLINE.code) {
                manager.filter.airline = value as? List<String>
            } else if (filterType == FilterType.FLIGHT_TIME_SEGMENT.code) {
                if (value == null) {
                    manager.filter.time_segment = null
                } else {
                    manager.filter.time_segment = value as? Pair<FilterTimeParameter, FilterTimeParameter>
                }
            } else if (filterType == FilterType.FLIGHT_TICKET_PRICE.code) {
                manager.filter.ticket_price = value as? PriceFilterDto
            } else if (filterType == FilterType.FLIGHT_AIRPORT.code) {
                manager.filter.airport = value as? List<String>
            } else if (filterType == FilterType.FLIGHT_BAGGAGE.code) {
                manager.filter.baggage = value as? List<String>
            } else if (filterType == FilterType.FLIGHT_DURATION.code) {
                manager.filter.durationFilterRange = value as? DurationFilterRange
            } else {
                FilterType.ALL_FILTERS.code
            }
        }
        // Selection marks. The sort counts as selected unless it is the default or absent, a list
        // counts when non-empty, and any other value counts when not null. Example: an empty
        // airline list marks the airline filter unselected.
        if (filterType == FilterType.FLIGHT_ORDER.code) {
            val sort = manager.sort
            manager.updateItemSelection(filterType, !(sort?.isDefaultItem ?: true))
        } else if (value is ArrayList<*>) {
            manager.updateItemSelection(filterType, value.size > 0)
        } else {
            manager.updateItemSelection(filterType, value != null)
        }
        // Batched results skip the new search, so several filters can be stored before a single
        // request.
        if (!isBatch) {
            resetSearchIfNeeded()
        }
    }

    override fun onOptionsSelected(
        type: FilterType,
        option: QuickOptionItem.Filter.MultiOptionSelection?,
        selectedItems: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>
    ) {
        viewModel.applyQuickFilter(type, selectedItems, getSelectedIndex())
    }

    /**
     * Takes two date-time strings: the departure and, when non-empty, the return. The departure is
     * always stored first. On the return leg with a return date, the return date is applied with
     * navigation back, and the method stops there. Otherwise any return date is stored quietly,
     * and the departure is applied again with its date range and refresh. Joda's monthOfYear is
     * 1-based.
     */
    override fun onResult(departureDate: String, s1: String) {
        val depDate = DateParser.parseDateTimeString(departureDate)
        setDepartureDateNoReset(FlightLegType.Departure, depDate.year, depDate.monthOfYear, depDate.dayOfMonth)
        if (!s1.isNullOrEmpty() && getSelectedIndex() == 1) {
            val retDate = DateParser.parseDateTimeString(s1)
            applyReturnDate(FlightLegType.Landing, retDate.year, retDate.monthOfYear, retDate.dayOfMonth)
            return
        }
        if (!s1.isNullOrEmpty()) {
            val retDate = DateParser.parseDateTimeString(s1)
            setDepartureDateNoReset(FlightLegType.Landing, retDate.year, retDate.monthOfYear, retDate.dayOfMonth)
        }
        applyReturnDate(FlightLegType.Departure, depDate.year, depDate.monthOfYear, depDate.dayOfMonth)
    }

    /**
     * Favourite icon on a card. A flight that is not a favourite goes through the list picker and
     * is then added, followed by a share-sheet check; a favourite one is passed to toggleFavorite.
     */
    override fun onFlightSelected(ticketPrice: FlightInfoWrapper) {
        if (!ticketPrice.isFavorite()) {
            showPriceSheet { listId ->
                viewModel.addToFavorites(listId, ticketPrice)
                viewModel.shouldShowShareSheet(SearchViewModel.SearchMode.Flight)
            }
            return
        }
        viewModel.toggleFavorite(ticketPrice, false)
    }

    /**
     * Handles a package chosen in the provider sheet. It logs the variant, the whole seconds the
     * sheet was open and the index, then stores the package on the flight, or null when the index
     * is out of range. It then continues with the normal selection for the leg. Example: a sheet
     * opened at 10,000 ms and a choice at 14,500 ms give 4 seconds; without an open time the
     * duration is 0.
     */
    override fun onFlightPositionChanged(flightInfoWrapper: FlightInfoWrapper, flightPosition: Int) {
        // Nothing happens before the list adapter exists.
        if (adapter != null) {
            val now = System.currentTimeMillis()
            val opened = providerSheetOpenedAt ?: System.currentTimeMillis()
            val duration = (now - opened) / 1000
            val variant = RemoteConfig.getInt("SHOW_BFF_WITH_LINE_BULLETS")
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.ft_bff_selected),
                hashMapOf(
                    ResourceUtils.getString(R.string.param_bff_variant) to variant.toString(),
                    ResourceUtils.getString(R.string.param_timestamp) to duration.toString(),
                    ResourceUtils.getString(R.string.param_index) to flightPosition.toString()
                )
            )
            val packages = flightInfoWrapper.flightInfo.providerPackages
            flightInfoWrapper.flightInfo.selectedProviderPackage = packages?.getOrNull(flightPosition)
            when (getSelectedIndex()) {
                0 -> showDepartureFlight(flightInfoWrapper)
                1 -> showReturnFlight(flightInfoWrapper)
            }
        }
    }

    override fun onFilterReset() {
    }

    /**
     * Opens the flight detail dialog for a card and remembers the flight and position for
     * onFlightClicked. The titles depend on completion and leg. The outbound leg of a one-way trip
     * shows the total-price subtitle, a round trip's outbound leg shows the departure price, and
     * the return leg shows the return price. Position -1 sets the dialog's boolean flag.
     */
    override fun onFlightAction(h: FlightMatrixLayout?, flight: FlightInfoWrapper, isComplete: Boolean, position: Int) {
        viewModel.setSelectedFlight(flight)
        // While the screen is resumed, setting this value fires the selected-position observer,
        // which redraws the old and new rows.
        viewModel.getSelectedPosition().value = position
        val title: String
        val subtitle: String
        if (isComplete) {
            title = ResourceUtils.getString(R.string.title_origin_flight_new)
            subtitle = ResourceUtils.getString(R.string.title_departure_price)
        } else {
            when (getSelectedIndex()) {
                0 -> {
                    title = ResourceUtils.getString(R.string.title_origin_flight_new)
                    subtitle = if (!viewModel.isOneWay()) {
                        ResourceUtils.getString(R.string.title_departure_price)
                    } else {
                        getString(R.string.total_price_lower)
                    }
                }
                1 -> {
                    title = ResourceUtils.getString(R.string.title_return_flight_new)
                    subtitle = ResourceUtils.getString(R.string.title_return_price)
                }
                else -> {
                    title = ""
                    subtitle = ""
                }
            }
        }
        FirebaseCrashlytics.getInstance().setCustomKey("miniDetail", flight.flightKey ?: "unknown")
        if (position == -1) {
            FlightDetailDialog.newInstance(title, subtitle, true).show(childFragmentManager, "flight-detail")
        } else {
            FlightDetailDialog.newInstance(title, subtitle, false).show(childFragmentManager, "flight-detail")
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_view_item))
    }

    override fun onTabChanged(whichFlight: Int, isComplete: Boolean) {
    }

    /**
     * Opens the price graph dialog for the current route and dates; a missing request id is sent
     * as an empty string.
     */
    fun onRefreshRequested() {
        PriceGraphDialog.create(
            viewModel.searchRequest.departure,
            viewModel.filterState?.requestId ?: "",
            viewModel.searchRequest.`return`,
            viewModel.searchRequest.origin,
            viewModel.searchRequest.destination
        ).show(childFragmentManager, "price-graph")
    }

    /**
     * Sends the back press through the activity's dispatcher, so registered back callbacks run,
     * and then tracks it.
     */
    fun handleBackRequested() {
        activity?.onBackPressedDispatcher?.onBackPressed()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.bt_back_search))
    }

    override val toolbarTitle: String
        get() = ""

    /**
     * When search data exists, marks it to be saved, posts it under SearchBusFragment's result
     * code on the activity fragment manager and switches the container to the bus tab.
     */
    override fun onBack2() {
        if (viewModel.getSearchData() != null) {
            viewModel.getSearchData()?.saveToDb = true
            val bundle = bundleOf("arg_search_parameters" to viewModel.getSearchData())
            getActivityFragmentManager().setFragmentResult(SearchBusFragment.resultCode, bundle)
            sendActiveSegment(SearchContainerViewModel.BUS_TAB)
        }
    }

    /**
     * Records both flight keys in one crash-report key, where a missing return flight prints as
     * null, and announces the redirect to the flight information screen to accessibility services.
     */
    fun setupProviderPackages(origin: FlightInfoWrapper, roundtrip: FlightInfoWrapper?) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("", "${origin.flightKey} && ${roundtrip?.flightKey}")
        binding.root.announceForAccessibility(ResourceUtils.getString(R.string.accessibility_redirecting_to_flight_info_screen))
    }

    /**
     * Besides selecting the leg and starting the login listener, it consumes a pending flight
     * detail. The field is cleared before navigating, so the passenger screen opens only once. The
     * invoice data keeps the city id only when the city name is missing or empty, and the foreign
     * city code only when it is not. Other missing values become empty text or 0, and the country
     * name gets a default.
     */
    override fun onCreate(saved: Bundle?) {
        super.onCreate(saved)
        resumeHandled = true
        viewModel.onTabSelected(getSelectedIndex())
        setupLoginEventListener()
        if (viewModel.flightDetail != null) {
            val response = viewModel.flightDetail!!
            viewModel.flightDetail = null
            val invoiceData = response.detail.invoiceDefaultData
            val cityName = invoiceData.cityName ?: ""
            val isEmptyCity = cityName == ""
            val cityId = if (isEmptyCity) invoiceData.cityId else 0
            val foreignCityCode = if (!isEmptyCity) invoiceData.foreignCityCode else ""
            val countryCode = invoiceData.countryCode ?: ""
            val townName = invoiceData.townName ?: ""
            val townId = invoiceData.townId ?: 0
            val countryName = invoiceData.countryName ?: "Türkiye"
            val newInvoiceData = InvoiceData(cityId = cityId, countryCode = countryCode, townName = townName, townId = townId, cityName = cityName, countryName = countryName, foreignCityCode = foreignCityCode)
            navigateTo(FlightsNavigationActions.onewayToPassengersAction(newInvoiceData))
        }
    }

    /**
     * Drops every LiveData observer registered in onResume, including the flight status one,
     * because onResume adds new observers each time. The provider sheet is also closed here.
     */
    override fun onPause() {
        super.onPause()
        viewModel.getSelectedPosition().removeObservers(viewLifecycleOwner)
        viewModel.getErrorState().removeObservers(viewLifecycleOwner)
        viewModel.getFavoriteAddedEvent().removeObservers(viewLifecycleOwner)
        viewModel.getBannerEvent().removeObservers(viewLifecycleOwner)
        viewModel.getIsFavorite().removeObservers(viewLifecycleOwner)
        viewModel.getUpdatedItemPosition().removeObservers(viewLifecycleOwner)
        viewModel.getLoginRequired().removeObservers(viewLifecycleOwner)
        viewModel.errorMessage.removeObservers(viewLifecycleOwner)
        viewModel.progressState.removeObservers(viewLifecycleOwner)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.getNavigateToResults().removeObservers(viewLifecycleOwner)
        viewModel.loadingState2.removeObservers(viewLifecycleOwner)
        viewModel.getFavoritesChanged().removeObservers(viewLifecycleOwner)
        viewModel.getSortEvent().removeObservers(viewLifecycleOwner)
        viewModel.getSearchResult().removeObservers(viewLifecycleOwner)
        viewModel.getSearchInitialized().removeObservers(viewLifecycleOwner)
        viewModel.getQuickOptions().removeObservers(viewLifecycleOwner)
        viewModel.getFlightStatus().removeObservers(viewLifecycleOwner)
        viewModel.getRefreshSignal().removeObservers(viewLifecycleOwner)
        dismissProviderSheet()
    }

    /**
     * Attaches all LiveData observers for the current leg; onPause removes them again. LiveData
     * delivers the latest value to each new observer, so one-shot values such as loadingState2 are
     * reset after use.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onTabSelected(getSelectedIndex())
        if (getSelectedIndex() == 1) {
            observeFlightStatus()
        }
        // Redraws the previously selected row, when there is one, and the newly selected row.
        viewModel.getSelectedPosition().observe(viewLifecycleOwner) {
            if (viewModel.getPreviousSelectedPosition() != -1) {
                getResultsAdapter()?.notifyItemChanged(viewModel.getPreviousSelectedPosition())
            }
            getResultsAdapter()?.notifyItemChanged(viewModel.getSelectedPosition().value!!)
        }
        // Redraws one row after an item change, ignoring an index beyond the end of the current
        // leg's list.
        viewModel.getUpdatedItemPosition().observe(viewLifecycleOwner) { index ->
            if ((viewModel.getDepartureFlights().size > index && getSelectedIndex() == 0) ||
                (viewModel.getFlightInfoWrappers().size > index && getSelectedIndex() == 1)
            ) {
                getResultsAdapter()?.notifyItemChanged(index)
            }
        }
        // When the event is true, a confirm dialog offers two choices. One runs a new search by
        // setting loadingState, which the loadingState observer turns into a request; the other
        // switches back to the flight tab.
        viewModel.getFavoriteAddedEvent().observe(viewLifecycleOwner) { enabled ->
            if (enabled) {
                showConfirmDialog(
                    ResourceUtils.getString(R.string.notice),
                    ResourceUtils.getString(R.string.no_results_found),
                    ResourceUtils.getString(R.string.search_again),
                    ResourceUtils.getString(R.string.reset_filter_alert),
                    { _, _ -> viewModel.loadingState.value = true },
                    { _, _ -> sendActiveSegment(SearchContainerViewModel.FLIGHT_TAB) },
                    false
                )
            }
        }
        // Swaps the favourite button's background and plays the bounce animation on every change.
        viewModel.getIsFavorite().observe(viewLifecycleOwner) { isFavorite ->
            if (isFavorite!!) {
                binding.layoutToolbar.toolbarContent.favoriteButton.setBackgroundResource(R.drawable.liked_btn)
            } else {
                binding.layoutToolbar.toolbarContent.favoriteButton.setBackgroundResource(R.drawable.ic_icon_not_favorite)
            }
            binding.layoutToolbar.toolbarContent.favoriteButton.bounce()
        }
        viewModel.getUpdatedItemPosition().observe(viewLifecycleOwner) { index ->
            if ((viewModel.getDepartureFlights().size > index && getSelectedIndex() == 0) ||
                (viewModel.getFlightInfoWrappers().size > index && getSelectedIndex() == 1)
            ) {
                getResultsAdapter()?.notifyItemChanged(index)
            }
        }
        viewModel.getRefreshSignal().observe(viewLifecycleOwner) {
            getResultsAdapter()?.notifyDataSetChanged()
        }
        // Once the search is initialised, favourites reload when the request has airports.
        // Sister-airport suggestions open their own screen instead of the list.
        viewModel.getSearchInitialized().observe(viewLifecycleOwner) { initialized ->
            if (initialized) {
                if (viewModel.getSearchRequest2()?.airports != null) {
                    viewModel.loadAllFlightFavorites()
                }
                if (viewModel.getSearchRequest2()?.sisterAirports != null) {
                    navigateTo(
                        FlightsNavigationActions.sisterAirportsAction(
                            viewModel.departureAirport,
                            viewModel.destinationAirport
                        )
                    )
                } else {
                    showFlightList()
                }
            }
        }
        // Any emission opens the login screen as a new activity.
        viewModel.getLoginRequired().observe(viewLifecycleOwner) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        }
        // Opens the return leg of the results.
        viewModel.getNavigateToResults().observe(viewLifecycleOwner) {
            navigateTo(FlightsNavigationActions.onewayAction(1))
        }
        // The chosen flight's detail is loaded (proceedToCheckout): on to the passengers.
        viewModel.loadingState2.observe(viewLifecycleOwner) { loaded ->
            if (loaded) {
                // Cleared first because LiveData would otherwise redeliver true to the next
                // observer and navigate again on every resume.
                viewModel.loadingState2.value = false
                navigateTo(FlightsNavigationActions.onewayToPassengersAction(viewModel.flightDetail?.detail?.invoiceDefaultData))
            }
        }
        // Each error message is shown and then reported with the request data by trackSearch.
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showMessage2(message)
            trackSearch(message)
        }
        viewModel.progressState.observe(viewLifecycleOwner) { visible ->
            setLoadingVisible(visible)
        }
        // An error coded "sister" opens the sister-airports screen; any other error shows a
        // non-cancellable dialog that navigates back.
        viewModel.getErrorState().observe(viewLifecycleOwner) { error ->
            if (error != null) {
                if (error.code == "sister") {
                    navigateTo(
                        FlightsNavigationActions.sisterAirportsAction(
                            viewModel.departureAirport,
                            viewModel.destinationAirport
                        )
                    )
                } else {
                    showErrorDialog(error.message, { _, _ -> navigateBack() }, false)
                }
            }
        }
        // True starts a new search for the leg: the parameters are set, the in-progress flag is
        // cleared and the request is rebuilt.
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoadingState ->
            if (isLoadingState) {
                viewModel.setSearchParameters(getSelectedIndex())
                viewModel.setSearchInProgress(false)
                resetSearchIfNeeded()
            }
        }
        // New search results close any open provider sheet.
        viewModel.getSearchResult().observe(viewLifecycleOwner) {
            dismissProviderSheet()
        }
        // When favourites changed, the adapter is rebuilt and the message row decided again; the
        // search state and badge are reset on every emission.
        viewModel.getFavoritesChanged().observe(viewLifecycleOwner) { changed ->
            if (changed) {
                setupLocalItems()
                updateExpandedState()
            }
            viewModel.resetSearchState2()
            resetHeaderPrice()
        }
        // Null lists are ignored, so the strip keeps its last options.
        viewModel.getQuickOptions().observe(viewLifecycleOwner) { options ->
            if (options != null) {
                quickOptionAdapter.submitList(options)
            }
        }
        setupFlightSearchCallbacks()
        // On the return leg, when an outbound flight is chosen, the selected-flight flag is
        // cleared. The outbound flight's provider package name is then parsed as a colour for the
        // stripe.
        if (viewModel.getWrapper() != null && getSelectedIndex() == 1) {
            viewModel.getShowSelectedFlight().value = false
            val colorName = viewModel.getWrapper()?.flightInfo?.providerPackage?.name
            if (colorName != null) {
                val color = ColorParser.parseColor(colorName)
                binding.layoutSelectedFlight.viewProviderColor.setBackgroundColor(color)
            }
        }
        resetHeaderPrice()
        showFlightTitleRow()
    }

    /**
     * Listens for the full filter screen's result on the activity fragment manager, tied to the
     * view lifecycle so the listener goes away with the view. When the view model's selected tab
     * differs from this leg, the leg is selected and its initial search prepared. Tracking, remote
     * config, the UI event collector and toolbar setup follow.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getActivityFragmentManager().setFragmentResultListener(
            AllFilterFlightFragment.getFilterResultKey(),
            viewLifecycleOwner
        ) { requestKey, bundle -> onFilterResult(requestKey, bundle) }
        viewModel.setSearchText(viewModel.getSearchText())
        if (viewModel.selectedTab != getSelectedIndex()) {
            viewModel.onTabSelected(getSelectedIndex())
            viewModel.setInitialSearch(getSelectedIndex())
        }
        showTitleRow()
        fetchRemoteConfig()
        if (!viewCreated) setupStatusBar()
        loadObservers()
        onSetupToolbar()
    }

    /**
     * Shares a plain-text message through the system chooser. It holds the search parameter URL
     * and the short search URL passed through AdjustLinkBuilder; a missing short URL is passed as
     * an empty string.
     */
    fun shareSearchResults() {
        val searchUrl = AdjustLinkBuilder.withAdjustLink(viewModel.getSearchRequest2()?.shortSearchUrl ?: "")
        val shareText = "${viewModel.searchParamsUrl}\n$searchUrl"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareText)
        }
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share)))
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_search_share))
    }

    /**
     * Wires the toolbar and the quick-option strip and ends by rebuilding the list. The outbound
     * leg reports whether a promoted flight is listed, and the search's favourite state is
     * checked. Filters are cleared through showPriceHistory before the initial search is marked.
     */
    fun onSetupToolbar() {
        setupFlightSearchCallbacks()
        if (getSelectedIndex() == 0) showHeaderMessage()
        resumeHandled = true
        viewModel.checkFavoriteStatus(viewModel.getSearchRequest2()?.searchHash ?: "")
        // The edit-search button opens the edit dialog through onFavoriteClick, and the favourite
        // button below toggles favourites through onEditSearchClick.
        binding.layoutToolbar.toolbarContent.editSearchView.buttonEditSearch.setOnClickListener(::onFavoriteClick)
        showPriceHistory()
        viewModel.setInitialSearch(getSelectedIndex(), true)
        binding.layoutToolbar.toolbarContent.favoriteButton.setOnClickListener(::onEditSearchClick)
        binding.layoutToolbar.toolbarContent.shareView.onShareClickListener = { shareSearchResults() }
        binding.layoutToolbar.toolbarContent.buttonBack.setOnClickListener(::onSearchHistoryClick)
        binding.buttonSort.setOnClickListener(::onSortClick)
        binding.buttonFilter.setOnClickListener(::onFilterClick)
        binding.recyclerViewQuickOptions.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        val recyclerView = binding.recyclerViewQuickOptions
        // setHasFixedSize says adapter changes do not change the strip's own size, so updates skip
        // relayout of the RecyclerView. Four items are prefetched and up to ten off-screen views
        // are kept in the cache.
        recyclerView.setHasFixedSize(true)
        val manager = recyclerView.layoutManager as LinearLayoutManager
        manager.initialPrefetchItemCount = 4
        manager.isItemPrefetchEnabled = true
        recyclerView.setItemViewCacheSize(10)
        recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                return false
            }
        }
        binding.recyclerViewQuickOptions.adapter = quickOptionAdapter
        showFlightList()
    }

    override fun scrollToPosition(pos: Int) {
        binding.recyclerViewFlight.scrollToPosition(pos)
    }

    override fun applySelection(currentView: FlightMatrixLayout) {
    }

    /**
     * Next-day counterpart of clearResults. The outbound leg resets the previous requests and
     * recomputes the date range. The return leg sets the return flight from the origin code, but
     * only when the departure date is empty.
     */
    fun clearPreviousResults() {
        if (getSelectedIndex() == 0) {
            viewModel.resetPreviousRequests()
            viewModel.setDateRange(selectedIndex = getSelectedIndex())
            refreshAdapter(false)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_domestic_departure_next_day))
            return
        }
        if (getSelectedIndex() == 1) {
            if (viewModel.isDepartureDateEmpty()) {
                viewModel.setReturnFlight(viewModel.getOriginFlightCode())
            }
            refreshAdapter(false)
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.ft_domestic_return_next_day))
        }
    }

    fun onPriceAlertsClick() {
        navigateTo(FlightsNavigationActions.bradaRoAction())
    }

    fun onBackClick() {
        handleBackRequested()
    }

    /**
     * The progress value is ignored; the default progress view is shown.
     */
    override fun showProgress(progress: Int) = showDefaultProgress()

    override fun showError() = showFlightStatusError()

    /** Login done: the favourite marks of the list follow the new session. */
    override fun onConfirm() = viewModel.loadAllFlightFavorites()

    /** The edited search is ready: search again. */
    override fun onSearchReady() = onRefresh()

    override fun onEditDismissed() {
    }

    override fun onDialogDismissed() {
    }

    /**
     * Reloads favourite marks; RefreshFavoritesAction wraps this call for the share-favourite
     * sheet.
     */
    fun loadFavoriteFlights() = viewModel.loadAllFlightFavorites()

    /**
     * Entry point through which BindFavoriteAction opens the favourite list picker.
     */
    fun bindFavorite(callback: (Int) -> Unit) = showPriceSheet(callback)

    companion object {
        // Segments shown before the route text ends with an ellipsis; buildFlightRouteSpannable
        // and buildRouteText both use it.
        private const val MAX_VISIBLE_SEGMENTS = 2
        private const val ARG_FLIGHT_SEARCH_REQUEST = "flightSearchRequest"
    }

    /**
     * Holder for a flight card row, view type 0.
     */
    class ViewHolderFlightCard(val binding: ItemFlightResultBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the type 1 row, bound only with the action handler.
     */
    class ViewHolderButton(val binding: ItemPriceAlertBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holder for the type 2 message row, with the link to promoted flights.
     */
    class ViewHolderIconLabel(val binding: ItemNoMoreResultsBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Adapter over one leg's flights plus up to two extra rows. A type 1 row sits at the position
     * the view model computes when it has a search result, and a type 2 message row sits right
     * after it while expanded. Every bind turns the adapter position back into an item index
     * through adjustedPosition.
     */
    inner class ResultsAdapter(
        private var inflater: LayoutInflater,
        private val actionHandler: FlightListener,
        private val context: BaseActivity,
        private var isCompact: Boolean,
        private var items: List<FlightInfoWrapper>,
        private val variant: Int
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Whether the type 2 message row is present; it changes only through setExpanded.
         */
        private var expanded = false

        /**
         * Default card layout: the route and transfer rows are visible, duration and route detail
         * are hidden, and layout type 1 is used.
         */
        private fun bindDefault(b: ItemFlightResultBinding) {
            b.layoutRoute.root.show()
            b.layoutTransfer.root.show()
            b.layoutDuration.root.hide()
            b.layoutRouteDetail.root.hide()
            b.layoutFlightInfo.setLayoutType(1)
            b.layoutFlightInfo.flightLastSeat.hide()
        }

        /**
         * VARIANT_2 layout: a route detail row with the full route label and a stop icon replaces
         * the route and transfer rows. The duration and its icon show only for non-blank text.
         * Stop icons follow lastSegmentIndex: 0 is direct, 1 one stop, 2 two stops, and anything
         * higher, such as 3, uses the many-stops icon.
         */
        private fun bindVariant2(holder: ViewHolderFlightCard, position: Int, adjustedPosition: Int) {
            holder.binding.layoutRoute.root.hide()
            holder.binding.layoutTransfer.root.hide()
            holder.binding.layoutDuration.root.show()
            holder.binding.layoutRouteDetail.root.show()
            holder.binding.layoutRouteDetail.textRoute.text =
                formatRouteLabel(items[adjustedPosition].flightInfo)
            val wrapper = items[adjustedPosition]
            holder.binding.layoutFlightInfo.setFlightInfo(wrapper)
            holder.binding.layoutFlightInfo.setLayoutType(2)
            val durationText = wrapper.durationText
            if (!durationText.isBlank()) {
                holder.binding.layoutDuration.flightDurationStr.show()
                holder.binding.layoutDuration.flightDurationStr.text = durationText
                holder.binding.layoutDuration.imageView10.show()
            } else {
                holder.binding.layoutDuration.flightDurationStr.hide()
                holder.binding.layoutDuration.imageView10.hide()
            }
            val imageResId = when (wrapper.lastSegmentIndex) {
                0 -> R.drawable.ic_route_direct
                1 -> R.drawable.ic_route_one_stop
                2 -> R.drawable.ic_route_two_stops
                else -> R.drawable.ic_route_more_stops
            }
            holder.binding.layoutRouteDetail.imageTransfer.setImageDrawable(
                ContextCompat.getDrawable(holder.binding.layoutRouteDetail.imageTransfer.context, imageResId)
            )
        }

        /**
         * Joins four values with fixed separator tokens into the content description.
         * onBindViewHolder passes the cell name, the enuId, the comma-joined airline codes and the
         * price breakdown, in that order.
         */
        private fun headerDescription(airport: String, time: String, gate: String, seat: String): String {
            return airport + "&&data-flight-id;" + time + "&&airline;" + gate + "&&provider;" + seat
        }

        // Maps an adapter position to an item index, skipping the search form and header rows.
        private fun adjustedPosition(position: Int): Int {
            // Example: with the type 1 row at 3 and the message row at 4, positions 0 to 2 map to
            // items 0 to 2, position 5 to item 3 and position 6 to item 4. Without a search result
            // the form position is -1, so the message row sits at 0 and position 1 maps to item 0.
            val formPosition = if (viewModel.hasSearchResult()) {
                viewModel.findBottomFilterItem(items.size)
            } else {
                -1
            }
            val headerPosition = if (expanded) headerPosition() else -1
            val shifted = if (formPosition >= 0 && position > formPosition) position - 1 else position
            return if (headerPosition >= 0 && position > headerPosition) shifted - 1 else shifted
        }

        /**
         * The message row always directly follows the type 1 row, and it falls to position 0 when
         * there is no search result.
         */
        private fun headerPosition(): Int {
            val formPosition = if (viewModel.hasSearchResult()) {
                viewModel.findBottomFilterItem(items.size)
            } else {
                -1
            }
            return formPosition + 1
        }

        /**
         * Favourite click on a card, forwarded to the action handler with the item at the index
         * captured when the row was bound.
         */
        private fun onItemActionClick(position: Int, view: View) {
            actionHandler.onFlightSelected(items[position])
        }

        /**
         * Plain route text for the card binding, limited to MAX_VISIBLE_SEGMENTS like
         * buildFlightRouteSpannable but without dash markers. Example: A→B, B→C gives "A > B > C".
         * For a train or bus segment, an image span at the icon's intrinsic size covers the origin
         * text.
         */
        private fun buildRouteText(wrapper: FlightInfoWrapper): CharSequence {
            val builder = SpannableStringBuilder()
            val lastIndex = wrapper.segments.size - 1
            var index = 0
            for (segment in wrapper.segments) {
                if (index >= MAX_VISIBLE_SEGMENTS) {
                    builder.append("... ")
                    break
                }
                val origin: String = segment.origin
                val drawable: Drawable? = when (segment.marketingAirline) {
                    TransportType.TRAIN.code -> requireContext().getDrawable(R.drawable.is_train)
                    TransportType.BUS.code -> requireContext().getDrawable(R.drawable.is_bus)
                    else -> null
                }
                if (drawable != null) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
                    builder.append(origin)
                    builder.setSpan(imageSpan, builder.length - origin.length, builder.length, 0)
                } else {
                    builder.append(origin)
                }
                builder.append(" > ")
                if (index == lastIndex) {
                    builder.append(segment.destination)
                }
                index++
            }
            return builder
        }

        /**
         * Counts the items plus one for the type 1 row when the view model has a search result and
         * one for the message row while expanded. Example: 20 flights with both rows give 22.
         */
        override fun getItemCount(): Int {
            val formCount = if (viewModel.hasSearchResult()) 1 else 0
            val headerCount = if (expanded) 1 else 0
            return CollectionUtils.size(items) + formCount + headerCount
        }

        /**
         * Returns type 1 at the computed row position, type 2 at the message row and 0 for flight
         * cards; onCreateViewHolder picks the layout from this value.
         */
        override fun getItemViewType(i: Int): Int {
            if (viewModel.hasSearchResult() && i == viewModel.findBottomFilterItem(items.size)) {
                return 1
            }
            if (expanded && i == headerPosition()) {
                return 2
            }
            return 0
        }

        /**
         * Redraws the whole list only when the flag actually changes, because the row count and
         * every later position shift with it.
         */
        fun setExpanded(expand: Boolean) {
            if (expanded != expand) {
                expanded = expand
                notifyDataSetChanged()
            }
        }

        /**
         * Binds a row by holder type. Flight cards read their item at the adjusted index, while
         * the binding also receives the raw adapter position.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val adjustedPosition = adjustedPosition(position)
            if (holder is ViewHolderFlightCard) {
                holder.binding.setFlightInfo(items[adjustedPosition])
                holder.binding.setActionHandler(actionHandler)
                holder.binding.setIsCompact(isCompact)
                holder.binding.setPosition(position)
                holder.binding.setAdjustedPosition(adjustedPosition)
                holder.binding.setRouteText(buildRouteText(items[adjustedPosition]).toString())
                holder.binding.setPassengerCount(viewModel.searchParameters?.passengerCount)
                holder.binding.setBannerImage(viewModel.getBannerAt(adjustedPosition)?.image)
                holder.binding.setShowVirtualInterlining((viewModel.filterState?.hasViFlight == true))
                // The airline strips get their adapters on a holder's first bind and are only
                // refilled after that, because holders are recycled for other flights.
                if (holder.binding.layoutFlightInfo.recyclerViewAirlineIcons.adapter == null) {
                    holder.binding.layoutFlightInfo.recyclerViewAirlineIcons.adapter =
                        AirlineIconAdapter(items[adjustedPosition].airlines)
                    holder.binding.layoutFlightInfo.recyclerViewAirlineNames.adapter =
                        AirlineNameAdapter(items[adjustedPosition].airlines)
                } else {
                    (holder.binding.layoutFlightInfo.recyclerViewAirlineNames.adapter as AirlineNameAdapter)
                        .setItems(items[adjustedPosition].airlines)
                    (holder.binding.layoutFlightInfo.recyclerViewAirlineIcons.adapter as AirlineIconAdapter)
                        .setItems(items[adjustedPosition].airlines)
                }
                val flightInfo = items[adjustedPosition].flightInfo
                val enuId = flightInfo.enuId
                val priceBreakdown = flightInfo.priceBreakdown?.toString() ?: ""
                val airlines = items[adjustedPosition].airlines.joinToString(",") { it.code }
                // Content descriptions for UI automation: the stop count is tagged 0 for direct
                // flights and 1 for any other, and the cell is tagged by trip type together with
                // the flight's id, airlines and price breakdown.
                if (!viewCreated) {
                    holder.binding.layoutTransfer.textStopCount.contentDescription =
                        if (items[adjustedPosition].lastSegmentIndex == 0) {
                            "flight_transfer_stopcount_0"
                        } else {
                            "flight_transfer_stopcount_1"
                        }
                    holder.binding.root.contentDescription = headerDescription(
                        if (viewModel.isOneWay()) "flight_departure_cell" else "flight_return_cell",
                        enuId.orEmpty(),
                        airlines,
                        priceBreakdown
                    )
                }
                holder.binding.layoutRoute.textRoute.text =
                    buildFlightRouteSpannable(items[adjustedPosition].flightInfo)
                holder.binding.layoutFlightInfo.imageFavorite.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (items[adjustedPosition].isFavorite()) R.drawable.ic_favorited else R.drawable.ic_favorite
                    )
                )
                // The click listener is replaced on each bind, so it always refers to the flight
                // this holder currently shows.
                holder.binding.layoutFlightInfo.imageFavorite.setOnClickListener { view ->
                    onItemActionClick(adjustedPosition, view)
                }
                // Variants other than DEFAULT and VARIANT_2 leave the card as the binding laid it
                // out.
                when (FlightCardVariant.fromValue(variant)) {
                    FlightCardVariant.DEFAULT -> bindDefault(holder.binding)
                    FlightCardVariant.VARIANT_2 -> bindVariant2(holder, position, adjustedPosition)
                    else -> {}
                }
                // Binding values are applied now, so the row has its final content before
                // RecyclerView measures it.
                holder.binding.executePendingBindings()
                return
            }
            if (holder is ViewHolderButton) {
                holder.binding.setActionHandler(actionHandler)
                return
            }
            if (holder is ViewHolderIconLabel) {
                onIconLabelBound(holder.binding)
            }
        }

        /**
         * Type 1 builds the price-alert row, and type 2 builds the message row with 5 dp side and
         * top margins and a 10 dp bottom margin. Any other type builds a flight card.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType != 1) {
                if (viewType != 2) {
                    val binding = ItemFlightResultBinding.inflate(inflater)
                    // Layout managers and spacing decorations are added once per holder here;
                    // adding them in onBindViewHolder would stack another decoration on every
                    // recycle.
                    binding.layoutFlightInfo.recyclerViewAirlineIcons.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val spacing = resources.getDimensionPixelSize(R.dimen.airline_icon_spacing)
                    binding.layoutFlightInfo.recyclerViewAirlineIcons.addItemDecoration(SpacingItemDecoration(spacing))
                    binding.layoutFlightInfo.recyclerViewAirlineNames.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    val nodeSpacing = resources.getDimensionPixelSize(R.dimen.airline_name_spacing)
                    binding.layoutFlightInfo.recyclerViewAirlineNames.addItemDecoration(SpacingItemDecoration(nodeSpacing))
                    return ViewHolderFlightCard(binding)
                }
                val messageBinding = ItemNoMoreResultsBinding.inflate(inflater, parent, false)
                val params = ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                val horizontalMargin = 5.dpToPx(parent.context).toInt()
                val topMargin = 5.dpToPx(parent.context).toInt()
                params.setMargins(horizontalMargin, topMargin, horizontalMargin, 5.dpToPx(parent.context).toInt() + topMargin)
                messageBinding.root.layoutParams = params
                return ViewHolderIconLabel(messageBinding)
            }
            val footerBinding = ItemPriceAlertBinding.inflate(inflater)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.isAutoMeasureEnabled = false
            return ViewHolderButton(footerBinding)
        }
    }
}

/**
 * Subclass that overrides nothing of the screen and serves as a home for small function, observer
 * and collector objects; setupFlightSearchCallbacks uses its LoginStateCollector.
 */
class FlightItemSearchResultsFragment : OneWaySearchResultsFragment() {

    /**
     * Function0 that returns the same provider adapter on every call.
     */
    class AdapterProvider(
        private val adapter: FlightProviderAdapter
    ) : Function0<FlightProviderAdapter> {
        override fun invoke(): FlightProviderAdapter {
            return adapter
        }
    }
    /**
     * Supplies the fragment's arguments and throws IllegalStateException, naming the fragment,
     * when none were set.
     */
    class ArgumentsProvider(
        private val fragment: Fragment
    ) : Function0<Bundle> {
        override fun invoke(): Bundle {
            return fragment.arguments ?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
    /**
     * Handles each share-sheet event. It looks the sheet up by tag on the activity fragment
     * manager and shows a new one only when none is present, so repeated events do not stack
     * sheets. Flight and FlightSearch modes pick different body texts, and the sheet receives a
     * RefreshFavoritesAction for reloading favourites.
     */
    class LoginStateCollector(
        private val fragment: OneWaySearchResultsFragment
    ) : FlowCollector<SearchViewModel.SearchMode> {
        override suspend fun emit(it: SearchViewModel.SearchMode) {
            val fm = fragment.activityFragmentManager
            if (fm.findFragmentByTag("ShareFavoriteBottomSheetFragment") == null) {
                val message = when (it) {
                    SearchViewModel.SearchMode.Flight -> ResourceUtils.getString(R.string.share_favorites_integrated_search_body)
                    SearchViewModel.SearchMode.FlightSearch -> ResourceUtils.getString(R.string.share_favorites_search_body)
                }

                val sheet = ShareFavoriteBottomSheet.newInstance(
                    RefreshFavoritesAction(fragment),
                    message
                )
                sheet.show(fm, "ShareFavoriteBottomSheetFragment")
            }
        }
    }
    /**
     * Reloads the fragment's favourite marks when invoked.
     */
    class RefreshFavoritesAction(
        private val fragment: OneWaySearchResultsFragment
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.loadFavoriteFlights()
        }
    }
    class FlingListener : RecyclerView.OnFlingListener() {
        override fun onFling(velocityX: Int, velocityY: Int): Boolean {
            velocityX.coerceIn(-MAX_VELOCITY_SPEED, MAX_VELOCITY_SPEED)
            // Returning false leaves the fling to the RecyclerView's default handling.
            return false
        }
    }
    companion object {
        const val MAX_VELOCITY_SPEED = 8000
    }
    /**
     * Runs once a list id is picked: it shows a short confirmation toast, adds the favourite and
     * requests the share sheet in FlightSearch mode, which LoginStateCollector shows with that
     * mode's text.
     */
    class FavoriteAction(
        private val fragment: FlightItemSearchResultsFragment
    ) : Function1<Int, Unit> {
        override fun invoke(it: Int) {
            Toast.makeText(fragment.requireContext(), "Uçuş favorilere eklendi", Toast.LENGTH_SHORT).show()
            (fragment.viewModel as SearchViewModel).addFavorite(it)

            (fragment.viewModel as SearchViewModel).shouldShowShareSheet(mode = SearchViewModel.SearchMode.FlightSearch)
        }
    }
    /**
     * Opens the favourite list picker through bindFavorite, with the callback wrapped in
     * NestedIndexCallback.
     */
    class BindFavoriteAction(
        private val fragment: FlightItemSearchResultsFragment,
        private val callback: Function1<Int, Unit>
    ) : Function0<Unit> {
        override fun invoke() {
            fragment.bindFavorite(NestedIndexCallback(callback))
        }
    }

    /**
     * Forwards the list id unchanged to the wrapped callback.
     */
    class IndexCallback(
        private val callback: Function1<Int, Unit>
    ) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            callback.invoke(p1)
        }
    }

    /**
     * Same forwarding as IndexCallback; BindFavoriteAction wraps its callback in this class.
     */
    class NestedIndexCallback(
        private val callback: Function1<Int, Unit>
    ) : Function1<Int, Unit> {
        override fun invoke(p1: Int) {
            callback.invoke(p1)
        }
    }

    /**
     * Observer wrapper around a function. It equals any other observer that is also a
     * FunctionAdapter with the same function and hashes by that function, so two wrappers of one
     * function compare as the same observer.
     */
    class FunctionObserver(
        private val function: Function1<Any?, Unit>
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(p0: Any?) {
            function.invoke(p0)
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun getFunctionDelegate(): Function<*> = function

        override fun hashCode(): Int = getFunctionDelegate().hashCode()
    }
    /**
     * Maps an airline to its code alias, for use as a text transform such as in joinToString.
     */
    object AirlineCodeAlias : Function1<Airlines, CharSequence> {
        override fun invoke(it: Airlines): CharSequence = it.getCodeAlias()
    }

    // Listens for login events for as long as the enclosing coroutine runs.
    class LoginEventListener(
        private val fragment: FlightItemSearchResultsFragment
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            LogoutEvents.logoutState.collect(LoginEventCollector(fragment))
        }
    }

    /**
     * Each emitted login state, true or false alike, becomes a call to onLoginStateChanged; the
     * value itself is not read.
     */
    class LoginEventCollector(
        private val fragment: FlightItemSearchResultsFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            (fragment.viewModel as SearchViewModel).onLoginStateChanged()
        }
    }
}
