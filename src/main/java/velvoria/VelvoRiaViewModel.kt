/*
 * Drives a map-based destination explorer. It holds the chosen dates and trip type, the price and
 * stop/duration filters, the fetched airport markers, a country-grouped list and the detail of one
 * selected marker, and publishes each of these through StateFlows. fetchAirports reads the current
 * date and filter state and asks MapCache whether the visible region needs a request. It then
 * calls the repository and merges the returned markers into airportsByCode, which feeds both the
 * visible markers and the list. onMarkerSelected cancels any running fetch and loads the trip
 * detail for one marker. Every date setter ends in updateSelectedLabel, so the label always
 * matches the latest date state.
 */
package velvoria

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.date.DateFormats
import app.date.DateParser
import app.dialog.BaseViewModel
import app.velvoria.ExplorerDisplayState
import app.velvoria.MapEvent
import app.velvoria.VelvoRiaListState
import app.velvoria.VelvoRiaListUiModel
import app.velvoria.cache.MapCache
import app.velvoria.request.ExplorerRequest
import app.velvoria.request.FilterItem2
import app.velvoria.request.FlightDirections
import app.velvoria.request.VelvoRiaItemsRequest
import app.velvoria.request.SearchArea
import app.dorvirex.VelvoRiaInitResponse
import app.dorvirex.VelvoRiaLocation
import app.dorvirex.VelvoRiaTripDetailResponse
import app.mapper.toSearchedAirport
import app.masterpass.FlightRepository
import app.preferences.AppPreferences
import com.dornenex.common.util.DateUtils
import com.dornenex.common.util.PriceFormatter
import com.dornenex.common.util.TripType
import com.dornenex.model.common.Coordinate
import com.dornenex.model.entity.SearchedAirport
import com.dornenex.model.entity.common.DurationFilterRange
import com.dornenex.model.entity.common.FilterFlightDto
import com.dornenex.model.entity.common.PriceFilterDto
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeItem
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeState
import com.pelrilio.android.dornenex.features.filter.model.FilterComposeUiModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import map.MapMarkerModel
import map.filterMarkers
import map.toMarkerModels
import timber.log.Timber
import javax.inject.Inject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Nothing is fetched until userLocation is assigned, so callers must set it before the first
 * fetchAirports call.
 */
