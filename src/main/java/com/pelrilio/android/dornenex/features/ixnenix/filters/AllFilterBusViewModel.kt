/*
 * Holds the state of the bus search filter screen: the search result and its journeys, two sets of
 * four time-slot items, and seven filter chips whose active flags mirror the criteria held in a
 * FilterBusManager. Callers set searchBusResult and journeys before refreshFromResult, and set
 * filterBusManager before any method that reads it. syncFilterStates and clearFilters change the
 * chip flags in place, then post true on filterApplied so observers redraw. Slot icons and labels
 * are addressed by one item number, 1-4 for departure and 5-8 for arrival, which isSlotSelected
 * maps back onto the two lists.
 */
package com.pelrilio.android.dornenex.features.ixnenix.filters

import javax.inject.Inject

import androidx.lifecycle.MutableLiveData
import app.booking.BusJourneyCell
import app.bus.dto.TimeFilterItem
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import com.dornenex.common.util.SearchFilter
import com.dornenex.model.entity.SearchedBusStation
import com.dornenex.model.entity.bus.search.CompanyX
import com.dornenex.model.entity.bus.search.Journey
import com.dornenex.model.entity.bus.search.SearchBusResult
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.model.FilterBusManager

class AllFilterBusViewModel @Inject constructor(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    var loading: Boolean = false
    lateinit var searchBusResult: SearchBusResult
    lateinit var journeys: List<Journey>
    private var journeyItems: List<BusJourneyCell>? = null
    var dirty: Boolean = false
    var originStation: SearchedBusStation? = null
    var destinationStation: SearchedBusStation? = null
    var query: String? = null
    lateinit var departureStations: List<String>
    lateinit var timeSlots: List<String>
    lateinit var companies: List<CompanyX>
    lateinit var sortOrders: List<FilterOrderFragment.FilterItemOrder>
    lateinit var filterBusManager: FilterBusManager

    /**
     * One chip in the filter bar; type holds a SearchFilter code and is the key syncFilterStates
     * looks up, while isActive is changed in place rather than the chip being replaced.
     */
    data class Filter(val icon: Int, val title: String, var isActive: Boolean, val type: Int)

    val originName: String get() = originStation?.cityName ?: ""
    val destinationName: String get() = destinationStation?.cityName ?: ""

    /**
     * Joins the two city names with one space, so "A" and "B" give "A B", and with neither station
     * set the result is a single space.
     */
    val routeLabel: String get() {
        val origin: String = originStation?.cityName ?: ""
        val dest: String = destinationStation?.cityName ?: ""
        return "$origin $dest"
    }

    val filterApplied = MutableLiveData<Boolean>()

    /**
     * The two trailing numbers of neighbouring items overlap by one (6 and 5, 11 and 10, 17 and
     * 16). Departure and arrival lists are built as separate objects, so selecting in one never
     * marks the other.
     */
    val departureTimeItems: List<TimeFilterItem> = listOf(
        TimeFilterItem(R.drawable.ic_filter_time_night, R.drawable.ic_filter_time_night_selected, resourceProvider.getString(R.string.filter_time_dawn), false, 0, 6),
        TimeFilterItem(R.drawable.ic_filter_time_morning, R.drawable.ic_filter_time_morning_selected, resourceProvider.getString(R.string.filter_time_morning), false, 5, 11),
        TimeFilterItem(R.drawable.ic_filter_time_afternoon, R.drawable.ic_filter_time_afternoon_selected, resourceProvider.getString(R.string.filter_time_afternoon), false, 10, 17),
        TimeFilterItem(R.drawable.ic_filter_time_evening, R.drawable.ic_filter_time_evening_selected, resourceProvider.getString(R.string.filter_time_night), false, 16, 24)
    )

    val arrivalTimeItems: List<TimeFilterItem> = listOf(
        TimeFilterItem(R.drawable.ic_filter_time_night, R.drawable.ic_filter_time_night_selected, resourceProvider.getString(R.string.filter_time_dawn), false, 0, 6),
        TimeFilterItem(R.drawable.ic_filter_time_morning, R.drawable.ic_filter_time_morning_selected, resourceProvider.getString(R.string.filter_time_morning), false, 5, 11),
        TimeFilterItem(R.drawable.ic_filter_time_afternoon, R.drawable.ic_filter_time_afternoon_selected, resourceProvider.getString(R.string.filter_time_afternoon), false, 10, 17),
        TimeFilterItem(R.drawable.ic_filter_time_evening, R.drawable.ic_filter_time_evening_selected, resourceProvider.getString(R.string.filter_time_night), false, 16, 24)
    )

    /**
     * First selected index, or -1 when nothing is selected; if several are selected the earliest
     * wins.
     */
    val selectedDepartureIndex: Int
        get() = departureTimeItems.map { it.selected }.indexOf(true)

    val selectedArrivalIndex: Int
        get() = arrivalTimeItems.map { it.selected }.indexOf(true)

    /**
     * Pads single digits and caps the end of day: 5 gives "05:00", 17 gives "17:00", 24 gives
     * "23:59".
     */
    fun formatHour(hour: Int): String {
        val formatted: String = if (hour < 10) "0$hour" else hour.toString()
        return if ("$formatted:00" == "24:00") "23:59" else "$formatted:00"
    }

    /**
     * Items 1-4 and 5-8 use the same four icon pairs in the same order; isSlotSelected picks the
     * selected variant, and numbers outside 1-8 return null.
     */
    fun getIconResId(item: Int): Int? = when (item) {
        1 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_night_selected else R.drawable.ic_filter_time_night
        2 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_morning_selected else R.drawable.ic_filter_time_morning
        3 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_afternoon_selected else R.drawable.ic_filter_time_afternoon
        4 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_evening_selected else R.drawable.ic_filter_time_evening
        5 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_night_selected else R.drawable.ic_filter_time_night
        6 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_morning_selected else R.drawable.ic_filter_time_morning
        7 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_afternoon_selected else R.drawable.ic_filter_time_afternoon
        8 -> if (isSlotSelected(item)) R.drawable.ic_filter_time_evening_selected else R.drawable.ic_filter_time_evening
        else -> null
    }

    /**
     * Same numbering as getIconResId, so 2 and 6 both give the morning string; anything else
     * returns null.
     */
    fun getLabel(item: Int): String? = when (item) {
        1 -> resourceProvider.getString(R.string.filter_time_dawn)
        5 -> resourceProvider.getString(R.string.filter_time_dawn)
        2 -> resourceProvider.getString(R.string.filter_time_morning)
        6 -> resourceProvider.getString(R.string.filter_time_morning)
        3 -> resourceProvider.getString(R.string.filter_time_afternoon)
        7 -> resourceProvider.getString(R.string.filter_time_afternoon)
        4 -> resourceProvider.getString(R.string.filter_time_night)
        8 -> resourceProvider.getString(R.string.filter_time_night)
        else -> null
    }

    // Items 1-4 are departure slots, items 5-8 are arrival slots.
    fun isSlotSelected(item: Int): Boolean =
        if (item < 5) (item - 1) == selectedDepartureIndex
        else (item - 5) == selectedArrivalIndex

    /**
     * Reads the lateinit searchBusResult and journeys, so both must be set first or Kotlin throws
     * UninitializedPropertyAccessException. timeSlots receives the destination location list, and
     * each journey is wrapped in a new BusJourneyCell, replacing any earlier cells.
     */
    fun refreshFromResult() {
        departureStations = searchBusResult.extra.filters.originalLocations
        timeSlots = searchBusResult.extra.filters.destinationLocations
        companies = searchBusResult.extra.filters.companies
        journeyItems = journeys.map { BusJourneyCell(it, resourceProvider) }
    }

    /** Whether the departure (first) and arrival (second) time sliders have slots to offer. */
    fun isDepartureFilterEnabled(): Boolean = departureTimeItems.isNotEmpty()
    /**
     * Both lists are fixed four-item vals, so both checks return true.
     */
    fun isReturnFilterEnabled(): Boolean = arrivalTimeItems.isNotEmpty()

    /** Drops the time range held in the filter manager; the other filters stay. */
    fun resetTimeFilter() {
        // Only the manager's filter changes; the BUS_TIME chip stays active until syncFilterStates
        // runs again.
        filterBusManager.filter = filterBusManager.filter.copy(timeParameter = null)
    }

    /**
     * Clears only the slot flags held here; the manager's timeParameter is left as it is, so
     * resetTimeFilter is also needed to drop the range.
     */
    fun clearSelections() {
        for (item in departureTimeItems) item.selected = false
        for (item in arrivalTimeItems) item.selected = false
    }

    /**
     * Recomputes each chip from the manager: list criteria count as active when non-null and
     * non-empty, time and price when non-null, and sort only when a sort is set and is not the
     * default item, so a null sort leaves it inactive. Every code looked up has an entry in
     * filters, so each cast succeeds; removing an entry would make the cast of the null find
     * result throw.
     */
    fun syncFilterStates() {
        (filters.find { it.type == SearchFilter.BUS_SEAT_TYPE.code } as Filter).isActive =
            !(filterBusManager.filter.seatTypes.isNullOrEmpty())

        (filters.find { it.type == SearchFilter.BUS_COMPANIES.code } as Filter).isActive =
            !(filterBusManager.filter.companies.isNullOrEmpty())

        (filters.find { it.type == SearchFilter.BUS_TIME.code } as Filter).isActive =
            filterBusManager.filter.timeParameter != null

        (filters.find { it.type == SearchFilter.BUS_DESTINATION_LOCATIONS.code } as Filter).isActive =
            !(filterBusManager.filter.destinationLocations.isNullOrEmpty())

        (filters.find { it.type == SearchFilter.BUS_PRICE.code } as Filter).isActive =
            filterBusManager.filter.price != null

        (filters.find { it.type == SearchFilter.BUS_ORIGIN_LOCATIONS.code } as Filter).isActive =
            !(filterBusManager.filter.originLocations.isNullOrEmpty())

        (filters.find { it.type == SearchFilter.BUS_ORDER.code } as Filter).isActive =
            filterBusManager.sort?.defaultItem == false

        filterBusManager = filterBusManager

        // setValue must run on the main thread; true is posted on every call, so observers react
        // to each sync rather than to a change of value.
        filterApplied.setValue(true)
    }

    /**
     * Declared after the methods but initialised with the instance, so it is ready before any
     * method can run; holds one chip for each SearchFilter code that syncFilterStates reads.
     */
    val filters: List<Filter> = listOf(
        Filter(R.drawable.ic_filter_btn_sort, resourceProvider.getString(R.string.sort_order), false, SearchFilter.BUS_ORDER.code),
        Filter(R.drawable.ic_filter_btn_seats, resourceProvider.getString(R.string.seat_type), false, SearchFilter.BUS_SEAT_TYPE.code),
        Filter(R.drawable.ic_filter_btn_price, resourceProvider.getString(R.string.search_page_explain_price), false, SearchFilter.BUS_PRICE.code),
        Filter(R.drawable.ic_filter_btn_time, resourceProvider.getString(R.string.leg_date), false, SearchFilter.BUS_TIME.code),
        Filter(R.drawable.ic_filter_btn_from, resourceProvider.getString(R.string.filter_menu_origin_locations), false, SearchFilter.BUS_ORIGIN_LOCATIONS.code),
        Filter(R.drawable.ic_filter_btn_where, resourceProvider.getString(R.string.filter_menu_destination_locations), false, SearchFilter.BUS_DESTINATION_LOCATIONS.code),
        Filter(R.drawable.ic_filter_btn_companies, resourceProvider.getString(R.string.companies), false, SearchFilter.BUS_COMPANIES.code)
    )

    /**
     * Resets the manager and switches every chip off without recomputing, then posts true like
     * syncFilterStates; time-slot selections are not cleared here.
     */
    fun clearFilters() {
        filterBusManager.reset()
        for (f in filters) f.isActive = false
        filterApplied.setValue(true)
    }

}
