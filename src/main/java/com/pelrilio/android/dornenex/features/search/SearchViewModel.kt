package com.pelrilio.android.dornenex.features.search

import android.text.SpannableString
import com.pelrilio.android.dornenex.features.flights.quickFilter.QuickOptionItem
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.response.FlightToBusSearchData
import com.dornenex.model.response.SearchBannerEntity
import kotlinx.coroutines.flow.Flow
import resultstate.ResultState
import com.dornenex.common.util.SingleLiveEvent
import com.pelrilio.android.dornenex.R
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.map
import api.request.GeoLocation
import app.flight.featured.FeaturedFlightUiModel
import app.home.model.ActiveTripRecommendationUiModel
import app.home.model.PromotedTabItemUiModel
import app.response.FeaturedFlightLocation
import app.response.FlightSearchResponse
import com.dornenex.model.common.Coordinate
import com.dornenex.model.entity.FavoriteFlights
import com.dornenex.model.entity.FavoriteFlightEntity
import com.dornenex.model.entity.bus.search.FlightOffer
import com.dornenex.model.response.DeepLinkSearchParameters
import com.dornenex.model.response.FlightDetailResponse
import com.dornenex.model.response.FlightSearchInterimResponse
import com.dornenex.model.request.FlightSearchInterimRequest
import com.dornenex.common.util.PolicyItem
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaArgs
import com.pelrilio.android.dornenex.features.search.velvoria.model.VelvoRiaOnSearchArgs
import history.HistoryItem as SearchHistoryItem
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import mapping.ServiceError2
import payment.PackageSelectionRequest
import person.count.PersonCount
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.callbacks.FilterFlightManager
import com.dornenex.model.dto.bus.FilterTimeParameterValues
import app.callbacks.SearchCallbackHolder
import app.dialog.BaseViewModel
import app.favorites.repository.FavoriteRepository
import app.hotel.ObserveConnectedTripTimerUseCase
import app.hotel.TripTimerUpdater
import app.insider.FlightInsiderTracker
import app.masterpass.AirportSearchRepository
import app.masterpass.FavoriteFlightRepository
import app.masterpass.FavoriteFlightsRepository
import app.masterpass.FavoriteItemsStore
import app.masterpass.FlightRepository
import app.masterpass.NotificationRepository
import app.masterpass.SearchHistoryRepository
import app.points2.UserPointsManager
import app.scheduler.SchedulerProvider
import app.search2.SearchHistoryViewModel
import app.settings.SettingsStore
import app.support.ResourceProvider
import app.support.SessionHelper
import com.dornenex.common.util.FlightClass
import com.dornenex.common.util.TripType
import com.dornenex.model.entity.SearchHistory
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.flights.Airlines
import com.dornenex.model.entity.flights.Extra
import com.dornenex.model.entity.flights.FlightInfo
import com.dornenex.model.entity.flights.ProviderPackage
import com.pelrilio.android.dornenex.model.entity.flights.Airports
import com.pelrilio.android.dornenex.model.wrapper.FlightInfoWrapper
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.request.FlightSearchRequest
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import javax.inject.Singleton
import repository.EnUygunPreferences
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * View model of the flight search tab (SearchFragment) and of the flight screens that share its search
 * state. Written from its callers; the constructor follows app.search2.SearchScreenFactory, which also
 * sets apiService (through SearchScreenInjector) after construction.
 */
