package com.pelrilio.android.dornenex.features.search

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.dornenex.model.entity.flights.Extra
import com.dornenex.model.entity.flights.SearchParameters
import com.dornenex.model.request.FlightSearchRequest
import datastore.FlightDataStore
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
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
class SearchViewModel @Inject constructor(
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

    var departureAirport: SearchedAirport? = null
    var destinationAirport: SearchedAirport? = null
    var favoriteFlights: Any? = null

    val tripType = MutableLiveData(TripType.OneWayFlight)
    val searchQuery = MutableLiveData<String?>()
    val returnDateLabel = MutableLiveData<String?>()
    val errorVisible = MutableLiveData<Boolean>()
    val dataReady = MutableLiveData<Boolean>()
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
        if (oneWay || multi) searchRequest.`return` = ""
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
        airport?.id?.let { searchRequest.destination = it }
    }

    fun setDestinationAirport2(airport: SearchedAirport?) = setDestinationAirport(airport)

    fun clearAirports() {
        departureAirport = null
        destinationAirport = null
        searchRequest.origin = null
    }

    fun setFlightClass(flightClass: String) {
        searchRequest.cabinClass = flightClass
    }

    fun updateFlightClass(flightClass: FlightClass) = setFlightClass(flightClass.value)

    fun setDirectFlight(direct: Boolean) {
        searchRequest.direct = if (direct) 1 else 0
    }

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

    fun refreshUi() {
        dataReady.value = canSearchDirect()
    }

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

    /**
     * Stores the form as a recent search and runs the flight search; the response goes to the flight
     * data store, which the result screens read.
     */
    fun searchFlights() {
        val origin = departureAirport
        val destination = destinationAirport
        if (origin != null && destination != null) {
            val history = searchRequest.toSearchHistory(origin, destination, !isInternationalRoute(), isOneWay(),
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date()))
            searchHistoryRepository.saveHistory(history)
                .subscribeOn(schedulerProvider.newThread2())
                .subscribe({}, {})
                .addTo(disposables)
        }
        flightDataStore.flightSearchRequest = searchRequest
        searchingLiveData.value = true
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
}
