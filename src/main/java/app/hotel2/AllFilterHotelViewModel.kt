/*
 * Keeps the filter rows for the all-filters hotel screen in a StateFlow, records the user's picks,
 * and writes them back to FilterHotelManager.sharedFilterManager. The rows are loaded from that
 * manager in a coroutine, so hotelSearchParameters must be assigned before prepareFilters runs.
 * selectFilterValue and resetSelections always replace the whole list, which makes collectors of
 * filterItems receive a new value. Nothing reaches the manager until applySelectedFilters is
 * called, and it sends sort, price and chip selections for each row.
 */
package app.hotel2

import androidx.lifecycle.viewModelScope
import app.dialog.BaseViewModel
import app.support.ResourceProvider
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.entity.common.SortDto
import com.dornenex.model.entity.common.HotelBottomFilterItem
import com.dornenex.model.entity.hotel.search.HotelFilterParameterType
import com.dornenex.model.entity.hotel.search.HotelSearchParameters
import com.pelrilio.android.dornenex.model.FilterHotelManager
import preferences.AppPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import javax.inject.Inject

class AllFilterHotelViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    val preferences: AppPreferences
) : BaseViewModel() {

    /**
     * Must be assigned before prepareFilters, because computeItemLimit reads it and an unassigned
     * lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var hotelSearchParameters: HotelSearchParameters
    /**
     * Sort and price picks are kept here rather than in the rows, and applySelectedFilters sends
     * them for the rows named "sort" and "price".
     */
    private var selectedSort: SortDto? = null
    private var selectedPriceFilter: PriceFilterDto? = null

    private val _filterItems = MutableStateFlow<List<HotelBottomFilterItem>>(emptyList())
    val filterItems: StateFlow<List<HotelBottomFilterItem>> = _filterItems.asStateFlow()

    /**
     * True only when both coordinates are strictly positive, and a null coordinate counts as 0.0.
     * For example, 41.0 and 29.0 give true, while a null latitude gives false.
     */
    private fun hasValidPriceRange(): Boolean {
        return (hotelSearchParameters.latitude ?: 0.0) > 0.0 &&
               (hotelSearchParameters.longitude ?: 0.0) > 0.0
    }

    /**
     * Passed to buildBottomFilterItems as the item limit. It is 6 when both coordinates are
     * positive and 2 otherwise.
     */
    private fun computeItemLimit(): Int = if (hasValidPriceRange()) 6 else 2

    fun prepareFilters() {
        // The work runs in a coroutine because earlyBookingSelectionFlow().first() suspends, so
        // filterItems stays empty until the first preference value has been read.
        viewModelScope.launch {
            _filterItems.value = FilterHotelManager.sharedFilterManager.buildBottomFilterItems(
                preferences.earlyBookingSelectionFlow().first().toInt(),
                computeItemLimit()
            ).filter {
                // Rows named clear_all or all_filters are dropped, and so are rows whose type is
                // "sort".
                it.name != "clear_all" && it.name != "all_filters" &&
                        it.type != "sort"
            }
        }
    }

    fun selectFilterValue(position: Int, value: Any?) {
        // A null value is ignored and no row changes.
        value?.let {
            // The position must be inside the current list, or an IndexOutOfBoundsException is
            // thrown. The row is captured before the list is replaced so that its name can be
            // matched below.
            val item = _filterItems.value[position]
            when(value) {
                is SortDto -> {
                    selectedSort = value
                    // Only the row at the position changes, and it is active unless the chosen
                    // sort is the default item.
                    _filterItems.value = _filterItems.value.mapIndexed { idx, current ->
                        if (idx == position) current.copy(
                            isActive = !value.isDefaultItem
                        ) else current
                    }
                }
                is PriceFilterDto -> {
                    selectedPriceFilter = value
                    // Any price choice marks the row at the position active.
                    _filterItems.value = _filterItems.value.mapIndexed { idx, current ->
                        if (idx == position) current.copy(
                            isActive = true
                        ) else current
                    }
                }
                else -> {
                    // This branch matches rows by name rather than by index, so every row sharing
                    // the captured row's name is updated.
                    _filterItems.value = _filterItems.value.map {
                        if (it.name == item.name) {
                            // The element type is erased at runtime, so the cast accepts any List.
                            // A value that is not a List keeps the row's existing items.
                            val applied = value as? List<HotelFilterParameterType> ?: it.items
                            it.copy(isActive = true, items = applied)
                        } else {
                            it
                        }
                    }
                }
            }
        }
    }

    fun applySelectedFilters() {
        // For each row, the manager's index is looked up by the row name and the matching
        // selection is sent to that index.
        _filterItems.value.forEach { filter ->
            val index = FilterHotelManager.sharedFilterManager.indexOfBottomItem(filter.name)
            when(filter.name) {
                "sort" -> FilterHotelManager.sharedFilterManager.applySelection(index, selectedSort)
                "price" -> FilterHotelManager.sharedFilterManager.applySelection(index, selectedPriceFilter)
                else -> {
                    // Only the codes of items whose isSelected is true are sent, so a row with no
                    // selection sends an empty list.
                    val selectedCodes = filter.items.filter { it.isSelected }.map { it.code }
                    FilterHotelManager.sharedFilterManager.applySelection(index, selectedCodes)
                }
            }
        }
    }

    /**
     * The local list is reset by deactivating every row and deselecting every item. The manager is
     * not touched until applySelectedFilters runs.
     */
    fun resetSelections() {
        _filterItems.value = _filterItems.value.map {
            it.copy(
                isActive = false,
                items = it.items.map { inner -> inner.copy(isSelected = false) }
            )
        }
    }
}
