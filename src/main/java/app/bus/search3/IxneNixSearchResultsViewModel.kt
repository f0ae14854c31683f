package app.bus.search3

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.booking.BusJourneyCell
import app.bus.dto.AllocateBusDto
import app.bus.dto.JourneyDto
import app.dialog.BaseViewModel
import app.insider.BusInsiderTracker
import app.masterpass.ProfileRepository
import app.preferences.CachedPreferences
import app.scheduler.SchedulerProvider
import app.search2.SearchBusViewModel
import app.support.ResourceProvider
import app.support.SessionHelper
import bus.BusApi
import com.dornenex.common.util.LocationLevel
import com.dornenex.common.util.SearchFilter
import com.dornenex.common.util.SingleLiveEvent
import com.dornenex.model.dto.bus.SearchBusDto
import com.dornenex.model.entity.Country
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.User
import com.dornenex.model.entity.bus.search.BusAllocate
import com.dornenex.model.entity.bus.search.CampaignBusSRP
import com.dornenex.model.entity.bus.search.CompanyX
import com.dornenex.model.entity.bus.search.Journey
import com.dornenex.model.entity.bus.search.NearDatesJourneys
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.dornenex.model.entity.bus.search.SisterJourneys
import com.dornenex.model.entity.bus.search.Terminal
import com.dornenex.model.entity.common.BottomFilterItem
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.request.bus.FilterBusRequest
import com.dornenex.model.request.bus.FilterTypeBus
import com.dornenex.model.request.bus.SortBus
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenAction
import com.pelrilio.android.dornenex.features.belnovia.model.FenneFenUiType
import com.pelrilio.android.dornenex.features.belnovia.model.toFenneFenUiType
import com.pelrilio.android.dornenex.features.ixnenix.filters.FilterOrderFragment
import com.pelrilio.android.dornenex.model.FilterBusManager
import com.pelrilio.android.dornenex.util.BottomFilterType
import datastore.BusDataStore
import fennefen.SetFenneFenUseCase
import io.reactivex.rxkotlin.addTo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.joda.time.LocalDate
import app.date.DateFormats
import app.date.DateParser
import org.joda.time.format.DateTimeFormat
import resource.Resource

/**
 * State of the bus search results screen: the search (stations and departure date), its results
 * as list items, the bottom filters and sort, the campaign list, the seat alarm (FenneFen) flow
 * and the seat allocation that opens the seat screen. Written from its callers.
 */
