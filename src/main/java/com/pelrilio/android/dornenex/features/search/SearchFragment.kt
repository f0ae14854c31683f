/*
 * Drives the flight search form: it fills the shared SearchViewModel from whichever input is at
 * hand (fragment arguments, a deep link, favourites, saved search history or the device location),
 * keeps the trip-type layout and radio buttons in step with the view model, opens the date,
 * airport and passenger pickers, and starts a search. onCreate copies the arguments into one-shot
 * fields, onViewCreated may pass them to the view model through bindReadyData and registers
 * fragment-result listeners, and onResume attaches LiveData observers that onPause detaches again.
 * A search either navigates to the results screen or, for a country destination, runs in place,
 * and each onSearchClicked call clears the one-shot fields so a later bind does not replay them.
 * After most state changes the binding gets the view model again and executePendingBindings runs,
 * so the layout shows the new values at once.
 */
package com.pelrilio.android.dornenex.features.search

import app.analytics.EventTracker
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseFragment
import calendar.dialog.CalendarDialog
import app.picker.DateSelectListener
import com.airbnb.lottie.LottieDrawable
import com.dornenex.common.util.AccessibilityChecker2 as AccessibilityChecker
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.FlightLegType
import com.dornenex.common.util.RemoteConfig
import com.dornenex.common.util.TimeZoneUtils
import com.dornenex.common.util.TripDirection
import com.dornenex.common.util.TripType
import com.dornenex.common.util.isEmptyText
import com.dornenex.common.util.vibrate
import com.dornenex.model.entity.FavoriteFlights
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.entity.flights.Destination
import com.dornenex.model.entity.flights.Origin
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.response.DeepLinkResponse
import com.dornenex.model.response.FlightSearchInterimResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.application.HomeActivity
import com.pelrilio.android.dornenex.features.search.customview.ActiveFlightRecommendationView
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel
import com.pelrilio.android.dornenex.features.search.editsearch.FlightEditSearchDialogFragment
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaOnSearchArgs
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2 as show
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.databinding.FlightSearchBinding2
import app.databinding.ListHeaderBinding
import calendarutil.addDays
import calendarutil.dayOfMonth
import calendarutil.month
import calendarutil.year
import app.date.DateFormats
import app.date.DateParser
import app.deeplink.DeepLinkViewModel
import app.flight.featured.FeaturedFlightUiModel
import app.flight.featured.PromotedFlightUiModel
import filter.FilterSelectionListener
import history.HistoryAdapter as HomeHistoryAdapter
import history.HistoryItem as SearchHistoryItem
import kotlinx.coroutines.launch
import location.LocationHelper
import app.search3.SearchMultiDestinationFragment
import app.extensions2.isConnected
import org.joda.time.DateTime
import preferences.AppPreferences
import app.home.model.ActiveTripRecommendationUiModel
import app.home.model.PromotedTabItemUiModel
import app.search2.SearchCallbacks
import app.search2.SearchTriggerOnFeaturedFlight
import app.tracking.TrackingClient
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject

/**
 * Besides hosting the form, the fragment receives SearchCallbacks: onSearchStarted opens the
 * return-date picker and onSearchFinished the departure-date picker, while onSearchReady and
 * onEditDismissed do nothing.
 */
class SearchFragment : BaseFragment<FlightSearchBinding2, SearchViewModel>(R.layout.fragment_search_flight), FilterSelectionListener, SearchCallbacks, FlightEditSearchDialogFragment.FlightEditSearchListener {

    /**
     * Written only from coroutines in the view lifecycle scope: onSearchClicked stores the current
     * tab and updateFlightType the trip type.
     */
    @Inject
    lateinit var dorneNexPreferences: AppPreferences

    /**
     * Used in onResume to select the tab given by SearchContainerViewModel.currentTab(), unless
     * the share sheet is showing.
     */
    @Inject
    lateinit var searchContainerViewModel: SearchContainerViewModel

    /**
     * Created on the first showMultiDestinationFragment call and reused afterwards, so it keeps
     * the deepLinkResponse that was current at that first call.
     */
    private var multiDestinationFragment: SearchMultiDestinationFragment? = null

    /**
     * Only bindReadyData reads it, and only its current deepLinkResult value; the deepLinkResponse
     * argument decides whether that read happens at all.
     */
    @Inject
    lateinit var deepLinkViewModel: DeepLinkViewModel

    /**
     * Built in setupRecentSearches during onBindingCreated and stays null before that; the
     * homeHistoryItems observer in onResume hands it each new list.
     */
    var recentSearchAdapter: HomeHistoryAdapter? = null
        private set

    /**
     * Set from the arguments, or forced to true in onCreate when the deep link reports a complete
     * search; bindReadyData then searches once, and onSearchClicked sets it back to false.
     */
    private var startSearchAutomatically = false

    /**
     * A one-shot argument that onSearchClicked clears; whether it is null at the end of
     * bindReadyData decides whether the side panel tint and header texts get their default values.
     */
    private var deepLinkResponse: DeepLinkResponse? = null

    /**
     * A one-shot argument with the highest priority in bindReadyData; onSearchClicked clears it.
     */
    private var flightToBusInfo: SearchParameters? = null

    /**
     * Comes from the arguments or from the "arg_flight_offer" fragment result, and is cleared by
     * onSearchClicked.
     */
    private var flightOffer: FlightOffer? = null

    /**
     * Read from the arguments in onCreate; onViewCreated shows the activation popup once and sets
     * it back to false.
     */
    private var showActivationMessage: Boolean = false

    /**
     * Lazy because requireActivity() needs the fragment to be attached; the helper is first built
     * inside requestLocation.
     */
    private val locationClient by lazy {
        LocationHelper(requireActivity(), true)
    }

