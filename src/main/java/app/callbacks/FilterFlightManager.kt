/*
 * Holds the state of the flight result filter bar: the filter being edited, the appliedFilter
 * snapshot, the chosen sort and the list of menu buttons. The SearchCallbacks overrides reset or
 * partly reset this state when the search changes or the sheet is dismissed. createFilterMenuItems
 * builds and stores the button list, ordered by isDomestic. Until it runs the list is null, so
 * updateItemSelection and syncFilterMenu do nothing. syncFilterMenu copies appliedFilter back into
 * filter and derives each button's active flag from it.
 */
package app.callbacks

import com.dornenex.common.util.SearchFilter
import com.dornenex.model.entity.common.BottomFilterItem
import com.dornenex.model.entity.common.FilterFlightDto
import com.dornenex.model.entity.common.SortDto
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.util.ResourceUtils

data class FilterFlightManager(
    private var isDomestic: Boolean,
    private var request_id: String? = null,
    var filter: FilterFlightDto = FilterFlightDto(),
    var sort: SortDto? = null,
    private var filterMenuItems: MutableList<BottomFilterItem>? = null,
    var appliedFilter: FilterFlightDto = FilterFlightDto()
) : SearchCallbacks() {

    /**
     * Deactivates every button, drops the sort and replaces filter with a default instance.
     * appliedFilter is left as it is, so a later syncFilterMenu brings the last applied values
     * back.
     */
    private fun resetFilters() {
        // Filtre menüsündeki tüm butonların durumunu pasif yap
        filterMenuItems = filterMenuItems?.map { item ->
            item.copy(isActive = false)
        }?.toMutableList()
        // Filtre menüsündeki sıralama butonunun durumunu sıfırla
        sort = null
        // Filtreleri varsayılan değerlere resetle
        filter = FilterFlightDto()
        isDomestic = isDomestic
    }

    /**
     * The list is emptied first, so the map in resetFilters runs over nothing. The menu stays
     * empty until createFilterMenuItems is called again.
     */
    override fun onDismiss() {
        filterMenuItems?.clear() // filterMenuItems listesini temizle
        resetFilters()
    }

    /**
     * Unlike resetFilters, this keeps the sort button's state and the sort value. It resets both
     * filter and appliedFilter, so a later syncFilterMenu cannot restore the old selections.
     */
    override fun onFilterChanged(isDomestic: Boolean) {
        // Sıralama dışındaki butonların durumunu pasif yap
        this.filterMenuItems = this.filterMenuItems?.map { item ->
            if (item.type == SearchFilter.FLIGHT_ORDER) {
                // Sıralama filtresini dokunma
                item
            } else {
                // Sıralama filtresi dışındaki tüm filtreleri sıfırla
                item.copy(isActive = false)
            }
        }?.toMutableList()

        // Filtreleri varsayılan değerlere resetle
        this.isDomestic = isDomestic
        filter = FilterFlightDto()
        // appliedFilter gets its own object rather than a reference to filter, so replacing or
        // copying filter later does not swap the snapshot.
        appliedFilter = filter.copy()

    }

    /**
     * Only records the flag. The button order changes only when createFilterMenuItems is called
     * again.
     */
    override fun onSelectionChanged(isDomestic: Boolean) {
        this.isDomestic = isDomestic
    }

    /**
     * Builds nine buttons and stores them as the current menu. Any earlier active states are
     * replaced by these fresh items.
     */
    fun createFilterMenuItems(): MutableList<BottomFilterItem> {
        val filterTransitFlight = BottomFilterItem(
            R.drawable.ic_flight_transfer, ResourceUtils.getString(R.string.filter_transit),
            type = SearchFilter.FLIGHT_TRANSFER
        )
        val filterOrder = BottomFilterItem(
            R.drawable.ic_order, ResourceUtils.getString(R.string.sort),
            type = SearchFilter.FLIGHT_ORDER
        )

        val filterTime = BottomFilterItem(
            R.drawable.ic_time, ResourceUtils.getString(R.string.filter_selected_time),
            type = SearchFilter.FLIGHT_TIME_SEGMENT
        )

        val filterPrice = BottomFilterItem(
            R.drawable.ic_price_tag, ResourceUtils.getString(R.string.filter_selected_price),
            type = SearchFilter.FLIGHT_TICKET_PRICE
        )

        val filterAirline = BottomFilterItem(
            R.drawable.ic_flight_airline, ResourceUtils.getString(R.string.filter_airline),
            type = SearchFilter.FLIGHT_AIRLINE
        )
        val filterAirport = BottomFilterItem(
            R.drawable.ic_flight_airport, ResourceUtils.getString(R.string.filter_selected_airport),
            type = SearchFilter.FLIGHT_AIRPORT
        )

        val filterBaggage = BottomFilterItem(
            R.drawable.ic_baggage, ResourceUtils.getString(R.string.filter_selected_baggage),
            type = SearchFilter.FLIGHT_BAGGAGE
        )

        val filterDuration = BottomFilterItem(
            R.drawable.ic_flight_clock, ResourceUtils.getString(R.string.duration),
            type = SearchFilter.FLIGHT_DURATION
        )

        val aLLFilters = BottomFilterItem(
            R.drawable.ic_filters, ResourceUtils.getString(R.string.all_filters),
            type = SearchFilter.ALL_FILTERS
        )

        // Both orders start with sort and transit and end with all filters. The international
        // order moves airline and baggage ahead of time and price. For example, with isDomestic
        // true, time is third; with it false, airline is third.
        val filtersToShow = if (!isDomestic) {
            // Yurtdışı uçuşlar için sıralama
            mutableListOf(
                filterOrder,
                filterTransitFlight,
                filterAirline,
                filterBaggage,
                filterTime,
                filterDuration,
                filterPrice,
                filterAirport,
                aLLFilters
            )
        } else {
            // Yurtiçi uçuşlar için sıralama
            mutableListOf(
                filterOrder,
                filterTransitFlight,
                filterTime,
                filterPrice,
                filterAirport,
                filterAirline,
                filterDuration,
                filterBaggage,
                aLLFilters
            )
        }

        filterMenuItems = filtersToShow
        return filtersToShow
    }

    fun isFilterActive(): Boolean {
        // A null sort gives false here, because null == false is false. So only a chosen
        // non-default sort counts.
        return filter.hasActiveFilters || sort?.isDefaultItem == false
    }

    fun updateItemSelection(code: Int, isActive: Boolean) {
        // Every item whose type code equals code is set. When no item matches, or the list is
        // null, nothing changes.
        filterMenuItems = filterMenuItems?.map { item ->
            if (item.type.code == code) {
                item.copy(isActive = isActive)
            } else {
                item
            }
        }?.toMutableList()
    }

    fun syncFilterMenu() {
        // Seçilen filtreleri güncelle
        filter = appliedFilter.copy()

        // Filter button durumlarını güncelle
        filterMenuItems = filterMenuItems?.map { item ->
            when (item.type) {
                SearchFilter.FLIGHT_TRANSFER -> item.copy(isActive = !filter.transfer.isNullOrEmpty())
                SearchFilter.FLIGHT_AIRLINE -> item.copy(isActive = !filter.airline.isNullOrEmpty())
                SearchFilter.FLIGHT_AIRPORT -> item.copy(isActive = !filter.airport.isNullOrEmpty())
                SearchFilter.FLIGHT_BAGGAGE -> item.copy(isActive = !filter.baggage.isNullOrEmpty())
                SearchFilter.FLIGHT_DURATION -> item.copy(isActive = filter.durationFilterRange != null)
                SearchFilter.FLIGHT_TIME_SEGMENT -> item.copy(isActive = filter.time_segment != null)
                // A null sort is treated as the default, so the sort button shows as inactive.
                SearchFilter.FLIGHT_ORDER -> item.copy(isActive = !(sort?.isDefaultItem ?: true))
                SearchFilter.FLIGHT_TICKET_PRICE -> item.copy(isActive = filter.ticket_price != null)
                // These two buttons have no filter value of their own, so their state is left
                // untouched.
                SearchFilter.CLEAR_FILTER, SearchFilter.ALL_FILTERS -> item
                else -> item
            }
        }?.toMutableList()
    }

}