class VelvoRiaViewModel @Inject constructor(
    private val repository: FlightRepository,
    private val preferences: AppPreferences,
) : BaseViewModel() {

    /**
     * Holds a month range that excludes a single departure date: setDateRange clears
     * departureDate, and each departure-date setter clears this range.
     */
    private val dateRangeState = MutableStateFlow<Pair<Date, Date>?>(null)
    val dateRangeFlow: StateFlow<Pair<Date, Date>?> = dateRangeState
    private val returnDateState = MutableStateFlow<Date?>(null)
    val returnDateFlow: StateFlow<Date?> = returnDateState
    private val flightTypeState = MutableStateFlow(TripType.OneWayFlight)
    val flightTypeFlow: StateFlow<TripType> = flightTypeState
    /**
     * Replaced by setPriceFilter and reset to the default by fetchAirports when clearItems is
     * true.
     */
    var priceFilter: FilterComposeState = createDefaultPriceFilter()
        private set
    var distanceFilter: FilterComposeState = createDefaultDistanceFilter()
        private set

    // ==================== Event System ====================
    private val _mapEvents = MutableSharedFlow<String>()

    /**
     * The flow has no replay and no buffer, so a message emitted while nothing collects is dropped
     * rather than kept for a later collector.
     */
    val eventFlow: SharedFlow<String> = _mapEvents.asSharedFlow()

    companion object {
        // Resolved once, when the companion object is first initialized, and reused for every
        // later label reset.
        private val defaultLabel = ResourceUtils.getString(R.string.seyahat_tarihi)
    }

    private val _loading = MutableStateFlow(false)
    val loadingFlow = _loading.asStateFlow()

    private val _selectedLabel = MutableStateFlow(defaultLabel)
    val selectedLabelFlow: StateFlow<String> = _selectedLabel

    private val _priceFilterActive = MutableStateFlow(false)
    val priceFilterActiveFlow: StateFlow<Boolean> = _priceFilterActive
    private val _distanceFilterActive = MutableStateFlow(false)
    val distanceFilterActiveFlow: StateFlow<Boolean> = _distanceFilterActive

    /**
     * Only updates the return date; the label shows it only once the trip type is TwoWayFlight and
     * a departure date is also set.
     */
    fun setReturnDate(date: String) {
        returnDate = DateUtils.isoDate.parse(date)
        returnDateState.value = returnDate
        updateSelectedLabel()
    }

    /**
     * The label and the fetch read returnDateState, not this property; only setReturnDate writes
     * it.
     */
    var returnDate: Date? = null
        private set

    /**
     * Replaced after a fetch with reset=true by the origin of the summary response.
     */
    var userLocation: Coordinate? = null
    var departureDate: Date? = null
        private set

    private val _airports = MutableStateFlow<List<MapMarkerModel>?>(null)
    val airportsFlow: StateFlow<List<MapMarkerModel>?> = _airports.asStateFlow()
    private val _selectedAirport = MutableStateFlow<VelvoRiaLocation?>(null)
    val selectedAirportFlow: StateFlow<VelvoRiaLocation?> = _selectedAirport

    private val _selectedMarker = MutableStateFlow<VelvoRiaTripDetailResponse?>(null)
    val selectedMarkerFlow: StateFlow<VelvoRiaTripDetailResponse?> =
        _selectedMarker.asStateFlow()

    private val _mapState = MutableStateFlow(VelvoRiaListState())
    val mapState = _mapState.asStateFlow()

    @Volatile
    private var airportsByCode: MutableMap<String, MapMarkerModel>? = null

    private var fetchJob: Job? = null
    /**
     * Becomes true after the first fetch that publishes markers; only after that does a new fetch
     * cancel a still-running one.
     */
    var hasLoaded = false
        private set
    /**
     * Holds the id of the marker chosen in onMarkerSelected; getSelectedAirport matches markers
     * against it.
     */
    var searchText = ""
        private set
    private val mapCache = MapCache()

    /**
     * A single departure date replaces any month range.
     */
    fun setDepartureDateFromString(date: String) {
        departureDate = DateUtils.isoDate.parse(date)
        dateRangeState.value = null
        updateSelectedLabel()
    }

    fun setDateRange(startMonth: Date, endMonth: Date) {
        departureDate = null
        dateRangeState.value = startMonth to endMonth
        updateSelectedLabel()
    }

    fun setFlightType(flightType: TripType) {
        flightTypeState.value = flightType
        updateSelectedLabel()
    }

    fun setDepartureDate(date: Date) {
        departureDate = date
        dateRangeState.value = null
        updateSelectedLabel()
    }

    /**
     * Precedence is: month range, then a two-way trip with both dates, then the departure date
     * alone, then the default label. A range is shown as three-letter Turkish month abbreviations;
     * distinct collapses a range within one month to a single name, e.g. March–May gives "Mar-May"
     * but March–March gives "Mar".
     */
    private fun updateSelectedLabel() {
        val label = when {
            dateRangeState.value != null ->
                dateRangeState.value!!.let { (start, end) ->
                    val sdf = SimpleDateFormat("MMM", Locale("tr"))
                    listOf(
                        sdf.format(start).take(3),
                        sdf.format(end).take(3)
                    ).distinct().joinToString("-")
                }

            // A two-way trip missing either date falls through to the single-date or default case.
            flightTypeState.value == TripType.TwoWayFlight &&
                    returnDateState.value != null && departureDate != null ->
                "${DateUtils.dayMonthShortDayAlt.format(departureDate!!)}-${
                    DateUtils.dayMonthShortDayAlt.format(
                        returnDateState.value!!
                    )
                }"

            departureDate != null ->
                DateUtils.dayMonthShortDayAlt.format(departureDate!!)

            else -> defaultLabel
        }

        _selectedLabel.value = label
    }

    /**
     * A non-null return date also switches the trip to TwoWayFlight; a null one leaves the current
     * trip type unchanged.
     */
    fun setDepartureAndReturnDates(departureDate: Date, returnDate: Date?) {
        this.departureDate = departureDate
        returnDateState.value = returnDate
        dateRangeState.value = null
        if (returnDate != null) {
            flightTypeState.value = TripType.TwoWayFlight
        }
        updateSelectedLabel()
    }

    /**
     * Set by lockInteraction and cleared half a second after each unlockInteraction call.
     */
    var locked = false
        private set

    fun lockInteraction() {
        if (locked) return
        locked = true
    }

    /**
     * The flag stays true for 500 ms after the call. A lock taken during that window is still
     * undone by the pending coroutine.
     */
    fun unlockInteraction() {
        viewModelScope.launch {
            delay(500)
            locked = false
        }
    }

    fun updateLocationPermission(granted: Boolean) {
        viewModelScope.launch {
            preferences.saveLocationPermission(granted)
        }
    }

    fun showGroups() {
        _mapState.update {
            it.copy(
                displayState = ExplorerDisplayState.Groups,
                selectedCity = "",
            )
        }
    }

    fun lockInteractionModelState() {
        _mapState.update {
            it.copy(
                displayState = ExplorerDisplayState.Gone,
                selectedCity = "",
            )
        }
    }

    /**
     * Choosing a city shows all items for that city. Event types other than CitySelected and Back
     * leave the state unchanged.
     */
    fun onMapEvent(event: MapEvent) {
        if (event is MapEvent.CitySelected) {
            _mapState.update {
                it.copy(
                    displayState = ExplorerDisplayState.All,
                    selectedCity = event.city,
                )
            }
        } else if (event is MapEvent.Back) {
            // Back from a city goes to the groups, otherwise the list is hidden
            _mapState.update {
                it.copy(
                    displayState = when (it.displayState) {
                        ExplorerDisplayState.All -> ExplorerDisplayState.Groups
                        else -> ExplorerDisplayState.Gone
                    },
                    selectedCity = "",
                )
            }
        }
    }

    fun clearSelectedAirport() {
        searchText = ""
        _selectedMarker.value = null
    }

    /**
     * Only the last item of the last filter group decides whether the filter counts as active. For
     * example, "1500" parses and formats to a label that differs from the title, so the filter is
     * active. An empty or non-numeric value leaves the label equal to the title, so it is
     * inactive. The state is stored either way.
     */
    fun setPriceFilter(priceFilter: FilterComposeState) {
        val priceTitle = ResourceUtils.getString(R.string.tjt_filter_title_price)
        val lastItem = priceFilter.filter.lastOrNull()?.items?.lastOrNull()

        val parsedPrice: Float? =
            ((lastItem as? FilterComposeItem.TextInput)
                ?.value
                ?.takeIf { it.isNotEmpty() }
                ?.toFloatOrNull())

        val label: String =
            parsedPrice?.let { PriceFormatter.formatPrice(it, "TRY") } ?: priceTitle

        this.priceFilter = priceFilter
        _priceFilterActive.value = label != priceTitle
    }



    /**
     * The filter is marked active whenever isNoneSelected returns false.
     */
    fun setDistanceFilter(distanceFilter: FilterComposeState) {
        this.distanceFilter = distanceFilter
        _distanceFilterActive.value = distanceFilter.isNoneSelected().not()
    }

    /**
     * Loads markers for the visible map rectangle. The steps run in order: optional cache clear,
     * optional summary request, cache check, region claim, filter building, the request, and
     * finally merging and publishing. The flags select which of these steps run.
     */
    fun fetchAirports(
        mapBottomRight: Coordinate,
        mapTopLeft: Coordinate,
        aroundMeters: Float,
        reset: Boolean,
        ignoreCache: Boolean,
        isExpanded: Boolean,
        clearCache: Boolean,
        clearItems: Boolean,
        name: String?,
    ) {
        // Without a location, no request is made and any loading indicator is cleared.
        if (userLocation == null) {
            _loading.value = false
            return
        }
        // Before the first successful load, an earlier job is not cancelled and keeps running
        // beside the new one.
        if (hasLoaded && fetchJob?.isActive == true) cancelFetch()

        // Filters are reset here, before the coroutine starts, so createFilterRequests below
        // already sees the defaults.
        if (clearItems) {
            priceFilter = createDefaultPriceFilter()
            distanceFilter = createDefaultDistanceFilter()

            _priceFilterActive.value = false
            _distanceFilterActive.value = false
        }
        // Runs on the IO dispatcher. Any uncaught failure reaches ErrorHandler, which empties the
        // marker list and clears loading.
        fetchJob = viewModelScope.launch(ErrorHandler(this@VelvoRiaViewModel) + Dispatchers.IO) {
            if (clearCache) {
                mapCache.clear()
                airportsByCode = null
            }

            // Makes a network call only when reset is true; otherwise the returned origin is null
            // and userLocation is kept.
            val cur = requestCurrentLocation(reset)

            // A non-null name argument takes precedence over the airport identifier from the
            // response.
            cur.origin?.let { loc ->
                userLocation =
                    Coordinate(loc.lat, loc.long, name ?: loc.airport?.identifier)
            }
            // When the cache reports this rectangle as covered and ignoreCache is false, no
            // request is made. Already known markers are refiltered to the new bounds; if none
            // were ever loaded, the published list becomes null.
            if (mapCache.needsFetch(
                    mapTopLeft.latitude,
                    mapTopLeft.longitude,
                    mapBottomRight.latitude,
                    mapBottomRight.longitude
                ).not()
                && ignoreCache.not()
            ) {
                _airports.value =
                    airportsByCode?.values?.toList()?.filterMarkers(mapTopLeft, mapBottomRight, aroundMeters)
                return@launch
            }
            // The delay is cancellable, so a newer fetch started within this second cancels this
            // one before it claims a region.
            if (isExpanded)
                delay(1000)
            // A null claim ends the fetch before the loading flag is set and before any request is
            // sent.
            val cachedItem = mapCache.claimRegion(
                mapTopLeft.latitude,
                mapTopLeft.longitude,
                mapBottomRight.latitude,
                mapBottomRight.longitude
            ) ?: return@launch

            _loading.value = true

            // Kept mutable so that a monthly entry can be appended for month-range searches.
            val filters = createFilterRequests().toMutableList()
            var departure = ""
            var tripType =
                "one_way"
            var returnDate: String? = null
            // For a round trip without a month range, the return date comes from returnDateState.
            // If that state is null, the assertion throws and ErrorHandler takes over.
            if (flightTypeState.value == TripType.TwoWayFlight) {
                val range = dateRangeState.value
                tripType = "round_trip"
                if (range == null) {
                    departureDate?.let { departure = DateUtils.isoDate.format(it) }
                    returnDate = DateUtils.isoDate.format(returnDateState.value!!)
                } else {
                    // With a month range, departure stays an empty string and returnDate stays
                    // null; the months go out as a "monthly" filter of two "yyyy-MM" strings.
                    val outputFormat = SimpleDateFormat(
                        "yyyy-MM",
                        Locale.getDefault()
                    )
                    val monthly = FilterItem2.ListItem(
                        "monthly",
                        listOf(
                            outputFormat.format(range.first),
                            outputFormat.format(range.second)
                        )
                    )
                    filters.add(monthly)
                }
            } else {
                // For one-way trips, both a departure date and a month range are sent if both are
                // set. The setters keep them from being set together.
                departureDate?.let { departure = DateUtils.isoDate.format(it) }
                dateRangeState.value?.let { (start, end) ->
                    val outputFormat = SimpleDateFormat(
                        "yyyy-MM",
                        Locale.getDefault()
                    )
                    val monthly = FilterItem2.ListItem(
                        "monthly",
                        listOf(
                            outputFormat.format(start),
                            outputFormat.format(end)
                        )
                    )
                    filters.add(monthly)
                }
            }

            val res = repository.getVelvoRiaItems(
                VelvoRiaItemsRequest(
                    origin = userLocation!!,
                    searchDate = departure,
                    returnDate = returnDate,
                    tripType = tripType,
                    searchArea = SearchArea(mapBottomRight, mapTopLeft),
                    filters = filters
                )
            )

            // Each marker is tagged with the key of the region claimed above.
            val marker = res.destinations?.toMarkerModels(cachedItem.regionKey) ?: emptyList()
            // An empty filtered response with no previously loaded markers only emits a message
            // and keeps the old state. Without filters, an empty response falls through and
            // publishes an empty list.
            if (marker.isEmpty() && (airportsByCode == null || airportsByCode?.isEmpty() == true) && filters.isNotEmpty()) {
                _loading.value = false
                _mapEvents.emit(ResourceUtils.getString(R.string.map_explorer_empty_result))
                return@launch
            }
            val filtered = marker.filterMarkers(mapTopLeft, mapBottomRight, aroundMeters)
            // A new result drops the current marker selection and its detail.
            searchText = ""
            _selectedMarker.value = null
            // Markers with an id that is already known overwrite the older entry.
            val newMarkers = marker.associateBy { it.id }
            airportsByCode = airportsByCode?.apply { putAll(newMarkers) } ?: ConcurrentHashMap(newMarkers)

            _airports.value = filtered
            _selectedAirport.value = res.origin
            hasLoaded = true
            // The list is built from this response only, not from the accumulated map. Items are
            // sorted by ascending priceValue before grouping, and groupBy keeps first-appearance
            // order, so countries appear in the order of their cheapest item.
            _mapState.update {
                it.copy(
                    items = marker
                        .sortedWith(compareBy { item -> item.priceValue })
                        .groupBy { it.country }
                        .map { (country, items) ->
                            VelvoRiaListUiModel(
                                country,
                                items
                            )
                        }
                )
            }
            _loading.value = false
        }
    }

    /**
     * Cancels only the marker fetch; a detail request started by onMarkerSelected keeps running.
     */
    fun cancelFetch() {
        fetchJob?.cancel()
        _loading.value = false
    }

    /**
     * The cache is cleared before the summary request, so regions claimed earlier no longer count.
     */
    private suspend fun requestCurrentLocation(reset: Boolean): VelvoRiaInitResponse {
        if (reset.not())
            return VelvoRiaInitResponse(null, null)

        _loading.value = true

        val request = ExplorerRequest(
            Coordinate(
                latitude = userLocation?.latitude,
                longitude = userLocation?.longitude
            )
        )

        mapCache.clear()
        return repository.getVelvoRiaSummary(request)
    }


    /**
     * Builds the filter DTO from the same filter states as createFilterRequests, but by different
     * rules. Price text is truncated to whole units, e.g. "1500.75" becomes PriceFilterDto(0,
     * 1500).
     */
    fun buildFilterDto(): FilterFlightDto {
        val dto = FilterFlightDto()
        // Fiyat
        priceFilter.filter.flatMap { it.items }
            .filterIsInstance<FilterComposeItem.TextInput>()
            .forEach {
                // The value is parsed as a number and truncated to whole units, and non-numeric
                // text is skipped. When several inputs are filled, the last positive one wins.
                val price = it.value.toFloatOrNull()?.toInt()
                if (price != null && price > 0) {
                    dto.ticket_price = PriceFilterDto(0, price)
                }
            }


        // Aktarma / süre preset
        val transfers = mutableListOf<String>()
        // Selected chips contribute their args. A slider value in hours becomes minutes, e.g. 10
        // becomes 600; zero and 24, the default and maximum, set no duration.
        distanceFilter.filter.flatMap { it.items }.forEach { item ->
            when {
                item is FilterComposeItem.Chip && item.isSelected -> {
                    // Every selected chip must carry args; a null value throws here.
                    transfers += item.args!!
                }

                item is FilterComposeItem.Slider && (item.value > 0) && item.value != 24f -> {
                    dto.durationFilterRange = DurationFilterRange(item.value.toInt() * 60, 0)
                }
            }
        }
        // The transfer list is left untouched when no chip is selected.
        if (transfers.isNotEmpty()) {
            dto.transfer = transfers
        }
        return dto
    }

    /**
     * Looks up only markers already merged into airportsByCode, so codes unseen by any fetch
     * return null.
     */
    fun findAirport(code: String?): SearchedAirport? {
        if (code == null)
            return null

        return airportsByCode?.get(code)?.airport?.toSearchedAirport()
    }

    /**
     * Returns the marker's searchDate field for the given id.
     */
    fun getAirportName(id: String?): String? {
        if (id == null)
            return null
        return airportsByCode?.get(id)?.searchDate
    }

    /**
     * Returns the marker's returnDate field for the given id.
     */
    fun getAirportCityName(id: String?): String? {
        if (id == null)
            return null
        return airportsByCode?.get(id)?.returnDate
    }

    /**
     * Searches only the currently published markers, not the accumulated map.
     */
    fun getSelectedAirport(): MapMarkerModel? {
        val allMarkers = _airports.value ?: return null
        return allMarkers.firstOrNull { it.id == searchText }
    }


    /**
     * True only when neither a single departure date nor a month range is chosen.
     */
    fun isDateUnset(): Boolean =
        departureDate == null && dateRangeState.value == null

    /**
     * Requires a known origin airport with an identifier, a published marker with this id, and a
     * searchDate. When checkSelected is true, a marker that is not expanded is ignored.
     */
    fun onMarkerSelected(id: String, checkSelected: Boolean = true) {
        val base = _selectedAirport.value?.airport ?: return
        val baseCode = base.identifier ?: return
        val list = _airports.value ?: return
        val item = list.firstOrNull { it.id == id }

        if (checkSelected && item != null && !item.isExpanded) return
        if (item == null) return
        val searchDate = item.searchDate ?: return

        // The fetch is cancelled first so that its completion cannot reset searchText, the
        // selected detail or the marker list after this selection.
        cancelFetch()
        searchText = id
        _selectedMarker.value = null

        // Marks exactly the chosen marker as selected and clears the flag on all the others.
        _airports.value = list.map { marker ->
            marker.copy(isSelected = id.isNotEmpty() && marker.id == id)
        }

        // Runs on the view model's default dispatcher without ErrorHandler. Failures are only
        // logged, and loading is cleared in finally on every path.
        viewModelScope.launch {
            _loading.value = true
            try {
                var style = "one_way"
                // The return date is sent only for round trips and comes from the marker itself.
                val returnDate = if (flightTypeState.value == TripType.TwoWayFlight) {
                    style = "round_trip"
                    item.returnDate
                } else {
                    null
                }
                // A four-character code starting with "A" or "a" is cut to three characters, e.g.
                // "ABCD" becomes "ABC"; other codes pass unchanged.
                val code3 = if (baseCode.length == 4 && (baseCode.startsWith("A") || (baseCode.startsWith("a")))) baseCode.take(3)
                else baseCode
                val time = DateParser.format(searchDate, DateFormats.requestDateFormat())

                val detail = repository.getVelvoRiaDetails(
                    FlightDirections(
                        origin = code3,
                        destination = id,
                        departureDate = time,
                        returnDate = returnDate,
                        tripType = style
                    )
                )
                _selectedMarker.value = detail
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                _loading.value = false
            }
        }
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so it receives uncaught exceptions from
     * the fetch job. Cancellation is not reported to it.
     */
    private class ErrorHandler(val vm: VelvoRiaViewModel) :
        AbstractCoroutineContextElement(
            CoroutineExceptionHandler,
        ), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            vm._airports.value = emptyList()
            vm._loading.value = false
            Timber.e(exception)
        }
    }


    /**
     * Builds the request filters. Each non-empty price input is sent as the raw text in a "budget"
     * range starting at "0". Sliders strictly between 0 and 24 become a "duration" entry. Each
     * group with selected chips becomes one "stop_count" list.
     */
    private fun createFilterRequests(): List<FilterItem2> {
        val filters = mutableListOf<FilterItem2>()
        priceFilter.filter.flatMap { it.items }
            .filterIsInstance<FilterComposeItem.TextInput>()
            .forEach {
                if (it.value.isNotEmpty()) {
                    filters.add(FilterItem2.ListItem(key = "budget", value = listOf("0", it.value)))
                }
            }

        distanceFilter.filter.forEach { it ->
            val array = mutableListOf<String>()
            it.items.forEach {
                if (it is FilterComposeItem.Chip && it.isSelected) array += it.args!!
                else if (it is FilterComposeItem.Slider && (it.value > 0f) && (it.value < 24f))
                    filters += FilterItem2.SingleItem("duration", formatDuration(it.value))
            }
            if (array.isNotEmpty())
                filters += FilterItem2.ListItem(key = "stop_count", value = array)
        }
        Log.d("TAG", "createVelvoRiaFilterRequest: $filters")
        return filters
    }
}