    /**
     * A public listener that toggles the flight type in the view model, pushes the change to the
     * layout at once and records an analytics event.
     */
    val onClickListener = View.OnClickListener {
        viewModel.updateFlightType()
        binding.setSearchViewModel(viewModel)
        binding.executePendingBindings()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_rewards_show_message))
    }

    /**
     * Carries a pending featured flight and its analytics event from showSearchError to the
     * departure-date picker; while shouldTrigger is set, the picker starts on today and the flight
     * is applied once a date is picked, and the state is cleared after selection.
     */
    private val dateSelectionState = SearchTriggerOnFeaturedFlight()

    override val toolbarTitle: String
        get() = ""

    /**
     * Items without search parameters do nothing; otherwise the parameters and their extra are
     * applied and a search starts with the loading flag set.
     */
    fun onFlightSelected(item: PromotedFlightUiModel) {
        val params = item.searchParameters
        if (params != null) {
            viewModel.applySearchParameters(params)
            viewModel.setExtra(params.extra)
            onSearchClicked(showLoading = true)
        }
    }

    /**
     * Shows the multi-destination form: the child fragment goes into frame_base, the one-way
     * container is hidden and radioTwo, the button onTripTypeChanged maps to setTripType(false,
     * true), is checked.
     */
    private fun showMultiDestinationLayout() {
        showMultiDestinationFragment()
        // Has to follow showMultiDestinationFragment, which ends by hiding this same frame; with
        // the two lines swapped the multi-destination form would stay hidden.
        binding.multiDestinationFrame.isVisible = true
        binding.flightOneWayContainer.isVisible = false
        binding.radioTwo.isChecked = true

        binding.setSearchViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Runs only while a featured flight is pending: it switches to the one-way layout and then
     * applies the flight. The single-date listener calls it before updateDepartureDate, so the
     * date the user picked is written last.
     */
    private fun applySearchDateRange() {
        if (dateSelectionState.shouldTrigger && dateSelectionState.flight != null) {
            hideMultiDestination()
            viewModel.applyFeaturedFlight(dateSelectionState.flight!!)
        }
    }

    /**
     * Each call replaces frame_base with the single cached instance and adds a
     * "searchMultiDestination" back-stack entry. onBindingCreated calls it as well as
     * showMultiDestinationLayout.
     */
    private fun showMultiDestinationFragment() {
        if (multiDestinationFragment == null) {
            multiDestinationFragment = SearchMultiDestinationFragment.newInstance(deepLinkResponse)
        }
        multiDestinationFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.frame_base, it)
                .addToBackStack("searchMultiDestination")
                .commit()
        }
        // Callers that want the form visible set this back to true afterwards, as
        // showMultiDestinationLayout does.
        binding.multiDestinationFrame.isVisible = false
    }

    /**
     * Every listener is registered on the activity's fragment manager, so results from screens
     * outside this fragment reach it. Setting a listener again for the same key replaces the old
     * one, so running this on each onViewCreated does not stack listeners. The first three
     * listeners are tied to the fragment's lifecycle and the rest to the view's.
     */
    private fun registerFragmentResultListeners() {
        // Another screen hands over a full saved state: it is restored and a search runs right
        // away, with the loading flag taken from "search-param-extra" (false when absent).
        getActivityFragmentManager().setFragmentResultListener(resultKey, this) { _, result ->
            viewModel.restoreState(result)
            onSearchClicked(showLoading = result.getBoolean("search-param-extra", false))
        }

        // The offer is stored in the field as well, and the search that follows clears it again
        // through onSearchClicked.
        getActivityFragmentManager().setFragmentResultListener("arg_flight_offer", this) { _, result ->
            flightOffer = result.getParcelable<FlightOffer>("arg_flight_offer")
            flightOffer?.let {
                viewModel.applyFlightOffer(it)
                onSearchClicked()
            }
        }

        // A picked history entry wins over a picked airport and also sets the trip type. Without
        // one, the type field chooses the leg: the Landing value sets the destination, and any
        // other value, null included, sets the origin.
        getActivityFragmentManager().setFragmentResultListener("RESULT_AIRPORT", this) { _, result ->
            val selectedAirport = result.getParcelable<SearchedAirport>("selected_airport")
            val selectedHistory = result.getParcelable<SearchHistory>("selected_history")
            val type = result.getString("type")

            if (selectedHistory != null) {
                viewModel.applyHistoryEntry(selectedHistory)
                viewModel.setTripType(selectedHistory.oneWay)
            } else if (type == FlightLegType.Landing.value) {
                viewModel.setDestinationAirport(selectedAirport)
            } else {
                viewModel.setOriginAirport(selectedAirport)
            }

            viewModel.refreshUi()
            binding.setSearchViewModel(viewModel)
            binding.executePendingBindings()
        }

        // A result from the map explorer starts VelvoRia again with the same call the feature
        // button makes; navigation then goes through the velvoRiaArgs observer registered in
        // setupVelvoRia.
        getActivityFragmentManager().setFragmentResultListener(
            "RESULT_MAP_EXPLORER",
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.initVelvoRia()
        }

        // A search picked on the map switches to the one-way layout, applies the map's arguments
        // and searches with fromMap set; results without arguments are ignored.
        getActivityFragmentManager().setFragmentResultListener(
            "on_search_result",
            viewLifecycleOwner,
        ) { _, result ->
            val searchArgs = result.getParcelable<VelvoRiaOnSearchArgs>("search_result_arg")
            if (searchArgs != null) {
                hideMultiDestination()
                viewModel.applyMapSearchArgs(searchArgs)
                onSearchClicked(fromMap = true)
            }
        }

        // The key carries the current tab, so each tab listens only for its own campaign date
        // result.
        val dateResultKey = "CAMPAING_SEARCH_DATE_RESULT_" + SearchContainerViewModel.currentTab()
        getActivityFragmentManager().setFragmentResultListener(dateResultKey, viewLifecycleOwner) { _, result ->
            val date = result.getString("CAMPAIGN_SEARCH_START_DATE") ?: return@setFragmentResultListener
            // date arrives as "day.month.year"
            val parts = date.split(".")
            // The three parts are passed in day, month, year order, the same order applyPickedDate
            // uses for updateDepartureDate.
            viewModel.updateDepartureDate(
                parts[0].toInt(),
                parts[1].toInt(),
                parts[2].toInt()
            )
            binding.setSearchViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    /**
     * Sends the checkout event with a single "domain" parameter; onRecommendationClick supplies
     * values such as "flight" or "hotel".
     */
    private fun trackDomainEvent(domain: String) {
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.event_checkout_completed),
            hashMapOf("domain" to domain),
        )
    }

    /**
     * The single parameter is the string "true" when the recommendation carries connected trip
     * data and "false" otherwise.
     */
    private fun onPromotionEventReceived(recommendation: ActiveTripRecommendationUiModel) {
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.event_click_all_world_search),
            hashMapOf(ResourceUtils.getString(R.string.hotel_campaign_available) to (recommendation.connectedTripData != null).toString()),
        )
    }

    /**
     * Finds the first tab entry of the selected type; a null type matches nothing, and an entry
     * without a key sends nothing either.
     */
    private fun onPromotedTabSelected(type: Int?, entries: List<TabMetaDataUiModel>) {
        val selected = entries.firstOrNull { type != null && it.type == type }
        if (selected != null) {
            val name = selected.key
            if (name != null && type != null) {
                EventTracker.sendEvent(
                    ResourceUtils.getString(R.string.event_click_arrival_home),
                    hashMapOf("name" to name),
                )
            }
        }
    }

    /**
     * Only records the new checkbox state; the value takes effect when onSearchClicked with
     * isRefresh copies it into the direct-flight setting.
     */
    private fun setupCheckedListener() {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            EventTracker.sendEvent(
                ResourceUtils.getString(R.string.event_copy_bus_pnr),
                hashMapOf("status" to isChecked.toString()),
            )
        }
    }

    /**
     * Fills the form from the first input found, in this order: flight-to-bus parameters, flight
     * offer, favourite flights, deep link, search history (only when no automatic search is due),
     * and last the automatic-search case. The first three branches search at once, and that search
     * clears startSearchAutomatically, so the check further down does not start a second search.
     */
    private fun bindReadyData() {
        Log.i("search_tag", "bindReadyData çağrıldı")

        // Each of these three branches applies its input, syncs the trip-type layout and then
        // searches.
        if (flightToBusInfo != null) {
            viewModel.applySearchParameters(flightToBusInfo!!)
            updateTripTypeUi()
            onSearchClicked()
        } else if (flightOffer != null) {
            viewModel.applyFlightOffer(flightOffer!!)
            updateTripTypeUi()
            onSearchClicked()
        } else if (viewModel.favoriteFlights != null) {
            viewModel.applyFavoriteFlights(viewModel.favoriteFlights as FavoriteFlights)
            updateTripTypeUi()
            onSearchClicked()
        } else if (deepLinkResponse != null) {
            // The branch is chosen by the argument, but the data comes from the deep-link view
            // model; with no value there nothing in this branch runs.
            val response = deepLinkViewModel.deepLinkResult.value
            if (response != null) {
                handleDeepLinkResponse(response)

                // A deep link with isOneWay == false calls showOneWayLayout, which calls
                // setTripType(false) and fills the return date; a true or null value goes to
                // hideMultiDestination.
                if (deepLinkResponse?.searchParameters?.isOneWay == false) {
                    showOneWayLayout()
                } else {
                    hideMultiDestination()
                }

                // The request is reset first so values from an earlier search do not mix with the
                // deep link's parameters.
                if (response.searchParameters != null) {
                    viewModel.resetSearchRequest()
                    response.searchParameters?.let { params ->
                        viewModel.applyDeepLinkParameters(params)
                    }
                }

                if (!isEmptyText(response.colorCode)) {
                    val colorCode = response.colorCode!!
                    if (colorCode.length == 4) {
                        // expand the short "#RGB" form to "#RRGGBB"
                        val hex = "#" + colorCode[1] + colorCode[1] + colorCode[2] + colorCode[2] + colorCode[3] + colorCode[3]
                        ViewCompat.setBackgroundTintList(binding.sidePanelOne.root, ColorStateList.valueOf(Color.parseColor(hex)))
                    } else {
                        ViewCompat.setBackgroundTintList(binding.sidePanelOne.root, ColorStateList.valueOf(Color.parseColor(colorCode)))
                    }
                }

                // These two view-model fields carry the deep link's icon URL and title into the
                // layout; the default path further down sets both back to null.
                viewModel.errorMessage.value = response.airlineHeaderIconUrl
                viewModel.returnDateLabel.value = response.title

                binding.setSearchViewModel(viewModel)
                binding.executePendingBindings()
            }
        } else if (!startSearchAutomatically) {
            // The observer stays attached for the view's whole lifetime, so this block runs again
            // on every history emission, including the one caused by loadSearchHistory in each
            // onResume.
            viewModel.searchHistory.observe(viewLifecycleOwner) { history ->
                if (!history.isNullOrEmpty() || viewModel.departureAirport != null) {
                    if (viewModel.departureAirport?.airportName == null && !history.isNullOrEmpty()) {
                        // Reached only with at least one history entry and a departure airport
                        // without a name.
                        val lastSearch = history!!.first()!!
                        // A null multiFlight counts as false.
                        viewModel.setTripType(lastSearch.oneWay, lastSearch.multiFlight ?: false)

                        // createdAt is parsed with the same pattern the shared date format uses.
                        val format = DateFormats.dateFormat.toPattern()
                        val lastSearchDate = DateParser.parseWithPattern(lastSearch.createdAt, format)

                        // older or stale searches fall back to a single adult in economy
                        if (DateParser.daysBetween(DateTime.now(), lastSearchDate) >= 2 || viewModel.isSearchStale()) {
                            // The two limits work on their own: when minutesBetween reports 30 and
                            // daysBetween reports 0, passengers are kept and only the class is set
                            // to economy; when daysBetween reports 3, passengers are also reset to
                            // one adult.
                            lastSearch.resetPassengersToSingleAdult()
                            lastSearch.flightClass = FlightClass.economy.value
                        }

                        if (DateParser.minutesBetween(DateTime.now(), lastSearchDate) >= 20) {
                            lastSearch.flightClass = FlightClass.economy.value
                        }

                        viewModel.applySearchHistory2(lastSearch)
                    } else {
                        // When the departure airport already has a name, only the trip type of the
                        // most recent entry is taken and the route stays as it is.
                        history!!.firstOrNull()?.let {
                            viewModel.setTripType(it.oneWay, it.multiFlight ?: false)
                        }
                    }
                } else if (viewModel.tripType.value != TripType.MultiDestination) {
                    // Without history or an airport the form starts as one-way with a new request
                    // and asks for the nearest airport from the device location.
                    hideMultiDestination()
                    viewModel.initSearchRequest()
                    requestLocation()
                }

                // Runs after every branch of the observer so the layout and the stored trip type
                // follow whatever the history set.
                updateTripTypeUi()
                viewModel.refreshUi()

                Log.i("search_tag", "bindReadyData db'den veriler çekildi")

                binding.setSearchViewModel(viewModel)
                binding.executePendingBindings()
            }
        } else {
            // Reached when an automatic search is due and no other input is present: an empty
            // return date selects the one-way trip.
            viewModel.setTripType(viewModel.searchRequest.`return`.isEmpty())
            updateTripTypeUi()
            binding.setSearchViewModel(viewModel)
            binding.executePendingBindings()
        }

        if (startSearchAutomatically) {
            // isRefresh is false, so the checkbox state is not copied into the direct-flight
            // setting for this automatic search.
            onSearchClicked(isRefresh = false)
            startSearchAutomatically = false
        }

        // This is also true after the automatic search just above, because onSearchClicked clears
        // deepLinkResponse, so the deep-link tint and texts are then replaced by the defaults.
        if (deepLinkResponse == null) {
            ViewCompat.setBackgroundTintList(
                binding.sidePanelOne.root,
                ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            )
            viewModel.errorMessage.value = null
            viewModel.returnDateLabel.value = null
        }

        viewModel.refreshUi()
    }

    /**
     * Runs only while DateUtils.selectedTab is 0 or less. After layout it stores the one-way
     * container's on-screen y position minus the top navigation-bar inset, never below 0: a
     * container at y 600 with an inset of 0 stores 600, and later calls then skip the work.
     */
    private fun scrollToFlightBar() {
        if (DateUtils.selectedTab <= 0) {
            try {
                // Posting waits for the next layout pass so getLocationOnScreen returns the real
                // position.
                binding.flightOneWayContainer.post {
                    val targetViewLocation = IntArray(2)
                    binding.flightOneWayContainer.getLocationOnScreen(targetViewLocation)
                    if (activity != null) {
                        val rootInsets = ViewCompat.getRootWindowInsets(requireActivity().findViewById<View>(android.R.id.content))
                        // Falls back to 0 when the root has no insets yet.
                        val navBarHeight = rootInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.top ?: 0
                        DateUtils.setSelectedTab((targetViewLocation[1] - navBarHeight).coerceAtLeast(0))
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Copies a route endpoint field by field; a null airportName becomes "", and the two time-zone
     * fields map timeZone to time_zone and flightTimeZone to timezone.
     */
    private fun originToDestination(origin: Origin): Destination = Destination(
        label = origin.label,
        id = origin.id,
        code = origin.code,
        is_city = origin.isCity,
        is_country = origin.isCountry,
        city = origin.city,
        slug = origin.slug,
        name = origin.name,
        country_name = origin.countryName,
        country_code = origin.countryCode,
        airport_name = origin.airportName.orEmpty(),
        city_name = origin.cityName,
        time_zone = origin.timeZone,
        timezone = origin.flightTimeZone,
        cityCode = origin.cityCode,
    )

    /**
     * The reverse of originToDestination, with the same empty-string rule for airportName.
     */
    private fun destinationToOrigin(destination: Destination): Origin = Origin(
        label = destination.label,
        id = destination.id,
        code = destination.code,
        isCity = destination.isCity,
        isCountry = destination.isCountry,
        city = destination.city,
        slug = destination.slug,
        name = destination.name,
        countryName = destination.countryName,
        countryCode = destination.countryCode,
        airportName = destination.airportName.orEmpty(),
        cityName = destination.cityName,
        timeZone = destination.timeZone,
        flightTimeZone = destination.timezone,
        cityCode = destination.cityCode,
    )

    /**
     * Gives the four text views of the included sidePanelTwo layout the landing-date ids instead
     * of the ids from their own layout.
     */
    private fun assignViewIds() {
        binding.apply {
            sidePanelTwo.titleText.id = R.id.flight_landing_date_title
            sidePanelTwo.dayText.id = R.id.flight_landing_date_day
            sidePanelTwo.monthText.id = R.id.flight_landing_date_month
            sidePanelTwo.dayNameText.id = R.id.flight_landing_date_day_name
        }
    }

    // reverses the route for a return flight search
    private fun adjustSearchParameters(parameters: SearchParameters): SearchParameters {
        // The copy keeps every other parameter, such as passengers and dates, and swaps only
        // origin and destination.
        return parameters.copy(
            origin = destinationToOrigin(parameters.destination),
            destination = originToDestination(parameters.origin),
        )
    }

    /**
     * A null recommendation hides the view; every non-null emission sends the promotion event
     * again and rewires the view, including its click handler.
     */
    private fun bindRecommendation(recommendation: ActiveTripRecommendationUiModel?) {
        if (recommendation == null) {
            binding.recommendationView.hide()
            return
        }
        onPromotionEventReceived(recommendation)
        with(binding.recommendationView) {
            setRemainingDays(recommendation.remainingDay)
            setTitle(recommendation.title)
            setFlightItemStatus(recommendation.isReturnFlightAvailable)
            setConnectedTripData(recommendation.connectedTripData)
            setOnItemClickListener { recommendationType ->
                onRecommendationClick(recommendationType, recommendation)
            }
        }
    }

    /**
     * Both sections scroll horizontally; a null or empty history list sets the binding's isEmpty
     * flag.
     */
    private fun setupRecyclerViews() {
        binding.offersSection.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.resultsSection.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        viewModel.searchHistoryLiveData.observe(viewLifecycleOwner) { list ->
            binding.isEmpty = list.isNullOrEmpty()
        }
    }

    /**
     * Does nothing without location permission. The first reported fix stops further updates, a
     * null location is ignored, and a SecurityException thrown while the permission changes is
     * swallowed.
     */
    private fun requestLocation() {
        try {
            if (locationClient.hasLocationPermission()) {
                locationClient.requestLastLocation { location ->
                    locationClient.stopLocationUpdates()
                    location ?: return@requestLastLocation
                    viewModel.loadNearestAirport(location.latitude, location.longitude)
                }
            }
        } catch (ignored: SecurityException) {
        }
    }

    /**
     * Checked once per onViewCreated: without a connection or with the remote flag off, the
     * feature card stays as the layout defines it and no args observer is registered.
     */
    private fun setupVelvoRia() {
        if (requireContext().isConnected() && RemoteConfig.getBoolean("SHOW_MAP_EXPLORER_LATEST_2")) {
            binding.featureLayout.root.isVisible = true
            binding.featureLayout.lottie.repeatCount = LottieDrawable.INFINITE
            binding.featureLayout.lottie.playAnimation()
            binding.featureLayout.button.setOnClickListener {
                viewModel.initVelvoRia()
            }

            viewModel.velvoRiaArgs.observe(viewLifecycleOwner) { args ->
                if (args != null) {
                    // The args are cleared before navigating, so a value delivered again on the
                    // next view does not open the map a second time.
                    viewModel.clearVelvoRia()
                    getNavController().navigate(SearchNavigation.velvoRia(args))
                }
            }
        }
    }

    private fun setupObservers() {
        // The three collectors run as child coroutines of the view lifecycle scope and end when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { viewModel.activeRecommendationList.collect { bindRecommendation(it) } }
            launch { viewModel.promotedListsObservable.collect { showPromotedFlights(it) } }
            // Each event is a pair of the featured flight and a flag that showSearchError uses to
            // choose its analytics events.
            launch { viewModel.dalnoLiaEvent.collect { (flight, extra) -> showSearchError(flight, extra) } }
        }
    }

    /**
     * Turns a recommendation into a return search: its route is reversed and a date dialog opens;
     * without parameters nothing happens, and any exception falls back to the plain departure-date
     * picker.
     */
    private fun searchFromRecommendation(recommendation: ActiveTripRecommendationUiModel) {
        try {
            val remoteSearch = recommendation.searchParameters ?: return
            val adjusted = adjustSearchParameters(remoteSearch)
            hideMultiDestination()
            showDateRangeDialog(adjusted)
        } catch (ignored: Exception) {
            hideMultiDestination()
            onDepartureDateClick()
        }
    }

    private fun setupRecentSearches() {
        // Only flight history items are applied; taps on other item kinds are ignored.
        recentSearchAdapter = HomeHistoryAdapter { item ->
            if (item is SearchHistoryItem.FlightHistory) {
                viewModel.applyFlightHistory(item)
                binding.setSearchViewModel(viewModel)
                binding.executePendingBindings()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_hotel_apply_previous_search))
            }
        }
        binding.recentSearchesLayout.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recentSearchesLayout.recyclerView.adapter = recentSearchAdapter
        binding.recentSearchesLayout.clearAll.setOnClickListener {
            // The confirm button clears the whole search history; the skip button does nothing.
            showConfirmDialog(
                ResourceUtils.getString(R.string.information_common),
                ResourceUtils.getString(R.string.delete_all_search_history_home_alert),
                ResourceUtils.getString(R.string.skip_common),
                ResourceUtils.getString(R.string.ok_common),
                { _, _ -> viewModel.clearSearchHistory() },
                { _, _ -> },
                false,
            )
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_flight_payment_summary_view_show_dialog))
        }
    }

    /**
     * Gives the earliest date allowed for a departure: now when there are no parameters or no
     * departure date, otherwise the later of the parsed date and the current time in the
     * destination's time zone, or in the device's zone when none is given. A departure already in
     * the past therefore yields the current time there.
     */
    private fun parseDepartureDate(parameters: SearchParameters?): Date {
        if (parameters != null) {
            if (TextUtils.isEmpty(parameters.departureDate)) {
                return Date()
            }
            val date = DateUtils.parseDate(parameters.departureDate)
            val timeZone = parameters.destination.timeZone
                ?.let { TimeZoneUtils.parseTimeZone(it) }
                ?: TimeZone.getDefault()
            return TimeZoneUtils.laterOf(date, TimeZoneUtils.nowInTimeZone(timeZone))
        }
        return Date()
    }

    // spinner picker used when an accessibility service is running
    private fun showDatePicker(
        fallbackDate: Date,
        maxDate: DateTime,
        selectedDate: Date?,
        type: FlightLegType,
    ): Boolean {
        try {
            if (AccessibilityChecker.from(activity).isAnyServiceEnabled()) {
                val builder = SpinnerDatePickerDialogBuilder()
                    .context(activity)
                    .spinnerTheme(R.style.Widget_AppCompat_TextView)
                val max = Calendar.getInstance()
                val today = Calendar.getInstance().apply { time = fallbackDate }
                max.time = maxDate.toDate()
                val initDate = Calendar.getInstance()
                initDate.time = selectedDate ?: fallbackDate
                builder.defaultDate(initDate[Calendar.YEAR], initDate[Calendar.MONTH], initDate[Calendar.DAY_OF_MONTH])
                // The earliest date is fallbackDate (today in the origin zone). Calendar.MONTH is zero-based,
                // hence the +1 in the callback.
                builder.minDate(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DAY_OF_MONTH])
                builder.maxDate(max[Calendar.YEAR], max[Calendar.MONTH], max[Calendar.DAY_OF_MONTH])
                // The pending flight and event are copied out now because dateSelectionState is
                // cleared right after the dialog is shown, before the user picks a date.
                val pendingFlight = if (type == FlightLegType.Departure && dateSelectionState.shouldTrigger) dateSelectionState.flight else null
                val pendingEvent = if (type == FlightLegType.Departure) dateSelectionState.event else null
                builder.callback { _, year, monthOfYear, dayOfMonth ->
                    if (pendingFlight != null) {
                        hideMultiDestination()
                        viewModel.applyFeaturedFlight(pendingFlight)
                    }
                    applyPickedDate(type, year, monthOfYear + 1, dayOfMonth)
                    if (pendingEvent != null) {
                        EventTracker.trackSimpleEvent(pendingEvent)
                    }
                }
                builder.build().show()
                // Only departure requests consume the pending featured flight.
                if (type == FlightLegType.Departure) {
                    dateSelectionState.clear()
                }
                return true
            }
        } catch (ignored: Exception) {
        }
        return false
    }

    /**
     * Only the return-flight item starts a search; the other item types only record their domain.
     */
    private fun onRecommendationClick(
        type: ActiveFlightRecommendationView.RecommendationType,
        recommendation: ActiveTripRecommendationUiModel,
    ) {
        when (type) {
            ActiveFlightRecommendationView.RecommendationType.RETURN_FLIGHT -> {
                searchFromRecommendation(recommendation)
                trackDomainEvent("flight")
            }
            ActiveFlightRecommendationView.RecommendationType.CAR_RENTAL -> trackDomainEvent("car")
            ActiveFlightRecommendationView.RecommendationType.TRANSFER -> trackDomainEvent("transfer")
            ActiveFlightRecommendationView.RecommendationType.HOTEL -> trackDomainEvent("hotel")
            else -> return
        }
    }

    /**
     * isTop places the popup at the bottom with one animation style, otherwise at the top with
     * another. The popup does not take focus, touches outside do not close it, and it closes after
     * 5000 ms or when its second image is tapped.
     */
    private fun showPopup(isTop: Boolean, title: String, anchorView: View) {
        val gravity: Int
        val animStyle: Int
        if (isTop) {
            gravity = Gravity.BOTTOM
            animStyle = R.style.TextAppearance_MaterialComponents_Button
        } else {
            gravity = Gravity.TOP
            animStyle = R.style.TextAppearance_MaterialComponents_Headline6
        }
        val headerBinding: ListHeaderBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.view_warning, null, false)
        headerBinding.titleView.text = title
        headerBinding.firstImageView.setImageResource(R.drawable.ic_info_green_wrapper)

        val pw = PopupWindow(activity)
        pw.contentView = headerBinding.root
        pw.width = LinearLayout.LayoutParams.MATCH_PARENT
        pw.height = LinearLayout.LayoutParams.WRAP_CONTENT
        pw.isFocusable = false
        pw.animationStyle = animStyle
        pw.isOutsideTouchable = false
        // An empty ColorDrawable is given as the background, so the popup shows no background
        // colour of its own.
        pw.setBackgroundDrawable(ColorDrawable())
        pw.showAtLocation(anchorView, gravity, 0, 0)

        headerBinding.root.postDelayed({
            pw.dismiss()
        }, 5000)

        headerBinding.secondImageView.setOnClickListener { pw.dismiss() }
    }

    /**
     * Only sends analytics: a link with both city names sends the return-destination event; a link
     * whose first landing content has an icon sends nothing; any other link sends the destination
     * event unless its name equals the fixed literal.
     */
    private fun handleDeepLinkResponse(it: DeepLinkResponse) {
        if (!TextUtils.isEmpty(it.fromCityName) && !TextUtils.isEmpty(it.toCityName)) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination_return))
            return
        }
        if (it.landingContent != null) {
            val landingContent = it.landingContent
            if (landingContent != null && landingContent.isNotEmpty()) {
                if (it.landingContent?.firstOrNull()?.subjectIcon != null) {
                    return
                }
            }
        }
        if (it.name != "Havalimanı") {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination))
        }
    }

    /**
     * Reads the current request and sends one search event; missing origin, destination or request
     * id are sent as "", isOneWay and isDomestic default to true, and any exception is dropped so
     * tracking cannot stop the navigation that already happened.
     */
    private fun trackSearchEvent(rawQuery: String) {
        try {
            val destinationValue = if (viewModel.searchRequest.hasDestination()) viewModel.searchRequest.destination else ""
            val campaignId = viewModel.filterState?.searchParameters?.requestId ?: ""
            val originValue = viewModel.searchRequest.origin ?: ""

            TrackingClient.trackFlightSearch(
                requestId = campaignId,
                message = rawQuery,
                from = originValue,
                to = destinationValue,
                departureDate = viewModel.searchRequest.departure,
                landingDate = viewModel.searchRequest.`return`,
                adult = viewModel.searchRequest.adult,
                child = viewModel.searchRequest.child,
                infant = viewModel.searchRequest.infant,
                senior = viewModel.searchRequest.senior,
                student = viewModel.searchRequest.student,
                isDirect = viewModel.searchRequest.direct,
                isOneWay = viewModel.searchParameters?.isOneWay ?: true,
                flightClass = viewModel.searchRequest.cabinClass,
                isDomestic = viewModel.searchParameters?.isDomestic ?: true,
            )
        } catch (e: Exception) {
        }
    }

    private fun showInterimResponse(interimResponse: FlightSearchInterimResponse) {
        // Opens the interim screen through navigateSafely with the response as its argument.
        navigateSafely(SearchActions2.createFlightInterim(interimResponse))
    }

    /** The interim screen opens once per response: observing stops until the next onResume. */
    private fun onInterimResponseShown() {
        // This removes only the observers owned by the fragment, which is the owner onResume uses
        // for interimResponse.
        viewModel.interimResponse.removeObservers(this)
    }

    /** An empty query is the reset value written after each navigation and opens nothing. */
    private fun navigateSafelyWithQuery(query: String?) {
        if (query.isNullOrEmpty()) return
        navigateSafely(SearchNavigation.searchResult(fromSearchFragment = true, searchRequest = query))
    }

    /** A country destination is searched in place: the form shows the loading state meanwhile. */
    private fun onCountryDestinationSelected() {
        isRefreshing(true)
    }

    /**
     * The time zone comes from the destination already in the view model, while the earliest date
     * comes from the given parameters, and the dialog opens on the day after that. The parameters
     * are applied only when a date is picked, so closing the dialog leaves the form unchanged.
     */
    private fun showDateRangeDialog(parameters: SearchParameters) {
        val zone = viewModel.searchParameters?.destination?.timeZone
            ?.let { TimeZoneUtils.parseTimeZone(it) }
            ?: TimeZone.getDefault()

        val minDate = parseDepartureDate(parameters)
        // The latest date is 365 days from now.
        val maxDate = DateTime().plusDays(365)

        CalendarDialog.showSingleDateDialog(
            fragmentManager = getActivityFragmentManager(),
            pageTitle = ResourceUtils.getString(R.string.new_calendar_return_date_title),
            selectedDate = minDate.addDays(1),
            minDate = minDate,
            maxDate = maxDate.toDate(),
            listener = object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    viewModel.applySearchParameters(parameters)
                    viewModel.updateDepartureDate(startDate.dayOfMonth(), startDate.month(), startDate.year())
                    onSearchClicked()
                }
            },
            timeZone = zone.id,
        )
    }

    /**
     * Selects the multi-destination trip, shows its form and records the event.
     */
    private fun applyDefaultSearch() {
        viewModel.setTripType(false, true)
        showMultiDestinationLayout()
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_monthly_picker_search_clicked))
    }

    private fun showSearchError(promoted: FeaturedFlightUiModel, extra: Boolean) {
        // Primes the departure picker: the flight and the event chosen here are used only once a
        // date is picked.
        dateSelectionState.shouldTrigger = true
        dateSelectionState.event = if (extra) {
            ResourceUtils.getString(R.string.event_favorite_deleted_hotel)
        } else {
            ResourceUtils.getString(R.string.event_favorites_share)
        }
        dateSelectionState.flight = promoted

        onDepartureDateClick()

        // A separate event is sent right away, chosen by the same flag.
        if (extra) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorites_dismiss))
            return
        }
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_favorites_view_share_modal))
    }

    /**
     * Shows flightOneWayContainer, checks radioOne and calls setTripType(false), then fills the
     * return date. The override becomes the return date only when the departure is not after it,
     * and a still-empty return date takes the departure date, so after this call the return date
     * is never empty.
     */
    fun showOneWayLayout() {
        binding.multiDestinationFrame.isVisible = false
        binding.flightOneWayContainer.isVisible = true
        binding.radioOne.isChecked = true

        viewModel.setTripType(false)
        try {
            if (!viewModel.searchRequest.returnDateOverride.isNullOrEmpty()) {
                val departureDate = DateUtils.parseDate(viewModel.searchRequest.departure)
                if (departureDate <= DateUtils.parseDate(viewModel.searchRequest.returnDateOverride!!)) {
                    viewModel.searchRequest.`return` = viewModel.searchRequest.returnDateOverride!!
                }
            }
        } catch (e: Exception) {
            // A date that fails to parse only prints its trace; the return date then goes through
            // the empty check below.
            e.printStackTrace()
        }

        if (TextUtils.isEmpty(viewModel.searchRequest.`return`)) {
            viewModel.searchRequest.`return` = viewModel.searchRequest.departure
        }

        binding.setSearchViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Opens the return-date picker. The earliest date is the later of the chosen departure and
     * today in the destination's zone, the latest is 365 days from now, and the current return
     * date is preselected when set.
     */
    override fun onSearchStarted() {
        val departureZone = TimeZoneUtils.parseTimeZone(viewModel.departureAirport?.timeZone)
        val returnZone = TimeZoneUtils.parseTimeZone(viewModel.destinationAirport?.timeZone)
        val minDate = TimeZoneUtils.laterOf(
            DateUtils.parseDate(viewModel.searchRequest.departure),
            TimeZoneUtils.toAdjustedDate(returnZone),
        )
        val maxDate = DateTime().plusDays(365)
        val returnDate = if (!TextUtils.isEmpty(viewModel.searchRequest.`return`)) {
            DateUtils.parseDate(viewModel.searchRequest.`return`)
        } else {
            null
        }

        // A return trip with the remote flag on gets the two-date picker in the departure zone,
        // which sets both dates.
        if (viewModel.tripType.value == TripType.TwoWayFlight && RemoteConfig.getBoolean("SHOW_MULTI_DATE_PICKER_RETURN_FLIGHT")) {
            CalendarDialog.showDepartureDialog(
                fragmentManager = parentFragmentManager,
                pageTitle = ResourceUtils.getString(R.string.new_calendar_return_date_title),
                firstDateTitle = ResourceUtils.getString(R.string.title_origin_date_simple),
                secondDateTitle = ResourceUtils.getString(R.string.title_return_date_simple),
                returnDateWarningText = ResourceUtils.getString(R.string.title_select_return_date_warning),
                selectedStartDate = DateUtils.parseDate(viewModel.searchRequest.departure),
                selectedEndDate = returnDate,
                minDate = minDate,
                maxDate = maxDate.toDate(),
                listener = object : DateSelectListener {
                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                        viewModel.updateDepartureDate(
                            startDate.dayOfMonth(),
                            startDate.month(),
                            startDate.year(),
                        )
                        if (endDate != null) {
                            viewModel.setSearchDate(endDate.dayOfMonth(), endDate.month(), endDate.year())
                        }
                        binding.setSearchViewModel(viewModel)
                        binding.executePendingBindings()
                    }
                },
                calendarType = TripDirection.RETURN,
                timeZone = departureZone.id,
            )
            // The return keeps the single-date picker below from opening as well.
            return
        }

        // Otherwise a single picker in the destination zone sets the return date and then switches
        // to the showOneWayLayout form.
        CalendarDialog.showSingleDateDialog(
            fragmentManager = parentFragmentManager,
            pageTitle = ResourceUtils.getString(R.string.new_calendar_return_date_title),
            selectedDate = returnDate,
            minDate = minDate,
            maxDate = maxDate.toDate(),
            listener = object : DateSelectListener {
                override fun onDateSelect(startDate: Date, endDate: Date?) {
                    viewModel.setSearchDate(startDate.dayOfMonth(), startDate.month(), startDate.year())
                    showOneWayLayout()
                    binding.setSearchViewModel(viewModel)
                    binding.executePendingBindings()
                }
            },
            timeZone = returnZone.id,
        )
    }

    override fun onEditDismissed() {
    }

    /**
     * Brings layout and radio buttons in line with the trip type; a null type is treated like
     * one-way. The type is persisted afterwards.
     */
    fun updateTripTypeUi() {
        when (viewModel.tripType.value) {
            TripType.OneWayFlight -> hideMultiDestination()
            TripType.TwoWayFlight -> showOneWayLayout()
            TripType.MultiDestination -> applyDefaultSearch()
            else -> hideMultiDestination()
        }
        updateFlightType()
    }

    /**
     * radio_three selects setTripType(true, false), radio_one (false, false) and radio_two (false,
     * true); any other id leaves the type as it is but still refreshes the layout.
     */
    fun onTripTypeChanged(v: View, id: Int) {
        when (id) {
            R.id.radio_three -> viewModel.setTripType(true, false)
            R.id.radio_one -> viewModel.setTripType(false, false)
            R.id.radio_two -> viewModel.setTripType(false, true)
        }
        updateTripTypeUi()
    }

    /**
     * Listeners are set again on each emission; the see-all handler reads the selected tab when it
     * is clicked, not when the list arrives.
     */
    fun showPromotedFlights(promotedFlights: List<PromotedTabItemUiModel>) {
        binding.promotedFlights.visibility = View.VISIBLE
        binding.promotedFlights.setOnFlightClickListener(::onFlightSelected)
        binding.promotedFlights.setOnSeeAllClickListener {
            val selectedType = binding.promotedFlights.getSelectedType()
            val entries = promotedFlights.map { it.metaData }
            onPromotedTabSelected(selectedType, entries)
            navigateSafely(
                SearchNavigation.promotedFlights(
                    viewModel.departureAirport?.airportId,
                    PromotedTabMetaDataUiModel(entries, selectedType),
                ),
            )
        }
        binding.promotedFlights.setData(promotedFlights)
    }

    override fun onSearchReady() {
    }

    /**
     * month is expected 1-based, as the spinner callback supplies it. A landing date also switches
     * to the showOneWayLayout form; other leg types only refresh the binding.
     */
    fun applyPickedDate(type: FlightLegType, year: Int, month: Int, day: Int) {
        when (type) {
            FlightLegType.Departure -> viewModel.updateDepartureDate(day, month, year)
            FlightLegType.Landing -> {
                viewModel.setSearchDate(day, month, year)
                showOneWayLayout()
            }
            else -> {}
        }

        binding.setSearchViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Stores the trip type's value, or 1 when no type is set; the write runs in the view lifecycle
     * scope.
     */
    fun updateFlightType() {
        viewLifecycleOwner.lifecycleScope.launch {
            dorneNexPreferences.updateTripType(viewModel.tripType.value?.value ?: 1)
        }
    }

    /**
     * Reads the one-shot arguments. An exception is sent to Crashlytics and leaves the remaining
     * fields as they were.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            try {
                // Only a true value is copied; false and missing keep the default false.
                if (arguments?.getBoolean("show-activation-message") == true) {
                    showActivationMessage =
                        arguments?.getBoolean("show-activation-message") ?: showActivationMessage
                }
                startSearchAutomatically =
                    arguments?.getBoolean("arg_start_search_automatically", false) ?: false
                deepLinkResponse = arguments?.getParcelable("deep-link-detail")
                flightToBusInfo = arguments?.getParcelable<SearchParameters>("arg_flight_to_bus_info")
                flightOffer = arguments?.getParcelable<FlightOffer>("arg_flight_offer")

                // A deep link that already holds a complete search always starts one
                // automatically.
                deepLinkResponse?.let {
                    if (it.isSearchComplete()) {
                        startSearchAutomatically = true
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    /**
     * Removes each observer onResume adds, using the same owner it was added with, so the next
     * onResume does not add a second copy and no navigation fires while paused.
     */
    override fun onPause() {
        super.onPause()
        viewModel.searchQuery.removeObservers(this)
        viewModel.homeHistoryItems.removeObservers(this)
        viewModel.errorVisible.removeObservers(this)
        viewModel.dataReady.removeObservers(this)
        viewModel.interimResponse.removeObservers(this)
        viewModel.loadingState.removeObservers(viewLifecycleOwner)
        viewModel.searchingLiveData.removeObservers(viewLifecycleOwner)
    }

    /**
     * Each resume attaches the observers again and reloads the search history, which feeds both
     * the recent-searches row and the history observer in bindReadyData.
     */
    override fun onResume() {
        super.onResume()
        // With items the title, clear button and list are shown and an event is recorded; with
        // none they are hidden. The adapter gets the list either way.
        viewModel.homeHistoryItems.observe(this) { items ->
            if (!items.isNullOrEmpty()) {
                binding.recentSearchesLayout.title.show()
                binding.recentSearchesLayout.clearAll.show()
                binding.recentSearchesLayout.recyclerView.show()
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_hotel_detail))
            } else {
                binding.recentSearchesLayout.title.hide()
                binding.recentSearchesLayout.clearAll.hide()
                binding.recentSearchesLayout.recyclerView.hide()
            }
            recentSearchAdapter?.setItems(items!!)
        }

        // After the first response the observer removes itself, so the interim screen opens at
        // most once until the next onResume.
        viewModel.interimResponse.observe(this) { interimResponse ->
            showInterimResponse(interimResponse)
            onInterimResponseShown()
        }

        // Only a true value starts a search.
        viewModel.dataReady.observe(this) { isReady ->
            if (isReady) {
                onSearchClicked()
            }
        }

        viewModel.loadingState.observe(viewLifecycleOwner) {
            isRefreshing(it!!)
        }

        viewModel.errorVisible.observe(this) {
            if (it) {
                binding.setSearchViewModel(viewModel)
                binding.executePendingBindings()
            }
        }

        viewModel.searchingLiveData.observe(viewLifecycleOwner) {
            isRefreshing(it)
        }

        // After navigating and tracking, the value is reset to "". That write delivers "" to this
        // observer again, where it is ignored and not written a second time, and a later resume
        // does not navigate again.
        viewModel.searchQuery.observe(this) { query ->
            navigateSafelyWithQuery(query)
            if (!query.isNullOrEmpty()) trackSearchEvent(query)
            if (!viewModel.searchQuery.value.isNullOrEmpty()) {
                viewModel.searchQuery.value = ""
            }
        }

        if (!viewModel.isShareSheetShown()) {
            searchContainerViewModel.selectTab(index = SearchContainerViewModel.currentTab())
        }
        viewModel.loadSearchHistory()
    }

    /**
     * The form is filled from the ready data unless the share sheet is showing or one-way is
     * selected in the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.isShareSheetShown() && !viewModel.isOneWaySelected()) {
            bindReadyData()
        }
        // Both flags start false with each new view; the airport pickers set filterApplied to true
        // before they leave this screen.
        viewModel.filterApplied(false)
        viewModel.setRefreshing(false)

        setupVelvoRia()
        registerFragmentResultListeners()
        // Expects the host activity to be HomeActivity.
        binding.icon.setOnClickListener {
            (activity as HomeActivity).onLogoClicked()
        }

        binding.summaryPanel.textView.setCompoundDrawablesWithIntrinsicBounds(
            null,
            AppCompatResources.getDrawable(requireContext(), R.drawable.ic_add_circle_wrapper),
            null,
            null,
        )

        // getEmptyText is used as the campaign URL; when it is null the click does nothing.
        binding.viewAll.setOnClickListener {
            val campaignUrl = viewModel.getEmptyText()
            if (campaignUrl != null) {
                navigateSafely(
                    SearchNavigation.multiWeb("", campaignUrl, false)
                )
                EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_car_payment_arac_detayi_g_ster))
            }
        }

        if (showActivationMessage) {
            showActivationMessage = false
            // Posting waits until the root is attached and laid out, which showAtLocation needs.
            binding.root.post {
                showPopup(false, ResourceUtils.getString(R.string.email_activation_message), binding.root)
            }
        }
        assignViewIds()

        // The event is sent only when the banner subtitle is not empty.
        val subTitle = viewModel.getBannerSubtitle()
        if (!subTitle.isNullOrEmpty()) {
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.event_car_payment_coupon_check))
        }

        // The remaining setup runs after bindReadyData and the listener registration above.
        scrollToFlightBar()
        setupObservers()
        setupCheckedListener()
    }

    fun openAboutPage() {
        navigateSafely(SearchNavigation.about())
    }

    /**
     * Setup that needs only the binding runs here: the multi-destination child is added, the
     * adapter is built before onResume gives it items, and the UI is refreshed.
     */
    override fun onBindingCreated() {
        super.onBindingCreated()
        showMultiDestinationFragment()
        setupRecentSearches()
        setupRecyclerViews()
        viewModel.refreshUi()
    }

    /**
     * Switches the form to a one-way trip: radioThree is checked, setTripType(true) is called and
     * the return date is cleared.
     */
    fun hideMultiDestination() {
        binding.multiDestinationFrame.isVisible = false
        binding.flightOneWayContainer.isVisible = true
        binding.radioThree.isChecked = true

        viewModel.setTripType(true)
        viewModel.searchRequest.`return` = ""

        binding.setSearchViewModel(viewModel)
        binding.executePendingBindings()
    }

    /**
     * Starts a search from the current form. isRefresh copies the checkbox into the direct-flight
     * setting; tab, fromMap and showLoading are passed to the results screen. The search runs only
     * when canSearchDirect allows it: a country destination searches in place with the loading
     * state, any other destination opens the results screen.
     */
    fun onSearchClicked(
        isRefresh: Boolean = true,
        tab: Int = 0,
        fromMap: Boolean = false,
        showLoading: Boolean = false,
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            dorneNexPreferences.updateSelectedTab(SearchContainerViewModel.currentTab())
        }
        // Runs whether or not the search starts: the current tab is stored, the return-required
        // flag is cleared and the coupon code is emptied.
        viewModel.setReturnRequired(false)
        viewModel.couponCode.set("")

        if (isRefresh) viewModel.setDirectFlight(binding.checkBox.isChecked)
        if (viewModel.canSearchDirect()) {
            context?.vibrate()
            EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_search))
            viewModel.resetSearchState()
            if (viewModel.destinationAirport?.isCountry == true) {
                onCountryDestinationSelected()
                viewModel.searchFlights()
            } else {
                navigateSafely(
                    SearchNavigation.searchResult(
                        isRefresh,
                        null,
                        true,
                        tab,
                        fromMap,
                        showLoading,
                    )
                )
            }
        }

        // Also runs when canSearchDirect refuses, so the trip type is stored and the one-shot
        // inputs are cleared in both cases.
        updateFlightType()

        // Clearing the one-shot inputs keeps a later bindReadyData on a new view from applying
        // them and searching again.
        deepLinkResponse = null
        viewModel.favoriteFlights = null
        flightToBusInfo = null
        flightOffer = null
        startSearchAutomatically = false
    }

    override fun onSearchFinished() = onDepartureDateClick()

    /**
     * Opens the departure-date picker. Today in the departure airport's zone is the earliest date
     * and 365 days from now the latest; with a featured flight pending the picker starts on today,
     * otherwise on the current departure, and the return date is preselected when set.
     */
    fun onDepartureDateClick() {
        val zone = TimeZoneUtils.parseTimeZone(viewModel.departureAirport?.timeZone)
        val today = TimeZoneUtils.toAdjustedDate(zone)
        val maxDate = DateTime().plusDays(365)

        val startDate = if (dateSelectionState.shouldTrigger) {
            today
        } else {
            DateUtils.parseDate(viewModel.searchRequest.departure)
        }

        val endDate = if (viewModel.searchRequest.`return`.isNotEmpty()) {
            DateUtils.parseDate(viewModel.searchRequest.`return`)
        } else {
            null
        }

        // The accessibility spinner is tried first; the calendar dialogs open only when it was not
        // shown.
        if (!showDatePicker(today, maxDate, startDate, FlightLegType.Departure)) {
            // A return trip with the remote flag on gets the two-date picker, which writes both
            // dates.
            if (viewModel.tripType.value == TripType.TwoWayFlight && RemoteConfig.getBoolean("SHOW_MULTI_DATE_PICKER_RETURN_FLIGHT")) {
                CalendarDialog.showDepartureDialog(
                    fragmentManager = parentFragmentManager,
                    pageTitle = ResourceUtils.getString(R.string.new_calendar_two_day_date_title),
                    firstDateTitle = ResourceUtils.getString(R.string.title_origin_date_simple),
                    secondDateTitle = ResourceUtils.getString(R.string.title_return_date_simple),
                    returnDateWarningText = ResourceUtils.getString(R.string.title_select_return_date_warning),
                    selectedStartDate = startDate,
                    selectedEndDate = endDate,
                    minDate = today,
                    maxDate = maxDate.toDate(),
                    listener = object : DateSelectListener {
                        override fun onDateSelect(startDate: Date, endDate: Date?) {
                            viewModel.updateDepartureDate(
                                startDate.dayOfMonth(),
                                startDate.month(),
                                startDate.year(),
                            )
                            if (endDate != null) {
                                viewModel.setSearchDate(endDate.dayOfMonth(), endDate.month(), endDate.year())
                            }
                            binding.setSearchViewModel(viewModel)
                            binding.executePendingBindings()
                        }
                    },
                    calendarType = TripDirection.DEPARTURE,
                    timeZone = zone.id,
                )
                return
            }

            CalendarDialog.showSingleDateDialog(
                fragmentManager = parentFragmentManager,
                pageTitle = ResourceUtils.getString(R.string.new_calendar_deprature_date_title),
                selectedDate = startDate,
                minDate = today,
                maxDate = maxDate.toDate(),
                listener = object : DateSelectListener {
                    override fun onDateSelect(startDate: Date, endDate: Date?) {
                        // Applies a pending featured flight first, so the departure date written
                        // next is the one picked.
                        applySearchDateRange()
                        viewModel.updateDepartureDate(
                            startDate.dayOfMonth(),
                            startDate.month(),
                            startDate.year(),
                        )
                        binding.setSearchViewModel(viewModel)
                        binding.executePendingBindings()

                        // The pending event is sent only after a date is picked.
                        val event = dateSelectionState.event
                        if (event != null) {
                            EventTracker.trackSimpleEvent(event)
                        }
                    }
                },
                timeZone = zone.id,
                onSelectionDone = { dateSelectionState.clear() },
            )
        }
    }

    /**
     * Opens the airport search for the landing leg, leaving out the current departure and
     * destination airports; the pick comes back through the RESULT_AIRPORT listener with the
     * Landing type.
     */
    fun showLandingAirportPicker() {
        viewModel.filterApplied(true)

        val ids = ArrayList<String>()
        viewModel.departureAirport?.slug?.let { ids.add(it) }
        viewModel.destinationAirport?.slug?.let { ids.add(it) }

        navigateSafely(
            SearchActions2.createAirports(
                locationBasedEnabled = false,
                title = ResourceUtils.getString(R.string.select_landing_airport_search_title),
                prefixTitle = ResourceUtils.getString(R.string.destination_title) + ": ",
                searchType = FlightLegType.Landing.value,
                excludeSlugs = ids.toTypedArray(),
            ),
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination_return))
    }

    /**
     * Opens the airport search for the departure leg with location-based results on, leaving out
     * only the current departure airport; the pick comes back through the RESULT_AIRPORT listener.
     */
    fun showDepartureAirportPicker() {
        viewModel.filterApplied(true)

        val ids = ArrayList<String>()
        viewModel.departureAirport?.slug?.let { ids.add(it) }

        navigateSafely(
            SearchActions2.createAirports(
                locationBasedEnabled = true,
                title = ResourceUtils.getString(R.string.select_departure_airport_search_title),
                prefixTitle = ResourceUtils.getString(R.string.origin_title) + ": ",
                searchType = FlightLegType.Departure.value,
                excludeSlugs = ids.toTypedArray(),
            ),
        )
        EventTracker.trackSimpleEvent(ResourceUtils.getString(R.string.app_select_destination))
    }

    /**
     * Opens the passenger dialog with the current counts and cabin class. The callback writes
     * adult, child, infant and class only, so the student and senior counts keep their values, and
     * the layout is refreshed when the dialog closes.
     */
    fun showPassengerSelection() {
        val dialog = PassengerCountDialogFragment.newInstance(
            viewModel.searchRequest.adult,
            viewModel.searchRequest.child,
            viewModel.searchRequest.student,
            viewModel.searchRequest.infant,
            viewModel.searchRequest.senior,
            FlightClass.fromName(viewModel.searchRequest.cabinClass),
            viewModel.isInternationalRoute(),
        ) { adult, child, infant, flightClass ->
            viewModel.searchRequest.adult = adult
            viewModel.searchRequest.child = child
            viewModel.searchRequest.infant = infant
            viewModel.setFlightClass(flightClass.value)
        }
        dialog.setDismissListener { _ ->
            binding.setSearchViewModel(viewModel)
            binding.executePendingBindings()
        }
        dialog.show(childFragmentManager, "passenger-selection")
    }

    companion object {
        /**
         * The key the first listener in registerFragmentResultListeners waits on; another screen
         * that posts a bundle under it makes this form restore that state and search.
         */
        val resultKey = "SEARCH_FRAGMENT_RESULT"

        /** The nav destination that shows this screen: the search container with the product tabs. */
        fun getDestination(): Int = com.pelrilio.android.dornenex.R.id.searchContainerFragment

        /** The result key under which other screens hand the form a search to run (the interim screen's picked city). */
        fun destination(): String = resultKey

        /**
         * Each key written here is one onCreate reads, so arguments passed to this factory reach
         * bindReadyData.
         */
        fun newInstance(
            showActivationMessage: Boolean,
            deepLinkResponse: DeepLinkResponse?,
            busInfo: SearchParameters?,
            flightOffer: FlightOffer?,
            startSearchAutomatically: Boolean
        ): SearchFragment {
            val searchFragment = SearchFragment()
            val bundle = Bundle()
            bundle.putBoolean("show-activation-message", showActivationMessage)
            bundle.putParcelable("deep-link-detail", deepLinkResponse)
            bundle.putParcelable("arg_flight_to_bus_info", busInfo)
            bundle.putParcelable("arg_flight_offer", flightOffer)
            bundle.putBoolean("arg_start_search_automatically", startSearchAutomatically)
            searchFragment.arguments = bundle
            return searchFragment
        }
    }
}
