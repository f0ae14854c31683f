/*
 * Holds the state for a screen of promoted flights split into tabs, and produces the filtered and
 * sorted list that screen shows. Tab metadata and flights come from FlightRepository through Rx
 * calls. Flights are cached per tab key in tabFlightsByCode. Each change to the selected tab, the
 * search text or FilterState runs applyFilters. applyFilters rebuilds flightListFlow from the
 * cache, so it must run again after each load. A non-null value in selectedTabState is collected
 * in init and starts a load of that tab, using the code stored at that moment.
 */
package com.pelrilio.android.dornenex.features.flights

import androidx.lifecycle.viewModelScope
import com.pelrilio.android.dornenex.R
import app.analytics.EventTracker
import app.dialog.BaseViewModel
import app.flight.featured.PromotedFlightUiModel
import app.mapper2.toTabGroups
import app.masterpass.FlightRepository
import app.response.PromotedFlight
import app.response.PromotedFlightsResponse
import app.scheduler.SchedulerProvider
import com.pelrilio.android.dornenex.features.search.customview.model.PromotedTabMetaDataUiModel
import com.pelrilio.android.dornenex.features.search.customview.model.TabMetaDataUiModel
import search.tab.SelectedTabState
import flight.deals.toUiModel
import com.pelrilio.android.dornenex.util.ResourceUtils
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PromotedFlightsViewModel @Inject constructor(
    private val flightsRepository: FlightRepository,
    private val scheduler: SchedulerProvider
) : BaseViewModel() {

    /* ------------------------ STATE ------------------------ */

    private val selectedTabState = MutableStateFlow<SelectedTabState?>(null)
    /**
     * Null until a tab is chosen; a null value is ignored by the collector started in init.
     */
    val selectedTabFlow: StateFlow<SelectedTabState?> = selectedTabState.asStateFlow()

    private val promotedTabState = MutableStateFlow<PromotedTabMetaDataUiModel?>(null)
    val promotedTabFlow: StateFlow<PromotedTabMetaDataUiModel?> = promotedTabState.asStateFlow()

    /**
     * The code passed to every repository call; it is read when a selection change starts a load,
     * so it must be set before that selection.
     */
    private val selectedTabCodeState = MutableStateFlow<String?>(null)
    val selectedTabCodeFlow: StateFlow<String?> = selectedTabCodeState.asStateFlow()

    /**
     * Matched against origin city names in applyFilters; null or blank disables that filter.
     */
    private var nameQuery: String? = null
    /**
     * Matched against destination city names in applyFilters; null or blank disables that filter.
     */
    private var codeQuery: String? = null

    /* ------------------------ UI STATE ------------------------ */

    data class FilterState(
        val selectedFlightTypes: Set<FlightType> = emptySet(),
        val selectedAirlineCodes: Set<String> = emptySet(),
        val priceMin: Int? = null,
        val priceMax: Int? = null,
        val dateStartMillis: Long? = null,
        val dateEndMillis: Long? = null,
        val sortOption: SortOption = SortOption.ADDED_DESC
    )

    enum class FlightType {
        ONE_WAY,
        ROUND_TRIP
    }

    /**
     * The label is only sent as the sort_label analytics parameter; applyFilters picks the sort
     * order from the constant itself.
     */
    enum class SortOption(val label: String) {
        ADDED_DESC("date_close"),
        ADDED_ASC("date_far"),
        PRICE_ASC("price_asc"),
        PRICE_DESC("price_desc"),
        DISCOUNT_DESC("discount_desc"),
        DISCOUNT_ASC("discount_asc")
    }

    /**
     * Unfiltered flights per tab key. The map is replaced with a copy on each load, so results
     * already stored for other tabs are kept.
     */
    private var tabFlightsByCode: Map<String, List<PromotedFlightUiModel>> = emptyMap()
    private val flightListState =
        MutableStateFlow<List<PromotedFlightUiModel>>(emptyList())
    val flightListFlow: StateFlow<List<PromotedFlightUiModel>> = flightListState.asStateFlow()

    /**
     * Each setter below copies this value with one field changed, so the other filters stay in
     * force.
     */
    val filterState =
        MutableStateFlow(FilterState())
    val filterStateFlow: StateFlow<FilterState> = filterState.asStateFlow()

    /* ------------------------ INIT ------------------------ */

    init {
        observeSelectedTab()
    }

    /* ------------------------ LOADERS ------------------------ */

    private fun selectPromotedTab(promotedTab: PromotedTabMetaDataUiModel) {
        // An existing selection wins, so new promoted metadata does not move the user away from
        // the chosen tab.
        if (selectedTabState.value != null) return
        // A null selectedType falls back to type 0. indexOfFirst returns -1 when no tab has that
        // type, and the range check then leaves the selection unset.
        val selectedType = promotedTab.selectedType ?: 0
        val index = promotedTab.list.indexOfFirst { it.type == selectedType }
        if (index in promotedTab.list.indices) {
            selectedTabState.value = SelectedTabState(
                tabIndex = index,
                tabMetaData = promotedTab.list[index]
            )
        }
    }

    private fun loadPromotedTabFlights(code: String?) {
        // Work runs on a new thread and results arrive on the main thread. The progress flag is
        // raised on subscribe and cleared after success or error.
        val disposable = flightsRepository
            .getPriceCalendar(code)
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribe(
                { response: PromotedFlightsResponse? ->
                    if (response != null) {
                        // A null response does nothing. A response with no tabs shows the generic
                        // error message instead.
                        val tabGroups = response.toTabGroups()
                        val tabs = tabGroups?.map { it.metaData }
                        if (!tabs.isNullOrEmpty()) {
                            val firstTab = tabs.first()
                            // selectedType is the first tab's type, so selectPromotedTab picks the
                            // first tab when nothing is selected yet.
                            val promotedTab = PromotedTabMetaDataUiModel(
                                list = tabs,
                                selectedType = firstTab.type
                            )
                            promotedTabState.value = promotedTab
                            // Setting the selection here also wakes the collector in
                            // observeSelectedTab, which loads the same tab again through
                            // getCheapestPrices.
                            selectPromotedTab(promotedTab)

                            // Only the first tab's flights are cached from this response; a
                            // missing key gives an empty list.
                            val flights = response.tabs?.get(firstTab.key)
                                ?.map { it.toUiModel() }
                                .orEmpty()
                            tabFlightsByCode = tabFlightsByCode.toMutableMap().apply {
                                put(firstTab.key, flights)
                            }
                            // Shows the new data; it has no effect if no tab is selected yet.
                            applyFilters()
                        } else {
                            errorMessage.value = ResourceUtils.getString(R.string.unknown_error_occurred)
                        }
                    }
                },
                { error: Throwable ->
                    handleRetrofitError(error)
                }
            )
        disposables.add(disposable)
    }

    private fun loadTabFlights(tab: TabMetaDataUiModel, code: String?) {
        // Requests only this tab's type and reads the flights stored under tab.key. When several
        // requests overlap, the last one to finish decides what is cached for that key.
        val disposable = flightsRepository
            .getCheapestPrices(code, listOf(tab.type))
            .subscribeOn(scheduler.newThread())
            .observeOn(scheduler.mainThread())
            .doOnSubscribe { progressState.postValue(true) }
            .doAfterTerminate { progressState.postValue(false) }
            .subscribe(
                { response: Map<String, List<PromotedFlight>>? ->
                    if (response != null) {
                        // A missing key caches an empty list, which clears any earlier flights for
                        // that tab.
                        val flights = response[tab.key]
                            ?.map { it.toUiModel() }
                            .orEmpty()
                        tabFlightsByCode = tabFlightsByCode.toMutableMap().apply {
                            put(tab.key, flights)
                        }
                        applyFilters()
                    }
                },
                { error: Throwable ->
                    handleRetrofitError(error)
                }
            )
        disposables.add(disposable)
    }

    /* ------------------------ INTERACTIONS ------------------------ */

    fun selectTab(tab: TabMetaDataUiModel?, index: Int) {
        if (tab == null) return
        trackEvent(tab.title)
        // The collector in observeSelectedTab starts the load for this tab. Until it finishes,
        // applyFilters below shows whatever is already cached for the tab key, possibly nothing.
        selectedTabState.value = SelectedTabState(
            tabIndex = index,
            tabMetaData = tab
        )
        applyFilters()
    }

    fun setSearchQueries(fromQuery: String?, toQuery: String?) {
        nameQuery = fromQuery
        codeQuery = toQuery
        applyFilters()
    }

    /**
     * Returns the cached list for the tab, without search text, filters or sort applied.
     */
    fun getSelectedTabFlights(): List<PromotedFlightUiModel> {
        val key = selectedTabState.value?.tabMetaData?.key ?: return emptyList()
        return tabFlightsByCode[key].orEmpty()
    }

    fun setFlightTypeFilter(types: Set<FlightType>) {
        filterState.value = filterState.value.copy(selectedFlightTypes = types)
        applyFilters()
        trackFilter("flight_types")
    }

    fun setAirlineFilter(codes: Set<String>) {
        filterState.value = filterState.value.copy(selectedAirlineCodes = codes)
        applyFilters()
        trackFilter("airlines")
    }

    fun setPriceRangeFilter(min: Int?, max: Int?) {
        filterState.value = filterState.value.copy(priceMin = min, priceMax = max)
        applyFilters()
        trackFilter("price_range")
    }

    fun setDateRangeFilter(start: Long?, end: Long?) {
        filterState.value = filterState.value.copy(dateStartMillis = start, dateEndMillis = end)
        applyFilters()
        trackFilter("data_range")
    }

    fun setSortOption(option: SortOption) {
        filterState.value = filterState.value.copy(sortOption = option)
        applyFilters()
        // Analytics failures are swallowed so they cannot undo a sort that is already applied.
        try {
            val params = HashMap<String, String>()
            params["sort_label"] = option.label
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_promoted_flights_sort), params)
        } catch (_: Exception) {
        }
    }

    /**
     * Resets the search text and every filter, and restores the default sort, ADDED_DESC.
     */
    fun clearFilters() {
        nameQuery = null
        codeQuery = null
        filterState.value = FilterState()
        applyFilters()
    }

    fun onEmptyAction() {}

    fun clearSelectedTab() {
        // The shown list is not cleared. Because the selection is now null, the next
        // selectPromotedTab call may pick a tab again.
        selectedTabState.value = null
    }

    private fun observeSelectedTab() {
        // Emissions equal to the previous one are skipped, so setting the same tab twice loads
        // once. It uses the code stored at emission time, not the code of the call that set the
        // tab.
        selectedTabState
            .filterNotNull()
            .distinctUntilChanged()
            .onEach { selected ->
                loadTabFlights(selected.tabMetaData, selectedTabCodeFlow.value)
            }
            .launchIn(viewModelScope)
    }

    fun onPromotedTabChanged(promotedTab: PromotedTabMetaDataUiModel?, code: String?) {
        // Compared before the overwrite below; otherwise it would always be false.
        val codeChanged = selectedTabCodeState.value != code
        selectedTabCodeState.value = code
        promotedTabState.value = promotedTab
        // A tab that is already selected keeps its selection, so it is reloaded here with the new code.
        if (codeChanged) selectedTabState.value?.tabMetaData?.let { loadTabFlights(it, code) }
        if (promotedTab != null) {
            selectPromotedTab(promotedTab)
        } else {
            loadPromotedTabFlights(code)
        }
    }

    private fun applyFilters() {
        // With no selected tab or no key, the previous list in flightListState stays as it is.
        val selected = selectedTabState.value ?: return
        val tabKey = selected.tabMetaData?.key ?: return
        val baseFlights = tabFlightsByCode[tabKey].orEmpty()
        val filter = filterState.value

        var filtered = baseFlights

        // Both sides are normalized, and the check is a substring match. For example, query "sao"
        // matches "São Paulo".
        nameQuery?.takeIf { it.isNotBlank() }?.let { query ->
            val normalizedQuery = normalizeText(query)
            filtered = filtered.filter {
                normalizeText(it.originCityName).contains(normalizedQuery, ignoreCase = true)
            }
        }

        codeQuery?.takeIf { !it.isNullOrBlank() }?.let { query ->
            val normalizedQuery = normalizeText(query)
            filtered = filtered.filter {
                normalizeText(it.destinationCityName).contains(normalizedQuery, ignoreCase = true)
            }
        }

        if (filter.selectedFlightTypes.isNotEmpty()) {
            filtered = filtered.filter { flight ->
                val type = if (flight.isOneWay) FlightType.ONE_WAY else FlightType.ROUND_TRIP
                filter.selectedFlightTypes.contains(type)
            }
        }

        if (filter.selectedAirlineCodes.isNotEmpty()) {
            filtered = filtered.filter { flight ->
                flight.departureAirlineName?.let(filter.selectedAirlineCodes::contains) == true
            }
        }

        // Both bounds are inclusive. With min 100 and max 200, a price of 200 is kept and 201 is
        // dropped. A null bound does not limit that side.
        filtered = filtered.filter { flight ->
            val minOk = filter.priceMin?.let { min -> flight.lowestPrice >= min } ?: true
            val maxOk = filter.priceMax?.let { max -> flight.lowestPrice <= max } ?: true
            minOk && maxOk
        }

        // When either date bound is set, a flight with a missing or unparseable departure date is
        // dropped.
        if (filter.dateStartMillis != null || filter.dateEndMillis != null) {
            filtered = filtered.filter { flight ->
                val departureMillis = parseDateMillis(flight.departureDateRaw)
                val returnMillis = parseDateMillis(flight.returnDateRaw)
                if (departureMillis == null) {
                    return@filter false
                }
                val departureInRange = isInDateRange(
                    dateMillis = departureMillis,
                    start = filter.dateStartMillis,
                    end = filter.dateEndMillis
                )
                // A round trip is kept only if both its departure and return fall inside the
                // range.
                if (flight.isOneWay) {
                    departureInRange
                } else {
                    returnMillis != null && departureInRange && isInDateRange(
                        dateMillis = returnMillis,
                        start = filter.dateStartMillis,
                        end = filter.dateEndMillis
                    )
                }
            }
        }

        // A departure that cannot be parsed sorts to the front in both date orders: as 0 when
        // ascending and as Long.MAX_VALUE when descending. Kotlin's sorts are stable, so equal
        // keys keep their filtered order.
        filtered = when (filter.sortOption) {
            // Closest departure date first
            SortOption.ADDED_DESC -> filtered.sortedBy {
                parseDateMillis(it.departureDateRaw) ?: 0L
            }
            // Farthest departure date first
            SortOption.ADDED_ASC -> filtered.sortedByDescending {
                parseDateMillis(it.departureDateRaw) ?: Long.MAX_VALUE
            }
            SortOption.PRICE_ASC -> filtered.sortedBy { it.lowestPrice }
            SortOption.PRICE_DESC -> filtered.sortedByDescending { it.lowestPrice }
            SortOption.DISCOUNT_DESC -> filtered.sortedByDescending { it.discount }
            SortOption.DISCOUNT_ASC -> filtered.sortedBy { it.discount }
        }

        flightListState.value = filtered
    }

    private fun parseDateMillis(raw: String?): Long? {
        // Blank, null or unparseable text gives null. Callers treat null as a missing date.
        if (raw.isNullOrBlank()) return null
        return try {
            // A new formatter is built on each call, so no SimpleDateFormat instance, which is not
            // thread-safe, is shared. Parsing uses the device's default time zone.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            format.parse(raw)?.time
        } catch (_: Exception) {
            null
        }
    }

    private fun isInDateRange(dateMillis: Long, start: Long?, end: Long?): Boolean {
        // Both ends are inclusive, and a null bound is open. For example, with start 1000 and end
        // null, 1000 is in range and 999 is not.
        val afterStart = start == null || dateMillis >= start
        val beforeEnd = end == null || dateMillis <= end
        return afterStart && beforeEnd
    }

    // Strips diacritics and lowercases so searches match regardless of accents
    private fun normalizeText(value: String): String {
        // NFD splits an accented letter into its base letter and a combining mark, and the regex
        // then drops every non-ASCII character. For example, " São " becomes "sao". Text made only
        // of non-ASCII characters becomes empty, and every name contains an empty query.
        return Normalizer.normalize(value.trim(), Normalizer.Form.NFD).replace(Regex("[^\\p{ASCII}]"), "").lowercase(Locale.ROOT)
    }

    fun trackFilter(filterLabel: String) {
        // Called after applyFilters in each setter, and failures are swallowed, so a tracking
        // error never blocks the filter change.
        try {
            val params = HashMap<String, String>()
            params["filter_label"] = filterLabel
            EventTracker.sendEvent(ResourceUtils.getString(R.string.event_promoted_flights_filter), params)
        } catch (_: Exception) {
        }
    }

    private fun trackEvent(eventLabel: String) {
        // Unlike trackFilter and setSortOption, this call has no try/catch. selectTab calls it
        // before changing the selection.
        EventTracker.sendEvent(
            ResourceUtils.getString(R.string.event_promo_tab),
            hashMapOf("name" to eventLabel)
        )
    }
}