class IxneNixSearchResultsViewModel @Inject constructor(
    private val busApi: BusApi,
    private val scheduler: SchedulerProvider,
    private val resourceProvider: ResourceProvider,
    private val preferencesCache: CachedPreferences,
    private val busDataStore: BusDataStore,
    private val sessionHelper: SessionHelper,
    private val setFenneFenUseCase: SetFenneFenUseCase,
    private val busInsiderTracker: BusInsiderTracker,
    private val profileRepository: ProfileRepository,
) : BaseViewModel() {

    /** Set by ResultsMembersInjector after construction. */
    lateinit var searchBusViewModel: SearchBusViewModel

    var originStation: SearchedBusStation? = null
    var destinationStation: SearchedBusStation? = null

    /** The departure date as the form and the edit sheet hand it (d.M.yyyy). Setting it publishes departureDateLive (yyyy-MM-dd). */
    var departureDate: String? = null
        set(value) {
            field = value
            // The day label (applySearchQuery) reads yyyy-MM-dd; the date is held as d.M.yyyy.
            departureDateLive.value = value?.let { DateParser.format(it, REQUEST_FORMAT) }
        }

    /** A journey to allocate as soon as the screen opens (deep link / return from the seat alarm). */
    var pendingJourneyId: String? = null

    var filterBusManager: FilterBusManager = FilterBusManager()

    val resultsLive = MutableLiveData<SearchBusResult>()
    val searchResultLive: MutableLiveData<SearchBusResult> get() = resultsLive
    val itemsLive = MutableLiveData<List<Any>>()
    val campaignItemsLive = MutableLiveData<List<BusJourneyCell>?>()
    val campaignLoadingFlag = MutableLiveData<Boolean>()
    val filterSeatTypeFlag = SingleLiveEvent<Boolean>()
    val searchSuccessFlag = SingleLiveEvent<Boolean>()
    val filterReadyFlag = MutableLiveData<Boolean>()
    val fenneFenActionLive = SingleLiveEvent<FenneFenAction>()
    val departureDateLive = MutableLiveData<String?>()
    val flightToBusLiveData = SingleLiveEvent<SearchBusResult>()
    val allocationLive = MutableLiveData<BusAllocate?>()
    val searchFormExpanded = MutableLiveData<Boolean>(false)
    val passengerList: LiveData<Resource<List<Country>>> by lazy { profileRepository.getCountries() }

    val errorMessageLive: SingleLiveEvent<String> get() = errorMessage
    val errorEventLive get() = errorEvent
    val loadingFlag: SingleLiveEvent<Boolean> get() = progressState

    private val userState = MutableSharedFlow<User?>(extraBufferCapacity = 1)

    /** Emits the signed-in user (or null) when the seat alarm form is to be opened. */
    val userStateFlow: SharedFlow<User?> get() = userState

    /** List rows: the info row first when there is an info text, then one cell per journey. */
    var items: MutableList<Any>? = ArrayList()
    var campaignItems: List<BusJourneyCell>? = null

    /** The journey whose seat alarm is being set, kept between the form and its confirmation. */
    private var fenneFenJourney: BusJourneyCell? = null

    private val bottomFilters: MutableList<BottomFilterItem> = mutableListOf(
        BottomFilterItem(R.drawable.ic_sorting, resourceProvider.getString(R.string.select_order), BottomFilterType.BUS_ORDER),
        BottomFilterItem(R.drawable.ic_filter, resourceProvider.getString(R.string.all_filters), BottomFilterType.ALL_FILTERS)
    )

    val bottomFilterItems: List<BottomFilterItem> get() = bottomFilters
    val filterItems: List<BottomFilterItem> get() = bottomFilters

    val journeys: List<Journey> get() = resultsLive.value?.journeys ?: emptyList()

    val campaignBusSrp: List<CampaignBusSRP>? get() = resultsLive.value?.extra?.campaignList

    val requestId: String get() = resultsLive.value?.requestId ?: filterBusManager.request_id

    /** The highest journey price of the current result, or null without journeys. */
    val maxPrice: Double? get() = resultsLive.value?.journeys?.maxOfOrNull { it.price.total }

    /** The lowest journey price of the current result, or null without journeys. */
    val minPrice: Double? get() = resultsLive.value?.journeys?.minOfOrNull { it.price.total }

    /** The companies offered by the current result's filters. */
    val companies: List<CompanyX> get() = resultsLive.value?.extra?.filters?.companies ?: emptyList()

    val originLocations: List<String> get() = resultsLive.value?.extra?.filters?.originalLocations ?: emptyList()
    val destinationLocations: List<String> get() = resultsLive.value?.extra?.filters?.destinationLocations ?: emptyList()

    fun getSeatTypes(): List<String> = resultsLive.value?.getCarrierNames()?.filterNotNull() ?: emptyList()

    val filterOrderItems: List<FilterOrderFragment.FilterItemOrder>
        get() = listOf(
            FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.departure_time), "departure_time", "asc", true),
            FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.lowest_price), "price", "asc", false),
            FilterOrderFragment.FilterItemOrder(false, resourceProvider.getString(R.string.highest_price), "price", "desc", false)
        )

    /** Number of set filters (sort not counted). */
    val activeFilterCount: Int
        get() = filterBusManager.filter.let { filter ->
            listOf(
                !filter.seatTypes.isNullOrEmpty(), filter.price != null, filter.timeParameter != null || filter.departureTime != null,
                !filter.originLocations.isNullOrEmpty(), !filter.destinationLocations.isNullOrEmpty(), !filter.companies.isNullOrEmpty()
            ).count { it }
        }

    fun getOriginShortName(): String = originStation?.let { it.cityName ?: it.regionName ?: it.name } ?: ""
    fun getDestinationShortName(): String = destinationStation?.let { it.cityName ?: it.regionName ?: it.name } ?: ""

    val routeName: String get() = getOriginShortName() + " - " + getDestinationShortName()
    val routeLabel: String get() = routeName
    val searchTitle: String get() = routeName + " " + formattedDepartureDate

    val formattedDepartureDate: String
        get() = parseDeparture()?.toString(DISPLAY_FORMAT) ?: ""
    val departureDateDisplay: String get() = formattedDepartureDate

    val languageTag: String get() = java.util.Locale.getDefault().toLanguageTag()

    /** The text of the info row: the point-of-sale warning of the result, if any. */
    val infoText: String
        get() = resultsLive.value?.localization?.messages?.posWarning ?: ""

    fun setCampaignLoading(loading: Boolean) {
        campaignLoadingFlag.value = loading
    }

    fun showSearchFilters() {
        updateBottomFilterStates()
        filterReadyFlag.value = true
    }

    // The date is held as d.M.yyyy (form, edit sheet).
    fun selectNextDay() {
        parseDeparture()?.let { departureDate = it.plusDays(1).toString(HELD_FORMAT) }
    }

    /** Never goes before today. */
    fun selectPreviousDay() {
        parseDeparture()?.let {
            val previous = it.minusDays(1)
            if (!previous.isBefore(LocalDate.now())) departureDate = previous.toString(HELD_FORMAT)
        }
    }

    /** month is 1-based, as the calendar delivers it. */
    fun setDepartureDate(day: Int, month: Int, year: Int) {
        departureDate = LocalDate(year, month, day).toString(HELD_FORMAT)
    }

    fun selectNearDate(date: NearDatesJourneys) {
        date.date?.let {
            // A near date comes as yyyy-MM-dd; it is held as d.M.yyyy (the edit sheet splits it on ".").
            departureDate = DateParser.format(it, HELD_FORMAT)
            resetFilters(false)
            search()
        }
    }

    /** Searches again between the sister journey's terminals on the same date. */
    fun selectSisterJourney(sister: SisterJourneys) {
        val from = sister.fromTerminal ?: return
        val to = sister.toTerminal ?: return
        originStation = from.toStation()
        destinationStation = to.toStation()
        resetFilters(true)
        search()
    }

    fun onStationsSelected(origin: SearchedBusStation, destination: SearchedBusStation, departure: String) {
        originStation = origin
        destinationStation = destination
        departureDate = departure
        resetFilters(true)
        search()
    }

    fun applySearchParameters() {
        search()
    }

    fun reload() {
        search()
    }

    /** Clears the last allocation so that coming back to the screen does not open the seats again. */
    fun reload2() {
        allocationLive.value = null
    }

    /** Runs the search for the current stations and date; the stored result is cleared first. */
    fun search() {
        val origin = originStation ?: return
        val destination = destinationStation ?: return
        val date = departureDate ?: return
        busDataStore.setResult(null)
        val searchBus = SearchBusDto(
            from = origin.slug,
            fromRegion = origin.type == LocationLevel.Region.value,
            to = destination.slug,
            toRegion = destination.type == LocationLevel.Region.value,
            // The form and the edit sheet hand the date as d.M.yyyy; the request takes yyyy-MM-dd
            // (as the loading screen's search converts it).
            departure_date = DateParser.format(date, DateFormats.requestDate),
            currency = "TRY",
            ip = "",
            providers = emptyList()
        )
        busApi.searchBus(searchBus)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                val result = response.data
                if (response.isSuccess && result != null) {
                    filterBusManager.request_id = result.requestId
                    busDataStore.setResult(result)
                    busDataStore.setParameters(result.busSearchParameters)
                    publishResult(result)
                    result.extra.fenneFenModalResponse?.let { showFenneFenModal(it.title, it.message, it.ctaAlarm, it.ctaSearch, it.journeyId) }
                } else {
                    errorMessage.value = response.errorMessage ?: response.message
                }
            }, { throwable ->
                handleRetrofitError(throwable)
                errorMessage.postValue(throwable.message)
            }).addTo(disposables)
    }

    /** Shows the result the loading screen stored for this search; without one, runs the search. */
    fun loadResults() {
        val stored = busDataStore.result ?: return search()
        filterBusManager.request_id = stored.requestId
        publishResult(stored)
    }

    /** Re-runs the current filter and sort on the server. */
    fun applyFilters() {
        filterBusManager.ensureFilterDefaults()
        updateBottomFilterStates()
        val filter = filterBusManager.filter
        val request = FilterBusRequest(
            filterBusManager.request_id,
            FilterTypeBus(
                filter.seatTypes,
                filter.price?.let { PriceFilterDto(it.minPrice, it.maxPrice) },
                filter.timeParameter,
                filter.departureTime,
                filter.originLocations,
                filter.destinationLocations,
                filter.companies
            ),
            filterBusManager.sort?.let { SortBus(it.field, it.direction, it.defaultItem) }
        )
        busApi.filterBuses(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                val result = response.data
                if (response.isSuccess && result != null) {
                    busDataStore.setResult(result)
                    publishResult(result)
                } else {
                    errorMessage.value = response.errorMessage ?: response.message
                }
            }, { throwable ->
                handleRetrofitError(throwable)
                errorMessage.postValue(throwable.message)
            }).addTo(disposables)
    }

    /** Called when the all-filters screen returns a manager. */
    fun refreshFilterResults() {
        applyFilters()
    }

    fun resetFilters(resetAll: Boolean) {
        if (resetAll) {
            filterBusManager.reset()
        } else {
            val sort = filterBusManager.sort
            filterBusManager.reset()
            filterBusManager.sort = sort
        }
        updateBottomFilterStates()
    }

    fun clearFilters() {
        resetFilters(true)
        applyFilters()
    }

    /** Falls back to the all-filters item for types without an item of their own. */
    fun findFilterItem(filterType: Int): BottomFilterItem {
        val type = SearchFilter.values().firstOrNull { it.code == filterType }?.name
        return bottomFilters.firstOrNull { it.type.name == type }
            ?: bottomFilters.first { it.type == BottomFilterType.ALL_FILTERS }
    }

    fun updateFilterSelection(filterType: Int, selected: Boolean) {
        findFilterItem(filterType).isActive = selected
        filterReadyFlag.value = true
    }

    /** Drops the campaign (featured) list. */
    fun removeItem() {
        campaignItems = null
        campaignItemsLive.value = emptyList()
    }

    fun getCampaignItems(code: String, onLoaded: (com.dornenex.model.campaigns.CollectionCampaigns?) -> Unit) {
        busApi.getCampaigns(code)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .subscribe({ response -> onLoaded(response.data) }, { throwable -> handleRetrofitError(throwable) })
            .addTo(disposables)
    }

    fun trackSearch() {
        busInsiderTracker.trackListingPage(originStation, destinationStation)
    }

    /** A sold-out journey (its row's seat alarm card) opens the seat alarm form for it; any other is allocated. */
    fun selectJourney(journeyId: String) {
        val cell = items?.filterIsInstance<BusJourneyCell>()?.firstOrNull { it.journeyId == journeyId }
        if (cell?.isSoldOut == true) {
            fenneFenJourney = cell
            userState.tryEmit(sessionHelper.user.value)
            return
        }
        loadAllocation(journeyId)
    }

    /** Allocates the pending journey, if any (it is used once). */
    fun loadAllocation() {
        val journeyId = pendingJourneyId ?: return
        pendingJourneyId = null
        loadAllocation(journeyId)
    }

    fun loadAllocation(journeyId: String) {
        val request = AllocateBusDto(requestId, listOf(JourneyDto(journeyId, emptyList())))
        busApi.allocateBus(request)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.value = true }
            .doAfterTerminate { progressState.value = false }
            .subscribe({ response ->
                if (response.isSuccess) {
                    allocationLive.value = response.data
                } else {
                    errorMessage.value = response.errorMessage ?: response.message
                }
            }, { throwable ->
                handleRetrofitError(throwable)
                errorMessage.postValue(throwable.message)
            }).addTo(disposables)
    }

    /**
     * ShowModal goes to the screen; SetAlarm opens the seat alarm form for its journey; Search runs
     * the search again; Dismiss does nothing.
     */
    fun setFenneFenAction(action: FenneFenAction) {
        when (action) {
            is FenneFenAction.ShowModal -> fenneFenActionLive.value = action
            is FenneFenAction.SetAlarm -> {
                fenneFenJourney = action.busItem
                userState.tryEmit(sessionHelper.user.value)
            }
            is FenneFenAction.Search -> search()
            is FenneFenAction.Dismiss -> Unit
        }
    }

    /** Sends the seat alarm for the journey chosen in setFenneFenAction; the outcome is shown as a modal. */
    fun setAlarm(email: String, phoneNumber: String, phoneCountryCode: String, passengerCount: String) {
        val cell = fenneFenJourney ?: return
        val journey = cell.journey
        val segment = journey.segments.firstOrNull()
        val parameters = SetFenneFenUseCase.SetFenneFenParameters(
            email = email,
            phoneCountryCode = phoneCountryCode,
            phoneNumber = phoneNumber,
            passengerCount = passengerCount,
            origin = segment?.origin,
            fromSlug = originStation?.slug,
            toSlug = destinationStation?.slug,
            destination = segment?.destination,
            departureDatetime = segment?.departureDate,
            arrivalDatetime = segment?.arrivalDate,
            companyName = cell.operatorName,
            provider = journey.provider,
            journeyId = journey.id,
        )
        viewModelScope.launch {
            setFenneFenUseCase.observeFenneFen(parameters).collect { result ->
                fenneFenActionLive.value = FenneFenAction.ShowModal(result.toFenneFenUiType(), cell)
            }
        }
    }

    private fun showFenneFenModal(title: String?, message: String?, ctaAlarm: Boolean?, ctaSearch: Boolean?, journeyId: String?) {
        val uiType = FenneFenUiType.Error(
            message = message ?: "",
            title = title ?: resourceProvider.getString(R.string.seat_alarm_error_title),
            buttonText = resourceProvider.getString(R.string.button_ok),
            ctaAlarm = ctaAlarm ?: false,
            ctaSearch = ctaSearch ?: false,
        )
        val cell = items?.filterIsInstance<BusJourneyCell>()?.firstOrNull { it.journeyId == journeyId }
        fenneFenActionLive.value = FenneFenAction.ShowModal(uiType, cell)
    }

    private fun publishResult(result: SearchBusResult) {
        resultsLive.value = result
        val cells = result.journeys.map { BusJourneyCell(it, resourceProvider) }
        val rows = ArrayList<Any>()
        if (cells.isNotEmpty() && infoText.isNotEmpty()) rows.add(INFO_ROW)
        rows.addAll(cells)
        items = rows
        campaignItems = cells.filter { it.isCampaign }
        updateBottomFilterStates()
        itemsLive.value = rows
        campaignItemsLive.value = campaignItems
        searchSuccessFlag.value = true
    }

    private fun updateBottomFilterStates() {
        val filter = filterBusManager.filter
        for (item in bottomFilters) {
            item.isActive = when (item.type) {
                BottomFilterType.BUS_ORDER -> !(filterBusManager.sort?.defaultItem ?: true)
                BottomFilterType.ALL_FILTERS -> activeFilterCount > 0
                BottomFilterType.BUS_SEAT_TYPE -> !filter.seatTypes.isNullOrEmpty()
                BottomFilterType.BUS_ORIGIN_LOCATIONS -> !filter.originLocations.isNullOrEmpty()
                BottomFilterType.BUS_DESTINATION_LOCATIONS -> !filter.destinationLocations.isNullOrEmpty()
                else -> item.isActive
            }
        }
    }

    /** Whether the searched departure day lies before today. */
    fun isDepartureInPast(): Boolean = parseDeparture()?.isBefore(LocalDate.now()) == true

    private fun parseDeparture(): LocalDate? =
        departureDate?.let { runCatching { LocalDate.parse(DateParser.format(it, REQUEST_FORMAT), DateTimeFormat.forPattern(REQUEST_FORMAT)) }.getOrNull() }

    private fun Terminal.toStation() = SearchedBusStation(
        type = LocationLevel.Terminal.value,
        code = code,
        name = name ?: "",
        slug = slug ?: "",
        region_name = regionName,
        label = name ?: "",
        score = 0.0
    )

    companion object {
        private const val REQUEST_FORMAT = "yyyy-MM-dd"
        private const val HELD_FORMAT = "d.M.yyyy"
        private const val DISPLAY_FORMAT = "d MMMM yyyy, EEEE"

        /** Marker of the info row at the top of the result list. */
        val INFO_ROW = wrapper.SearchInfoItem()
    }
}