/**
 * Starts with a single empty text input, so no budget is sent and setPriceFilter reports it
 * inactive.
 */
private fun createDefaultPriceFilter(): FilterComposeState =
    FilterComposeState(
        ResourceUtils.getString(R.string.tjt_filter_title_price),
        listOf(
            FilterComposeUiModel(
                items = listOf(
                    FilterComposeItem.TextInput(
                        ResourceUtils.getString(R.string.fiyat_ornek),
                        ""
                    )
                )
            )
        )
    )

/**
 * The chips carry args "0", "1" and "2" and start unselected.
 */
private fun createDefaultDistanceFilter(): FilterComposeState {
    val noneLabel = ResourceUtils.getString(R.string.none_item)
    val maxDurationLabel = ResourceUtils.getString(R.string.elerimizde_max_sure)
    val stationsLabel = ResourceUtils.getString(R.string.havalimani_baslik)

    val title = ResourceUtils.getString(R.string.roundtrip_labeldistance)
    return FilterComposeState(
        title, listOf(
            FilterComposeUiModel(
                mainTitle = stationsLabel,
                items = listOf(
                    FilterComposeItem.Chip(noneLabel, false, false, "0"),
                    FilterComposeItem.Chip(
                        ResourceUtils.getString(R.string.bir_havalimani_son_derece_karli),
                        false,
                        false,
                        "1"
                    ),
                    FilterComposeItem.Chip(
                        ResourceUtils.getString(R.string.donus_yolculugu_altinda_firirsat),
                        false,
                        false,
                        "2"
                    )
                )
            ),
            FilterComposeUiModel(
                mainTitle = maxDurationLabel,
                items = listOf(
                    FilterComposeItem.Slider(
                        title = ResourceUtils.getString(R.string.roundtrip_labeldistance),
                        defaultValue = 24f,
                        min = 24f,
                        max = 24f,
                        value = 24f,
                        valueSuffix = "s"
                    )
                )
            )
        )
    )
}

/**
 * Truncates to whole minutes before splitting, e.g. 2.75 hours gives 165 minutes, "2h45m".
 */
private fun formatDuration(h: Float): String {
    val totalMin = (h * 60).toInt()
    val hours = totalMin / 60
    val mins = totalMin % 60
    return "${hours}h${mins}m"
}