@Singleton
class SearchViewModel @Inject internal constructor(
    val flightRepository: FlightRepository,
    private val airportSearchRepository: AirportSearchRepository,
    private val searchHistoryRepository: SearchHistoryRepository,
    private val notificationRepository: NotificationRepository,
    private val resourceProvider: ResourceProvider,
    private val sessionHelper: SessionHelper,
    private val searchCallbackHolder: SearchCallbackHolder,
    private val dorneNexPreferences: EnUygunPreferences,
    private val favoriteFlightsRepository: FavoriteFlightsRepository,
    private val schedulerProvider: SchedulerProvider,
    private val favoriteFlightRepository: FavoriteFlightRepository,
    private val favoriteRepository: FavoriteRepository,
    private val flightDataStore: FlightDataStore,
    private val userPointsManager: UserPointsManager,
    private val favoriteItemsStore: FavoriteItemsStore,
    val observeConnectedTripUseCase: ObserveConnectedTripTimerUseCase,
    val appConfig: TripTimerUpdater,
    private val settingsStore: SettingsStore,
    private val flightInsiderTracker: FlightInsiderTracker
) : BaseViewModel() {

    /** Search history view model, set by SearchScreenInjector after construction. */
    lateinit var apiService: SearchHistoryViewModel

    /** The request the search form edits; dates are dd.MM.yyyy. */
    var searchRequest = newRequest()
        private set

    /** A search opened from a web link: its route ("DEP-ARR/trip type"). */
    val urlSearchRequest = UrlSearchRequest()

    class UrlSearchRequest {
        var route: String? = null

        fun update(route: String?) {
            this.route = route
        }
    }

    var departureAirport: SearchedAirport? = null
        private set
    var destinationAirport: SearchedAirport? = null
        private set
    var favoriteFlights: Any? = null

    val tripType = MutableLiveData<TripType>()
    val searchQuery = MutableLiveData<String?>()
    val returnDateLabel = MutableLiveData<String?>()
    val errorVisible = MutableLiveData<Boolean>()
    /** A tapped recent search has been loaded into the form: the form searches it (once). */
    val dataReady = SingleLiveEvent<Boolean>()
    val loadingState = MutableLiveData<Boolean>()
    val searchingLiveData = MutableLiveData<Boolean>()
    val searchHistoryLiveData = MutableLiveData<List<SearchHistory>>()
    val couponCode = ObservableField("")

    /** Recent searches stored in Room, newest first. */
    val searchHistory: LiveData<List<SearchHistory?>?> = searchHistoryRepository.observeLastSearches()

    val searchParameters: SearchParameters?
        get() = flightDataStore.searchParameters

    val flightSearchRequest: FlightSearchRequest?
        get() = flightDataStore.flightSearchRequest

    private var returnRequired = false
    private var filterApplied = false
    private var refreshing = false
    private var lastSearchTime = 0L

    private fun newRequest() = FlightSearchRequest(appVersion = "7.8.17")

    private fun formatDate(day: Int, month: Int, year: Int): String {
        val calendar = Calendar.getInstance()
        // month is 1-based, as calendarutil's Date.month() gives it.
        calendar.set(year, month - 1, day)
        return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.time)
    }

    fun isOneWay(): Boolean = tripType.value != TripType.TwoWayFlight

    fun isOneWaySelected(): Boolean = tripType.value == TripType.OneWayFlight

    fun isTwoWaySearch(): Boolean = tripType.value == TripType.TwoWayFlight

    fun setTripType(oneWay: Boolean, multi: Boolean = false) {
        tripType.value = when {
            multi -> TripType.MultiDestination
            oneWay -> TripType.OneWayFlight
            else -> TripType.TwoWayFlight
        }
        if (oneWay || multi) {
            // Kept so that switching back to a round trip restores it (SearchFragment).
            searchRequest.returnDateOverride = searchRequest.`return`.ifEmpty { searchRequest.returnDateOverride }
            searchRequest.`return` = ""
        }
    }

    /** Switches between one-way and round trip. */
    fun updateFlightType() {
        setTripType(!isOneWay())
    }

    fun setRoundTrip() = setTripType(false)

    fun setOriginAirport(airport: SearchedAirport?) {
        departureAirport = airport
        searchRequest.origin = airport?.id
    }

    fun setDepartureAirport(airport: SearchedAirport?) = setOriginAirport(airport)

    fun setDestinationAirport(airport: SearchedAirport?) {
        destinationAirport = airport
        airport?.id?.let { searchRequest.destination = it } ?: searchRequest.clearDestination()
    }

    fun setDestinationAirport2(airport: SearchedAirport?) = setDestinationAirport(airport)

    fun clearAirports() {
        departureAirport = null
        destinationAirport = null
        searchRequest.origin = null
        searchRequest.clearDestination()
    }

    fun setFlightClass(flightClass: String) {
        searchRequest.cabinClass = flightClass
    }

    fun updateFlightClass(flightClass: FlightClass) = setFlightClass(flightClass.value)

    fun setDirectFlight(direct: Boolean) {
        searchRequest.direct = if (direct) 1 else 0
    }

    /** The direct-flights checkbox of the form. */
    fun isOptionChecked(): Boolean = searchRequest.direct == 1

    /** The passenger card: the number of passengers, its cabin class below, and the count as a badge. */
    fun getSummaryTitle(): String =
        resourceProvider.getFormattedString(R.string.general_passenger_number, searchRequest.countAllPassengers().toString())

    fun getSummarySubtitle(): String = resourceProvider.getString(
        when (FlightClass.fromName(searchRequest.cabinClass)) {
            FlightClass.business -> R.string.business
            FlightClass.comfort -> R.string.comfort_economy
            else -> R.string.economy
        },
    )

    val passengerCountValue: LiveData<Int>
        get() = MutableLiveData(searchRequest.countAllPassengers())

    fun setExtra(extra: Extra?) {
        searchRequest.extra = extra
    }

    fun updateDepartureDate(day: Int, month: Int, year: Int) {
        searchRequest.departure = formatDate(day, month, year)
    }

    fun setDepartureDate(day: Int, month: Int, year: Int) = updateDepartureDate(day, month, year)

    /** Sets the return date. */
    fun setSearchDate(day: Int, month: Int, year: Int) {
        searchRequest.`return` = formatDate(day, month, year)
    }

    fun clearReturnDate() {
        searchRequest.`return` = ""
    }

    fun isReturnDateEmpty(): Boolean = searchRequest.`return`.isEmpty()

    fun setReturnRequired(required: Boolean) {
        returnRequired = required
    }

    /** True when both ends are set and lie in different countries. */
    fun isInternationalRoute(): Boolean {
        val origin = departureAirport?.country_code ?: return false
        val destination = destinationAirport?.country_code ?: return false
        return origin != destination
    }

    /** Origin, destination and departure set, and a return date for a round trip. */
    fun canSearchDirect(): Boolean =
        departureAirport != null && destinationAirport != null && searchRequest.departure.isNotEmpty() &&
            (isOneWay() || searchRequest.`return`.isNotEmpty() || !returnRequired)

    /** A search older than 30 minutes is redone instead of reused. */
    fun isSearchStale(): Boolean = lastSearchTime == 0L || Date().time - lastSearchTime > 30 * 60 * 1000L

    fun isShareSheetShown(): Boolean = false

    fun isLoggedIn(): Boolean = sessionHelper.isLoggedIn()

    fun filterApplied(applied: Boolean) {
        filterApplied = applied
    }

    fun setFilterApplied(applied: Boolean) = filterApplied(applied)

    fun setRefreshing(value: Boolean) {
        refreshing = value
        loadingState.value = value
    }

    /** The form rebinds after this and reads the view model again; a complete form is searched only from the search button (or a tapped recent search). */
    fun refreshUi() {}

    fun initSearchRequest() {
        if (searchRequest.departure.isEmpty()) {
            val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
            updateDepartureDate(tomorrow.get(Calendar.DAY_OF_MONTH), tomorrow.get(Calendar.MONTH) + 1, tomorrow.get(Calendar.YEAR))
        }
    }

    fun resetSearchRequest() {
        searchRequest = newRequest()
        departureAirport = null
        destinationAirport = null
    }

    fun resetSearchState() {
        errorVisible.value = false
        searchingLiveData.value = false
    }

    fun loadSearchHistory() {
        searchHistoryRepository.getRecentHistory(5)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ searchHistoryLiveData.value = it }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    fun clearSearchHistory() {
        searchHistoryRepository.clearAllHistory()
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ searchHistoryLiveData.value = emptyList() }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    /** Stores the form's search (both ends picked) as a recent search. */
    private fun saveSearchHistory() {
        val origin = departureAirport ?: return
        val destination = destinationAirport ?: return
        val history = searchRequest.toSearchHistory(origin, destination, !isInternationalRoute(), isOneWay(),
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
        searchHistoryRepository.saveHistory(history)
            .subscribeOn(schedulerProvider.newThread2())
            .subscribe({}, {})
            .addTo(disposables)
    }

    /**
     * Stores the form as a recent search and runs the flight search; the response goes to the flight
     * data store, which the result screens read.
     */
    fun searchFlights() {
        val origin = departureAirport
        val destination = destinationAirport
        saveSearchHistory()
        flightDataStore.flightSearchRequest = searchRequest
        searchingLiveData.value = true
        // A country destination (the form's only caller) is searched as an interim search: the answer opens the
        // interim screen through interimResponse, which SearchFragment observes.
        if (destination?.isCountry == true) return searchInterim(origin, destination)
        flightRepository.searchFlights(searchRequest)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({
                lastSearchTime = Date().time
                flightDataStore.searchResponse = it.data
                searchingLiveData.value = false
                errorVisible.value = false
            }, {
                searchingLiveData.value = false
                errorVisible.value = handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    private fun searchInterim(origin: SearchedAirport?, destination: SearchedAirport) {
        val request = FlightSearchInterimRequest(
            searchRequest.departure, searchRequest.`return`.takeIf { it.isNotEmpty() },
            origin?.id.orEmpty(), destination.id, searchRequest.adult, searchRequest.child, searchRequest.infant,
            searchRequest.cabinClass, "TRY", searchRequest.direct == 1, null
        )
        flightRepository.getInterimSearch(request)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({
                searchingLiveData.value = false
                errorVisible.value = false
                it.data?.let { response -> interimResponse.value = response }
            }, {
                searchingLiveData.value = false
                errorVisible.value = handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    // ---- Search form: filling it from the other entry points (SearchFragment) ----

    /** The last search response, which the loading and result screens read. */
    val filterState: FlightSearchResponse?
        get() = flightDataStore.searchResponse

    /** The last response's airlines and airports by code, for the result cards. */
    val airlinesMap: Map<String, Airlines>
        get() = filterState?.airlines.orEmpty().associateBy { it.code }
    val airportsMap: Map<String, Airports>
        get() = filterState?.airports.orEmpty().associateBy { it.code }

    /** The filters of the results screens; onFilterChanged is told whether the route is domestic. */
    val filterFlightManager = FilterFlightManager(isDomestic = true)

    /** Which search asked for the share sheet after a favorite was added. */
    enum class SearchMode { Flight, FlightSearch }

    /** Collected by the result screens, which show the share sheet for the mode. */
    val shareSheetEvent = MutableSharedFlow<SearchMode>(extraBufferCapacity = 1)

    fun shouldShowShareSheet(mode: SearchMode) {
        if (!isShareSheetShown()) shareSheetEvent.tryEmit(mode)
    }

    /** True when the last search returned departure flights. */
    fun hasSearchResult(): Boolean = filterState?.flights?.departures?.isNotEmpty() == true

    /** Codes and cities of the searched route, for the alternative-dates screen. */
    val originCode: String
        get() = departureAirport?.airportId.orEmpty()
    val destinationCode: String
        get() = destinationAirport?.airportId.orEmpty()
    val routeTitle: String
        get() = "${departureAirport?.cityName.orEmpty()} - ${destinationAirport?.cityName.orEmpty()}"

    /** The loading screen's route card: both cities and an arrow (one way) or a return icon (round trip). */
    val valueText: String
        get() = departureAirport?.cityName.orEmpty()
    val destinationLabel: String
        get() = destinationAirport?.cityName.orEmpty()
    val directionIconRes: Int
        get() = if (isOneWay()) R.drawable.ic_arrow_right else R.drawable.ic_return

    /** The price alarm form's summary of this search (its binding, SearchFilterBinding3): dates, cities, cabin, passengers. */
    val routeDateLabel: String
        get() = if (isReturnDateEmpty()) searchRequest.departure else "${searchRequest.departure} - ${searchRequest.`return`}"
    val departureLabel: String
        get() = valueText
    val arrivalLabel: String
        get() = destinationLabel
    val flightClassLabel: String
        get() = getSummarySubtitle()
    val passengerCount: String
        get() = getSummaryTitle()
    val emptyIconRes: Int
        get() = R.drawable.ic_person
    /** The day the alarm is set on. */
    val todayLabel: String
        get() = java.text.SimpleDateFormat("dd.MM.yyyy", java.util.Locale.getDefault()).format(java.util.Date())

    // ---- Result screens: the flights of the last response and the ones the user chose ----

    fun getAirports(): List<Airports> = filterState?.airports.orEmpty()

    fun getAirlinesList(): List<Airlines> = filterState?.airlines.orEmpty()

    /** Result cards of the last response, built once per response so their state (favorite, selection) stays. */
    private var wrappedResponse: FlightSearchResponse? = null
    private var departureWrappers: MutableList<FlightInfoWrapper> = mutableListOf()
    private var returnWrappers: MutableList<FlightInfoWrapper> = mutableListOf()
    private var allDepartures: List<FlightInfoWrapper> = emptyList()
    private var allReturns: List<FlightInfoWrapper> = emptyList()

    private fun wrapResults() {
        val response = filterState
        if (response === wrappedResponse) return
        wrappedResponse = response
        val wrap = { flights: List<FlightInfo>? ->
            flights.orEmpty().map { info ->
                val codes = info.segments.map { it.marketingAirline }
                FlightInfoWrapper(info, getAirlinesList().filter { it.code in codes }, searchRequest.cabinClass)
            }.toMutableList()
        }
        allDepartures = wrap(response?.flights?.departures)
        allReturns = wrap(response?.flights?.returns)
        departureWrappers = allDepartures.toMutableList()
        returnWrappers = allReturns.toMutableList()
        applyFilters()
        applySort()
        updateQuickOptions()
    }

    /**
     * The results' quick filter chips over the search's flights: non-stop (a toggle) and the airlines that fly them (an options
     * sheet), each showing the edited filter's selection.
     */
    private fun updateQuickOptions() {
        val editedFilter = filterFlightManager.filter
        val flights = allDepartures + allReturns
        val airlines = getAirlinesList().filter { a -> flights.any { w -> w.flightInfo.segments.any { it.marketingAirline == a.code } } }
        quickOptions.postValue(listOf(
            QuickOptionItem.Filter.SingleSelection.Transfer(id = "transfer", title = resourceProvider.getString(R.string.non_stop),
                value = "0", selected = editedFilter.transfer == listOf("0")),
            QuickOptionItem.Filter.MultiOptionSelection.Airline(id = "airline", title = resourceProvider.getString(R.string.airline),
                values = airlines.map { QuickOptionItem.Filter.MultiOptionSelection.ListItem(it.name, it.code, it.code in editedFilter.airline.orEmpty()) },
                badge = editedFilter.airline.orEmpty().size)
        ))
    }

    /**
     * Narrows both lists in place (the result adapters hold them) to the applied filters: stops (the stop-count
     * values of the filter chips, "99" the virtual-interlining chip), airlines, price range and each leg's maximum
     * duration in minutes (0: that leg has no duration slider, so no limit).
     */
    private fun applyFilters() {
        val appliedFilter = filterFlightManager.appliedFilter
        fun keep(w: FlightInfoWrapper, maxMinutes: Int?, hours: FilterTimeParameterValues?): Boolean {
            val info = w.flightInfo
            val stops = if (info.infos.isVirtualInterlining == true) "99" else (info.segments.size - 1).toString()
            // Departure time of the first segment ("HH:mm", local), in minutes of the day.
            val departs = info.segments.firstOrNull()?.departureDatetime?.time?.split(":")?.let { it[0].toInt() * 60 + it[1].toInt() } ?: 0
            return (appliedFilter.transfer.isNullOrEmpty() || stops in appliedFilter.transfer!!) &&
                (appliedFilter.airline.isNullOrEmpty() || info.segments.any { it.marketingAirline in appliedFilter.airline!! }) &&
                w.getTotalPrice() >= (appliedFilter.ticket_price?.min ?: 0) && w.getTotalPrice() <= (appliedFilter.ticket_price?.max ?: Int.MAX_VALUE) &&
                (maxMinutes == null || maxMinutes <= 0 || (info.infos.duration?.total_minutes ?: 0) <= maxMinutes) &&
                (hours == null || departs in hours.startValue * 60..hours.endValue * 60)
        }
        // time_segment.first holds the departure-time sliders (hours 0-24): departureValue for the outbound list, returnValue for the return list.
        val times = appliedFilter.time_segment?.first
        departureWrappers.clear()
        departureWrappers.addAll(allDepartures.filter { keep(it, appliedFilter.durationFilterRange?.departureMaxValue, times?.departureValue) })
        returnWrappers.clear()
        returnWrappers.addAll(allReturns.filter { keep(it, appliedFilter.durationFilterRange?.returnMaxValue, times?.returnValue) })
    }

    /** Orders both lists in place (the result adapters hold them) by the chosen sort: price, departure time or duration. */
    private fun applySort() {
        val sort = filterFlightManager.sort ?: return
        val order: Comparator<FlightInfoWrapper> = when (sort.field) {
            "departure_time" -> compareBy { it.flightInfo.segments.firstOrNull()?.departureDatetime?.timestamp ?: 0.0 }
            "duration" -> compareBy { it.flightInfo.infos.duration?.total_minutes ?: 0 }
            else -> compareBy { it.getTotalPrice() }
        }
        val directed = if (sort.direction == "desc") order.reversed() else order
        departureWrappers.sortWith(directed)
        returnWrappers.sortWith(directed)
    }

    /** The departure flights of the last response. */
    fun getDepartureFlights(): List<FlightInfoWrapper> {
        wrapResults()
        return departureWrappers
    }

    /** The return flights of the last response. */
    fun getFlightInfoWrappers(): List<FlightInfoWrapper> {
        wrapResults()
        return returnWrappers
    }

    private var outboundFlight: FlightInfoWrapper? = null
    private var returnFlight: FlightInfoWrapper? = null

    /** Choosing a departure flight drops a return flight chosen before it. */
    fun selectDepartureFlight(wrapper: FlightInfoWrapper) {
        outboundFlight = wrapper
        returnFlight = null
    }

    fun selectReturnFlight(wrapper: FlightInfoWrapper) {
        returnFlight = wrapper
    }

    fun getOutboundFlight(): FlightInfoWrapper? = outboundFlight

    fun getReturnFlight(): FlightInfoWrapper? = returnFlight

    fun getWrapper(): FlightInfoWrapper? = outboundFlight

    fun getReturnWrapper(): FlightInfoWrapper? = returnFlight

    /** The flight chosen last: the return flight once one is chosen, otherwise the departure flight. */
    fun getSelectedFlight(): FlightInfoWrapper? = returnFlight ?: outboundFlight

    /** The provider package chosen for the selected flight, if any. */
    fun getSelectedProviderPackage(): ProviderPackage? = getSelectedFlight()?.flightInfo?.selectedProviderPackage

    fun hasProviderPackage(): Boolean = getSelectedProviderPackage() != null

    fun getDepartureDateApi(): String = searchRequest.departureApiDate.orEmpty()

    val departureDateLong: String
        get() = searchRequest.departureLongDate

    /** The form's departure date (its dd.MM.yyyy text parsed); null when none is set. */
    val departureDate: Date?
        get() = try { SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(searchRequest.departure) } catch (e: Exception) { null }

    /** The form's return date; null for a one-way search. */
    fun parseSearchDate(): Date? =
        try { SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(searchRequest.`return`) } catch (e: Exception) { null }

    /** Recent searches as home history items, newest first. */
    val homeHistoryItems: LiveData<List<SearchHistoryItem>> = searchHistory.map { list ->
        list.orEmpty().filterNotNull().map { history ->
            SearchHistoryItem.FlightHistory(
                history.id, history.origin, history.destination, history.oneWay, history.returnDate,
                history.departureDate,
                PersonCount(history.adult, history.child, history.infant, history.senior, history.student)
            )
        }
    }

    /** Once per answer: SearchFragment observes it again on each resume (after the interim screen too). */
    val interimResponse = SingleLiveEvent<FlightSearchInterimResponse>()
    val velvoRiaArgs = MutableLiveData<VelvoRiaArgs?>()
    val activeRecommendationList = MutableStateFlow<ActiveTripRecommendationUiModel?>(null)
    val promotedListsObservable = MutableStateFlow<List<PromotedTabItemUiModel>>(emptyList())
    val dalnoLiaEvent = MutableSharedFlow<Pair<FeaturedFlightUiModel, Boolean>>()

    /** Link of the campaign list behind "view all" and the banner subtitle; null when none is loaded. */
    var campaignListUrl: String? = null
    private var bannerSubtitle: String? = null

    fun getEmptyText(): String? = campaignListUrl

    fun getBannerSubtitle(): String? = bannerSubtitle

    /** "yyyy-MM-dd" (optionally with a time) or "dd.MM.yyyy" to the form's "dd.MM.yyyy". */
    private fun toFormDate(date: String?): String {
        if (date.isNullOrEmpty()) return ""
        if (date.contains('.')) return date
        return try {
            val parsed = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date.take(10))
            SimpleDateFormat("dd.MM.yyyy", Locale.US).format(parsed!!)
        } catch (e: Exception) {
            ""
        }
    }

    private fun applyPassengers(adult: Int, senior: Int, student: Int, child: Int, infant: Int) {
        searchRequest.adult = adult
        searchRequest.senior = senior
        searchRequest.student = student
        searchRequest.child = child
        searchRequest.infant = infant
    }

    /** Sets the trip type, then the dates (a one-way search keeps no return date). */
    private fun applyDates(oneWay: Boolean, departure: String?, returnDate: String?) {
        setTripType(oneWay)
        toFormDate(departure).takeIf { it.isNotEmpty() }?.let { searchRequest.departure = it }
        searchRequest.`return` = if (oneWay) "" else toFormDate(returnDate)
    }

    fun applySearchParameters(params: SearchParameters) {
        setOriginAirport(SearchedAirport.fromOrigin(params.origin, null, null))
        setDestinationAirport(SearchedAirport.fromDestination(params.destination, null, null))
        applyDates(params.isOneWay, params.departureDate, params.returnDate)
        applyPassengers(params.adult, params.senior, params.student, params.child, params.infant)
        searchRequest.cabinClass = params.flightClass
        setDirectFlight(params.isDirect)
        searchRequest.extra = params.extra
    }

    fun applyDeepLinkParameters(params: DeepLinkSearchParameters) {
        params.originPush?.let { setOriginAirport(it) }
        params.destinationPush?.let { setDestinationAirport(it) }
        applyDates(params.isOneWay ?: params.returnDate.isNullOrEmpty(), params.departureDate, params.returnDate)
        applyPassengers(params.adult ?: 1, params.senior ?: 0, params.student ?: 0, params.child ?: 0, params.infant ?: 0)
        params.flightClass?.let { searchRequest.cabinClass = it }
        setDirectFlight(params.isDirect == true)
    }

    fun applyFlightOffer(offer: FlightOffer) {
        setOriginAirport(SearchedAirport.fromSisterFlight(offer.from))
        setDestinationAirport(SearchedAirport.fromSisterFlight(offer.to))
        applyDates(true, offer.date, null)
    }

    fun applyFavoriteFlights(favorite: FavoriteFlights) {
        setOriginAirport(favorite.origin)
        setDestinationAirport(favorite.destination)
        applyDates(favorite.isOneWay, favorite.departureDate, favorite.landingDate)
        applyPassengers(favorite.adult, favorite.senior, favorite.student, favorite.child, favorite.infant)
        searchRequest.cabinClass = favorite.flightClass
        setDirectFlight(favorite.isDirect)
        searchRequest.favoriteFlightId = favorite.id.toString()
    }

    /** An older favourite flight (FavoriteFlightFragment): its route, dates, passengers and class on the form. */
    fun selectFavoriteFlight(favorite: FavoriteFlightEntity) {
        setOriginAirport(favorite.origin)
        setDestinationAirport(favorite.destination)
        applyDates(favorite.isOneWay, favorite.departureDate, favorite.landingDate)
        applyPassengers(favorite.adult, favorite.senior, favorite.student, favorite.child, favorite.infant)
        searchRequest.cabinClass = favorite.flightClass
        setDirectFlight(favorite.isDirect)
    }

    /** A featured route: both ends; the dates are picked afterwards. */
    fun applyFeaturedFlight(flight: FeaturedFlightUiModel) {
        setOriginAirport(flight.origin.toSearchedAirport())
        setDestinationAirport(flight.destination.toSearchedAirport())
    }

    private fun FeaturedFlightLocation.toSearchedAirport() = SearchedAirport(
        label = cityName.orEmpty(), id = id ?: cityCode.orEmpty(), country_code = countryCode,
        city_name = cityName.orEmpty(), country_name = countryName, airport_name = airport, is_city = isCity,
        slug = slug
    )

    fun applyMapSearchArgs(args: VelvoRiaOnSearchArgs) {
        setOriginAirport(args.originAirport)
        setDestinationAirport(args.destinationAirport)
        applyDates(args.flightType != TripType.TwoWayFlight, args.departureDate, args.returnDate)
    }

    /** A one-way price alarm: both ends, its departure date, passengers, cabin and the direct flag. */
    fun onPriceAlertSelected(alert: app.booking.PriceAlertWrapper) {
        val params = alert.searchParameters
        setOriginAirport(params.origin)
        setDestinationAirport(params.destination)
        applyDates(true, params.departureDate, null)
        applyPassengers(params.adult, params.senior, params.student, params.child, params.infant)
        searchRequest.cabinClass = alert.flightClass
        setDirectFlight(params.direct == 1)
    }

    /** A recent search: both ends, dates (a past departure moves to tomorrow), passengers and cabin. */
    fun applyHistoryEntry(history: SearchHistory) {
        setOriginAirport(history.origin)
        setDestinationAirport(history.destination)
        applyDates(history.oneWay, history.departureDate, history.returnDate)
        applyPassengers(history.adult, history.senior, history.student, history.child, history.infant)
        searchRequest.cabinClass = history.flightClass
        setDirectFlight(history.direct)
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val departure = try { SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(searchRequest.departure) } catch (e: Exception) { null }
        if (departure == null || departure.before(today.time)) {
            searchRequest.`return` = ""
            searchRequest.departure = ""
            initSearchRequest()
        }
    }

    fun applySearchHistory2(history: SearchHistory) = applyHistoryEntry(history)

    /** A tapped home history item: the stored search with that id. */
    fun applyFlightHistory(item: SearchHistoryItem.FlightHistory) {
        searchHistoryRepository.getHistoryById(item.id)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({
                applyHistoryEntry(it)
                dataReady.value = canSearchDirect()
            }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    /** Search parameters handed back in a fragment result (e.g. a promoted flight). */
    fun restoreState(result: Bundle) {
        // The interim screen sends only the picked city's airport (PolicyItem.DESTINATON): it becomes the destination.
        (result.getParcelable<SearchedAirport>(PolicyItem.DESTINATON.value))?.let { setDestinationAirport(it); return }
        @Suppress("DEPRECATION")
        val params = result.keySet().firstNotNullOfOrNull { result.get(it) as? SearchParameters } ?: return
        applySearchParameters(params)
    }

    /** The nearest airport becomes the origin when none is chosen yet. */
    fun loadNearestAirport(latitude: Double, longitude: Double) {
        airportSearchRepository.searchAirportResponse(GeoLocation(latitude.toFloat(), longitude.toFloat()))
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ response ->
                val nearest = response.data?.nearAirports?.firstOrNull()
                if (departureAirport == null && nearest != null) setOriginAirport(nearest)
            }, { Log.w("SearchViewModel", "near airports: " + it.message) })
            .addTo(disposables)
    }

    /** Opens the map explorer from the origin and the chosen dates. */
    fun initVelvoRia() {
        val origin = departureAirport
        velvoRiaArgs.value = VelvoRiaArgs(
            Coordinate(origin?.latitude?.toDoubleOrNull(), origin?.longitude?.toDoubleOrNull()),
            searchRequest.departureApiDate.orEmpty(),
            searchRequest.returnApiDate.ifEmpty { null },
            origin?.time_zone
        )
    }

    fun clearVelvoRia() {
        velvoRiaArgs.value = null
    }

    // ---- Running the search (FragmentFlightLoading) ----

    var searchParamsUrl: String? = null
    var flightDetail: FlightDetailResponse? = null
    var selectedTab = 0
    var disposable: Disposable? = null

    /** Errors routed to the loading screen's dialog (message, code, screen). */
    val commonFilterViewModel: LiveData<ServiceError2>
        get() = errorEvent

    /** Messages of failed searches. */
    val loadingMessage: LiveData<String>
        get() = errorMessage

    val bannerImage = MutableLiveData<String?>()
    val searchEnabled = MutableLiveData<Boolean>()
    val loadingState2 = MutableLiveData<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    val returnDateApi: String
        get() = searchRequest.returnApiDate

    /**
     * True when the search listed flights for every leg (departures, and returns on a round trip);
     * the loading screen then opens the results, otherwise the no-result screen.
     */
    val isEmptyReturnFlights: Boolean
        get() {
            val flights = filterState?.flights ?: return false
            return !flights.departures.isNullOrEmpty() && (searchRequest.`return`.isEmpty() || !flights.returns.isNullOrEmpty())
        }

    fun resetSearchState3() {
        disposable?.dispose()
        flightDataStore.searchResponse = null
        searchParamsUrl = null
        flightDetail = null
    }

    fun resetLoadingState() {
        isLoading.value = false
        searchEnabled.value = false
        loadingState2.value = false
    }

    /** Copies a deep-link search into the form. */
    fun applySearchRequest2(request: SearchRequest) {
        request.origin?.let { searchRequest.origin = it }
        request.destination?.let { searchRequest.destination = it }
        applyDates(request.returnDate.isNullOrEmpty(), request.departure, request.returnDate)
        applyPassengers(maxOf(request.adult, 1), request.senior, request.student, request.child, request.infant)
        request.cabinClass?.let { searchRequest.cabinClass = it }
    }

    /**
     * Runs the flight search for the form (startSearch), or shows the stored result again. The response
     * goes to the data store; searchEnabled then tells the loading screen to move on.
     * The search is held in [disposable] alone, which the loading screen disposes: a screen sharing this
     * view model that closes meanwhile (its onCleared) does not end it.
     */
    fun runSearch(isDomestic: Boolean, startSearch: Boolean, isExtraAdded: Boolean) {
        if (!startSearch && filterState != null) {
            searchEnabled.value = true
            return
        }
        if (!isExtraAdded) searchRequest.extra = null
        if (startSearch) saveSearchHistory()
        flightDataStore.flightSearchRequest = searchRequest
        isLoading.value = true
        searchEnabled.value = false
        disposable?.dispose()
        disposable = flightRepository.searchFlights(searchRequest)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ response ->
                lastSearchTime = Date().time
                flightDataStore.searchResponse = response.data
                flightDataStore.searchParameters = response.data?.searchParameters
                searchParamsUrl = response.data?.shortSearchUrl
                isLoading.value = false
                searchEnabled.value = true
            }, {
                isLoading.value = false
                handleRetrofitError(it)
            })
    }

    fun onTabSelected(tab: Int) {
        selectedTab = tab
    }

    /** The loading screen is up: its progress follows the running search. */
    fun onLoadingStarted() {
        if (isLoading.value == null) isLoading.value = false
    }

    fun saveRequestIdForCrashlytics() {
        FirebaseCrashlytics.getInstance().setCustomKey("request_id", filterState?.requestId.orEmpty())
    }

    /** Loads the detail of the chosen flight(s); loadingState2 reports it. */
    fun searchFlightDetails(request: PackageSelectionRequest, fromDeepLink: Boolean) {
        progressState.value = !fromDeepLink
        flightRepository.getFlightDetailResponse(request)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ response ->
                progressState.value = false
                flightDetail = response.data
                flightDataStore.flightDetailResponse = response.data
                loadingState2.value = true
            }, {
                progressState.value = false
                handleRetrofitError(it)
            })
            .addTo(disposables)
    }

    // ---- One-way results screen (OneWaySearchResultsFragment) ----

    /** An error of the results screen; code "sister" asks for the sister airports screen. */
    data class ResultError(val code: String, val message: String)

    private var previousSelectedPosition = -1
    private val selectedPosition = object : MutableLiveData<Int>() {
        override fun setValue(value: Int?) {
            previousSelectedPosition = this.value ?: -1
            super.setValue(value)
        }
    }
    private val flightStatus = MutableLiveData<ResultState?>()
    private val uiEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    private val errorState = MutableLiveData<ResultError?>()
    private val favoriteAddedEvent = SingleLiveEvent<Boolean>()
    private val bannerEvent = MutableLiveData<Int>()
    private val isFavorite = MutableLiveData<Boolean?>()
    private val updatedItemPosition = MutableLiveData<Int>()
    private val loginRequired = SingleLiveEvent<Unit>()
    private val navigateToResults = SingleLiveEvent<Unit>()
    private val sortEvent = MutableLiveData<Unit>()
    private val searchResult = MutableLiveData<FlightSearchResponse?>()
    private val searchInitialized = MutableLiveData<Boolean>()
    private val quickOptions = MutableLiveData<List<QuickOptionItem>?>()
    private val refreshSignal = MutableLiveData<Unit>()
    private val showSelectedFlight = MutableLiveData<Boolean>()
    private val favoritesChanged = MutableLiveData<Boolean>()
    private val favoriteSearchKeys = mutableSetOf<String>()
    private var searchTracked = false

    fun getSelectedPosition(): MutableLiveData<Int> = selectedPosition
    fun getPreviousSelectedPosition(): Int = previousSelectedPosition
    fun getFlightStatus(): MutableLiveData<ResultState?> = flightStatus
    fun getUiEvents(): Flow<Unit> = uiEvents
    fun getErrorState(): LiveData<ResultError?> = errorState
    fun getFavoriteAddedEvent(): LiveData<Boolean> = favoriteAddedEvent
    fun getBannerEvent(): LiveData<Int> = bannerEvent
    fun getIsFavorite(): LiveData<Boolean?> = isFavorite
    fun getUpdatedItemPosition(): LiveData<Int> = updatedItemPosition
    fun getLoginRequired(): LiveData<Unit> = loginRequired
    fun getNavigateToResults(): LiveData<Unit> = navigateToResults
    fun getSortEvent(): LiveData<Unit> = sortEvent
    fun getSearchResult(): LiveData<FlightSearchResponse?> = searchResult
    fun getSearchInitialized(): LiveData<Boolean> = searchInitialized
    fun getQuickOptions(): LiveData<List<QuickOptionItem>?> = quickOptions
    fun getRefreshSignal(): LiveData<Unit> = refreshSignal
    fun getShowSelectedFlight(): MutableLiveData<Boolean> = showSelectedFlight
    fun getFavoritesChanged(): LiveData<Boolean> = favoritesChanged

    /** The last search response, as the results screen reads it. */
    fun getSearchRequest2(): FlightSearchResponse? = filterState

    fun getExtra(): Extra? = searchParameters?.extra

    fun getSearchInfo(): SearchParameters? = searchParameters

    fun getSearchData(): FlightToBusSearchData? = filterState?.busSearchData

    fun getBannerAt(position: Int): SearchBannerEntity? = filterState?.campaignBanners?.getOrNull(position)

    /** Lowest and highest total price of the tab's flights (0 departures, 1 returns). */
    fun getPriceRange(tab: Int): IntRange? {
        val prices = (if (tab == 1) getFlightInfoWrappers() else getDepartureFlights()).map { it.getTotalPrice() }
        if (prices.isEmpty()) return null
        return prices.min().toInt()..prices.max().toInt()
    }

    fun getCheapestPrice(): Double = getDepartureFlights().minOfOrNull { it.getTotalPrice() } ?: 0.0

    /** Lowest price sold by the airline itself (no provider packages). */
    fun getMinAirlinePrice(): Double =
        getDepartureFlights().filter { it.flightInfo.providerPackages.isNullOrEmpty() }.minOfOrNull { it.getTotalPrice() } ?: 0.0

    /** Lowest price sold through provider packages. */
    fun getMinProviderPrice(): Double =
        getDepartureFlights().filter { !it.flightInfo.providerPackages.isNullOrEmpty() }.minOfOrNull { it.getTotalPrice() } ?: 0.0

    fun isMember(): Boolean = isLoggedIn()

    fun markSearchTracked() {
        searchTracked = true
    }

    fun getInsiderParams(): HashMap<String, Any> = searchParameters?.toMap() ?: HashMap()

    fun getRouteLabel(isReturn: Boolean): String =
        if (isReturn) "$destinationCode-$originCode" else "$originCode-$destinationCode"

    /** The return list's card of the chosen outbound flight: its route, day and the passengers. */
    fun buildTravelSummary(): SpannableString =
        SpannableString("${getRouteLabel(false)}, ${searchRequest.departure}, ${getSummaryTitle()}")

    fun getOriginFlightCode(): String = originCode

    fun getDestinationFlightCode(): String = destinationCode

    fun isDepartureDateEmpty(): Boolean = searchRequest.departure.isEmpty()

    /** The return date picker starts at the departure date. */
    fun getMaxDate(): Date =
        try { SimpleDateFormat("dd.MM.yyyy", Locale.US).parse(searchRequest.departure) } catch (e: Exception) { null } ?: Date()

    fun getSearchText(): String? = searchQuery.value

    fun setSearchText(text: String?) {
        searchQuery.value = text
    }

    fun setSearchInProgress(inProgress: Boolean) {
        searchingLiveData.value = inProgress
    }

    fun setSearchDate(tab: Int) {
        returnDateLabel.value = if (tab == 1) searchRequest.`return` else searchRequest.departure
    }

    fun setInitialSearch(tab: Int, force: Boolean = false) {
        onTabSelected(tab)
        if (force || searchInitialized.value != true) searchInitialized.value = filterState != null
    }

    /** Index of the price-alert row: after the flights. */
    fun findBottomFilterItem(itemCount: Int): Int = itemCount

    // Filters
    fun hasAppliedFilters(): Boolean = filterFlightManager.isFilterActive()

    fun hasPriceFilter(): Boolean = filterFlightManager.filter.ticket_price != null

    fun getActiveFilterCount(): Int = filterFlightManager.filter.let { f ->
        listOf(
            !f.transfer.isNullOrEmpty(), !f.airline.isNullOrEmpty(), f.time_segment != null, f.ticket_price != null,
            !f.airport.isNullOrEmpty(), !f.baggage.isNullOrEmpty(), f.durationFilterRange != null
        ).count { it }
    }

    fun getFilterOrderItems(): List<FilterOrderFragment.FilterItemOrder> = listOf(
        FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.lowest_price), "price", "asc", true),
        FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.departure_time), "departure_time", "asc", false),
        FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.flight_duration), "duration", "asc", false)
    )

    /** Baggage allowances (kg) found among the flights, for the baggage filter. */
    fun baggageOptions(): List<Int> = (getDepartureFlights() + getFlightInfoWrappers())
        .flatMap { it.flightInfo.infos.baggageInfo?.firstBaggageCollection.orEmpty() }
        .map { it.allowance }.distinct().sorted()

    fun resetFilters() {
        filterFlightManager.syncFilterMenu()
    }

    /** Applies the edited filters of the tab's list and redraws it. */
    fun setSearchRequest(tab: Int) {
        filterFlightManager.appliedFilter = filterFlightManager.filter.copy()
        filterFlightManager.syncFilterMenu()
        wrapResults()
        applyFilters()
        applySort()
        updateQuickOptions()
        setSearchParameters(tab)
    }

    fun setSearchParameters(tab: Int) {
        onTabSelected(tab)
        refreshSignal.value = Unit
        uiEvents.tryEmit(Unit)
    }

    fun applyQuickOption(item: QuickOptionItem, tab: Int) {
        if (item is QuickOptionItem.Filter.SingleSelection.Transfer) {
            // The chip toggles: selecting it again clears the stop filter.
            val active = !item.selected
            filterFlightManager.filter.transfer = if (active) listOf(item.value) else null
            filterFlightManager.updateItemSelection(SearchFilter.FLIGHT_TRANSFER.code, active)
        }
        setSearchRequest(tab)
    }

    fun applyQuickFilter(type: SearchFilter, items: List<QuickOptionItem.Filter.MultiOptionSelection.ListItem>, tab: Int) {
        // The options sheet passes only the chosen entries; none clears the filter.
        val values = items.map { it.value }.ifEmpty { null }
        when (type) {
            SearchFilter.FLIGHT_AIRLINE -> filterFlightManager.filter.airline = values
            SearchFilter.FLIGHT_AIRPORT -> filterFlightManager.filter.airport = values
            SearchFilter.FLIGHT_BAGGAGE -> filterFlightManager.filter.baggage = values
            SearchFilter.FLIGHT_TRANSFER -> filterFlightManager.filter.transfer = values
            else -> {}
        }
        filterFlightManager.updateItemSelection(type.code, values != null)
        setSearchRequest(tab)
    }

    // Flights and dates
    fun setSelectedFlight(flight: FlightInfoWrapper) {
        if (selectedTab == 1) returnFlight = flight else outboundFlight = flight
    }

    fun setReturnFlight(flightKey: String) {
        returnFlight = getFlightInfoWrappers().firstOrNull { it.flightKey == flightKey }
    }

    /** Clears the chosen flights of the list. */
    fun resetRequests() {
        outboundFlight = null
        returnFlight = null
    }

    fun resetPreviousRequests() {
        returnFlight = null
    }

    /** Searches again for the dates now in the form. */
    fun setDateRange(selectedIndex: Int) {
        onTabSelected(selectedIndex)
        reloadFlights()
    }

    fun reloadFlights() {
        runSearch(!isInternationalRoute(), true, false)
    }

    /** The one-way flow goes on to the passengers; a round trip to the return list. */
    fun loadReturnFlights() {
        navigateToResults.value = Unit
    }

    /** Loads the detail of the chosen flight(s) and package, which the passengers screen needs. */
    fun proceedToCheckout() {
        saveRequestIdForCrashlytics()
        val itineraries = listOfNotNull(outboundFlight?.flightKey, returnFlight?.flightKey)
        searchFlightDetails(PackageSelectionRequest(filterState?.requestId.orEmpty(), itineraries, getSelectedProviderPackage()?.id, 1), false)
    }

    fun resetSearchState2() {
        filterApplied = false
    }

    // Favourites
    fun canDecrement(searchKey: String): Boolean = favoriteSearchKeys.contains(searchKey)

    fun checkFavoriteStatus(searchKey: String) {
        isFavorite.value = favoriteSearchKeys.contains(searchKey)
    }

    fun toggleFavorite(isSearchFavorite: Boolean = true, searchKey: String = "") {
        if (isSearchFavorite && !favoriteSearchKeys.remove(searchKey)) favoriteSearchKeys.add(searchKey)
        isFavorite.value = favoriteSearchKeys.contains(searchKey)
    }

    fun toggleFavorite(flight: FlightInfoWrapper, favorite: Boolean) {
        flight.setFavorite(favorite)
        val index = (if (selectedTab == 1) getFlightInfoWrappers() else getDepartureFlights()).indexOf(flight)
        if (index >= 0) updatedItemPosition.value = index
    }

    fun addSearchToFavorites(listId: Int) {
        val key = filterState?.searchHash ?: return
        favoriteSearchKeys.add(key)
        isFavorite.value = true
        favoriteAddedEvent.value = isLoggedIn()
    }

    /** Adds the flight to the picked list at the backend (add-favorite); its card shows it once the list holds it. */
    fun addToFavorites(listId: Int, flight: FlightInfoWrapper) {
        val params = com.google.gson.Gson().toJson(mapOf(
            "origin" to departureAirport, "destination" to destinationAirport, "is_one_way" to isOneWay(),
            "departure_date" to app.date.DateParser.format(flight.flightInfo.segments.first().departureDatetime.date, "yyyy-MM-dd"),
            "passenger_count" to searchRequest.countAllPassengers(), "flight_class" to searchRequest.cabinClass,
            "appDepartureTime" to flight.departureTime
        ))
        val request = com.dornenex.model.response.favorite.AddFavoriteRequest(listId, "flight", "", flight.flightKey, "", false, params)
        favoriteRepository.addFavoriteObservable(request)
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({
                toggleFavorite(flight, true)
                favoriteAddedEvent.value = isLoggedIn()
            }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    fun addFavorite(listId: Int) {
        getSelectedFlight()?.let { addToFavorites(listId, it) } ?: addSearchToFavorites(listId)
    }

    fun createFavoriteList(name: String, onCreated: (Int) -> Unit) {
        if (!isLoggedIn()) {
            loginRequired.value = Unit
            return
        }
        // Creates the list at the backend (add-favorite-list); its id goes on to the add.
        favoriteRepository.addFavoriteListObservable(com.dornenex.model.response.AddFavoriteListRequest(name))
            .subscribeOn(schedulerProvider.newThread2())
            .observeOn(schedulerProvider.mainThread2())
            .subscribe({ response -> response.data?.id?.let(onCreated) }, { handleRetrofitError(it) })
            .addTo(disposables)
    }

    fun onFavoriteListDismissed() {
        isFavorite.value = isFavorite.value
    }

    fun loadAllFlightFavorites() {
        favoritesChanged.value = true
    }

    fun onLoginStateChanged() {
        loadAllFlightFavorites()
    }
}
