/*
 * Holds the hotel search filters and sort options, and keeps three derived views in step with
 * them: the bottom-bar items, a secondary list limited to a few filter keys, and an optional price
 * range. buildBottomFilterItems must run first, because applySelection, mergeFilterItems,
 * applyEarlyBookingSelection and the counting methods all work on bottomFilterItems. A selection
 * is written both to filters and to the matching bottom item. countActiveFilters turns the bottom
 * items plus the price into a JSON payload and reports how many groups are active. Only filters
 * and sortingMethods survive parcelling, so the other state starts empty again after it.
 */
package com.pelrilio.android.dornenex.model

import android.os.Parcel
import android.os.Parcelable
import com.dornenex.common.util.RemoteConfig
import com.dornenex.model.entity.common.PriceFilterDto
import com.dornenex.model.entity.common.SortDto
import com.dornenex.model.entity.common.HotelBottomFilterItem
import com.dornenex.model.entity.hotel.search.HotelFilterParameterType
import com.dornenex.model.entity.hotel.search.HotelFilters
import com.dornenex.model.entity.hotel.search.HotelSortingMethod
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import com.pelrilio.android.dornenex.util.ResourceUtils

/**
 * Gson fills filters and sortingMethods from the "filter" and "sort" keys; filters is replaced
 * with copies on every selection, while sortingMethods entries are mutated in place.
 */
class FilterHotelManager(
    @SerializedName("filter") var filters: List<HotelFilters>,
    @SerializedName("sort")
    val sortingMethods: List<HotelSortingMethod>
) : Parcelable {

    @Transient
    var bottomFilterItems: List<HotelBottomFilterItem> = emptyList()
        private set

    /**
     * Derived from filters by rebuildSecondaryBottomItems, so its selection flags are only as
     * fresh as the last rebuild.
     */
    @Transient
    var secondaryBottomFilterItems: List<HotelBottomFilterItem> = emptyList()
        private set

    /**
     * Only filters with one of these names reach the secondary list; their order there follows
     * filters, not this list.
     */
    private val allowedFilterKeys = listOf("region", "concept", "score", "suitability")

    /**
     * Null means no price limit; applySelection keeps a value here only when min or max is above
     * zero.
     */
    var priceFilter: PriceFilterDto? = null
        private set

    // region Bottom filter items
    fun buildBottomFilterItems(
        defaultSortingMethod: Int,
        selectedSortingMethod: Int
    ): List<HotelBottomFilterItem> {
        val items = bottomFilterItems.toMutableList()
        // The list is built only once, so later calls return the current items unchanged and the
        // sorting arguments take effect only on the first build.
        if (items.isEmpty()) {
            // The layout is sort first, then one item per filter in server order, then the
            // all-filters entry last; three filters give five items, with sort at index 0.
            items.add(
                HotelBottomFilterItem(
                    title = ResourceUtils.getString(R.string.sorting),
                    icon = null,
                    resourceId = R.drawable.ic_sort,
                    name = "sort",
                    type = "sort",
                    items = emptyList()
                )
            )
            // applySelection later compares the chosen method against defaultOption to decide
            // whether the sort item shows as active.
            sortingMethods.forEach {
                it.selected = it.value == selectedSortingMethod
                it.defaultOption = it.value == defaultSortingMethod
            }

            // Each filter's parameters are sorted by position, and a null parameter list becomes
            // empty.
            filters.forEach {
                items.add(
                    HotelBottomFilterItem(
                        title = it.title,
                        name = it.name ?: "",
                        icon = it.icon,
                        resourceId = null,
                        type = it.type,
                        items = it.items?.sortedWith(FilterParameterOrderComparator()) ?: emptyList()
                    )
                )
            }

            items.add(
                HotelBottomFilterItem(
                    title = ResourceUtils.getString(R.string.filter),
                    icon = null,
                    resourceId = R.drawable.ic_filter,
                    name = "all_filters",
                    type = "all_filter"
                )
            )
        }
        bottomFilterItems = items.toList()
        return bottomFilterItems
    }

    // Updates known bottom items with the new filters and inserts unknown ones at their index
    fun mergeFilterItems(newFilterItems: List<HotelFilters>) {
        // The insert index is the filter's position in newFilterItems, and MutableList.add throws
        // IndexOutOfBoundsException if that index is larger than the current bottom list size.
        newFilterItems.forEachIndexed { index, newFilter ->

            val existingIndex = bottomFilterItems.indexOfFirst {
                it.name == newFilter.name
            }

            if (existingIndex != -1) {
                bottomFilterItems = bottomFilterItems.map { item ->
                    if (item.name != newFilter.name) return@map item

                    // For a known name the existing parameters are kept, and each stays visible
                    // only if the new filter has the same code; for example, old codes 1, 2, 3 and
                    // new codes 2, 3 hide 1, and a null new list hides all of them.
                    val newItems = item.items.map { newItem ->
                        val isFound = newFilter.items?.any { oldItem ->
                            oldItem.code == newItem.code
                        } == true

                        newItem.copy(isVisible = isFound)
                    }

                    item.copy(items = newItems)
                }

            } else {
                // Unknown filters are inserted with their parameters in the order received,
                // unsorted.
                val mutableList = bottomFilterItems.toMutableList()
                mutableList.add(
                    index,
                    HotelBottomFilterItem(
                        title = newFilter.title,
                        name = newFilter.name ?: "",
                        icon = newFilter.icon,
                        resourceId = null,
                        type = newFilter.type,
                        items = newFilter.items ?: emptyList()
                    )
                )

                bottomFilterItems = mutableList.toList()
            }
        }

    }

    /**
     * Returns 0 until the bottom items are built; otherwise it returns countActiveFilters, after
     * selecting the early booking code only when suggestedCount equals the remote config value.
     */
    fun applyEarlyBookingSelection(suggestedCount: Int?): Int {
        if (bottomFilterItems.isEmpty()) return 0

        val discountFilterId = RemoteConfig.getInt("HOTEL_AUTO_SELECT_EARLY_BOOKING_FILTER")
        val ebId = "early_booking_hotel"
        if (suggestedCount != discountFilterId) return countActiveFilters()
        val ebIndex = indexOfBottomItem("discount")
        if (ebIndex != -1 && ebIndex < bottomFilterItems.size) {
            val current = bottomFilterItems.getOrNull(ebIndex) ?: return countActiveFilters()
            val hasEb = current.items?.any { it.code == ebId } == true
            if (hasEb) {
                // The discount item's selection becomes this single code, so any other selected
                // discount codes are cleared.
                applySelection(ebIndex, listOf(ebId))
            }
        }
        return countActiveFilters()
    }

    fun indexOfBottomItem(name: String): Int {
        return bottomFilterItems.indexOfFirst { it.name == name }
    }


    // endregion

    fun applySelection(index: Int, result: Any?) {
        // A null result leaves all state untouched.
        result ?: return
        // The index must be within bottomFilterItems, or this throws; the item's name then picks
        // the matching filter.
        val currentItem = bottomFilterItems[index]

        when (result) {
            is PriceFilterDto -> {
                // Apply price filter
                val effectivePriceFilter =
                    if (result.max ?: 0 > 0 || result.min ?: 0 > 0) result else null
                // For example, min 0 with max null gives null and an inactive item, while min 0
                // with max 500 is kept.
                priceFilter = effectivePriceFilter

                bottomFilterItems = bottomFilterItems.mapIndexed { i, item ->
                    if (i == index) item.copy(isActive = priceFilter != null) else item
                }
            }

            is SortDto -> {
                // Apply sort method
                sortingMethods.forEach { it.selected = it.value == result.field.toInt() }
                // If no method matches the value, none is selected and the sort item becomes
                // inactive.
                val selectedSort = sortingMethods.firstOrNull { it.selected }

                bottomFilterItems = bottomFilterItems.mapIndexed { i, item ->
                    if (i == index)
                        // Sort counts as active only when the chosen method is not the default.
                        item.copy(isActive = selectedSort != null && !selectedSort.defaultOption)
                    else item
                }
            }

            else -> {
                // Apply other generic filters
                filters = filters.map { filter ->
                    if (filter.name != currentItem.name) return@map filter
                    // The result is treated as a list of parameter codes: exactly these codes end
                    // up selected and all others are cleared.
                    filter.copy(
                        items = filter.items?.map { param ->
                            param.copy(isSelected = (result as List<String>).contains(param.code))
                        }
                    )
                }

                bottomFilterItems = bottomFilterItems.map { item ->
                    if (item.name != currentItem.name) return@map item

                    // Activity depends only on the list being non-empty, even when none of its
                    // codes match a parameter.
                    val isSelectedAny = (result as List<String>).isNotEmpty()
                    val updatedItems = item.items.map { param ->
                        param.copy(isSelected = result.contains(param.code))
                    }

                    item.copy(
                        isActive = isSelectedAny,
                        items = updatedItems
                    )
                }
            }
        }
    }

    fun rebuildSecondaryBottomItems() {
        // Reading from filters picks up selections made through applySelection; parameters are
        // sorted by position.
        secondaryBottomFilterItems = filters
            .filter { it.name in allowedFilterKeys }
            .map { filter ->
                HotelBottomFilterItem(
                    title = filter.title,
                    name = filter.name ?: "",
                    icon = filter.icon,
                    resourceId = null,
                    type = filter.type,
                    items = filter.items
                        ?.sortedWith(FilterParameterSortComparator())
                        ?: emptyList()
                )
            }
    }

    fun hasActiveSelection(): Boolean {
        // Sort-type items are left out, so a changed sort alone does not count, while a price
        // filter does.
        val activeSelectCount = bottomFilterItems
            .filter { it.type != "sort" }
            .count { it.isActive }
        return activeSelectCount > 0 || priceFilter != null
    }

    // Builds the selected filters payload and returns the number of its entries
    fun countActiveFilters(): Int {
        val finalPayload = JsonObject()

        bottomFilterItems.forEach { filterItem ->
            if (filterItem.name != "sort" && filterItem.name != "all_filters") {
                val selectedItems =
                    filterItem.items.filter { it.isSelected }

                if (selectedItems.isNotEmpty()) {
                    val codes = JsonArray().apply {
                        selectedItems.forEach { parameter ->
                            val numericCode = parameter.code.takeIf { it.toIntOrNull() != null }
                            if (numericCode != null) {
                                add(numericCode.toInt())
                            } else {
                                add(parameter.code)
                            }
                        }
                    }
                    // There is one key per item name, so items sharing a name end up under a
                    // single key.
                    finalPayload.add(filterItem.name, codes)
                }
            }
        }

        val priceFilterDto = priceFilter
        if (priceFilterDto != null) {
            val priceJson = JsonObject()
            // The price adds a key only when min or max is above zero.
            var hasPrice = false

            if ((priceFilterDto.min ?: 0) > 0) {
                priceJson.addProperty("min", priceFilterDto.min)
                hasPrice = true
            }

            if ((priceFilterDto.max ?: 0) > 0) {
                priceJson.addProperty("max", priceFilterDto.max)
                hasPrice = true
            }

            if (hasPrice) {
                finalPayload.add("price", priceJson)
            }
        }

        // For example, a region item with one selected code plus a price minimum of 100 gives 2.
        return finalPayload.size()
    }

    /**
     * Secondary items are not touched here; copySecondaryBottomItems clears those separately.
     */
    fun resetSelections() {
        val filterLists = filters
            .map { filter ->
                filter.copy(
                    items = filter.items?.map { param ->
                        param.copy(isSelected = false)
                    }
                )
            }
        filters = filterLists

        val bottomFilters = bottomFilterItems
            .map { item ->
                item.copy(
                    isActive = false,
                    items = item.items.map { param ->
                        param.copy(isSelected = false)
                    }
                )
            }
        bottomFilterItems = bottomFilters

        // Each sort method falls back to its default flag.
        sortingMethods.forEach { it.selected = it.defaultOption }
        priceFilter = null
    }

    fun copySecondaryBottomItems() {
        // Clears the secondary flags in place without rebuilding them from filters.
        secondaryBottomFilterItems = secondaryBottomFilterItems
            .map { item ->
                item.copy(
                    isActive = false,
                    items = item.items.map { it.copy(isSelected = false) }
                )
            }
    }

    // region Filter List Screen
    val filterItemOrders: List<HotelFilterOrderFragment.FilterItemOrder>
        get() {
            // Produces one order row per sorting method, with the value turned into a string and
            // the fourth field left empty.
            return sortingMethods.map {
                HotelFilterOrderFragment.FilterItemOrder(
                    it.selected,
                    it.text,
                    it.value.toString(),
                    "",
                    it.defaultOption,
                    it.description
                )
            }
        }

    // endregion

    // region Overrides

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as a count followed by its entries; the transient lists and
        // priceFilter are not written.
        dest.writeInt(filters.size)
        filters.forEach { dest.writeParcelable(it, flags) }

        dest.writeInt(sortingMethods.size)
        sortingMethods.forEach { dest.writeParcelable(it, flags) }
    }

    override fun toString(): String {
        return "FilterHotelManager(filters=$filters, sort=$sortingMethods)"
    }

    override fun equals(other: Any?): Boolean {
        // Equality and hashCode use only filters and sortingMethods, so managers that differ only
        // in bottom items or price compare equal.
        if (this === other) return true
        if (other !is FilterHotelManager) return false

        if (filters != other.filters) return false
        if (sortingMethods != other.sortingMethods) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        result = 31 * result + sortingMethods.hashCode()
        return result
    }

    companion object {

        /**
         * Shared across the process; reading it before setSharedFilterManager throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sharedFilterManager: FilterHotelManager

        @JvmName("sharedFilterManagerOf")
        fun getSharedFilterManager(): FilterHotelManager = sharedFilterManager

        @JvmName("putSharedFilterManager")
        fun setSharedFilterManager(manager: FilterHotelManager) {
            sharedFilterManager = manager
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterHotelManager> {
            // Entries that read back as null are passed on as they are
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): FilterHotelManager {
                // Reads follow the exact order of writeToParcel: filter count and entries, then
                // sort count and entries.
                val filterCount = parcel.readInt()
                val inflatedFilters = MutableList(filterCount) {
                    parcel.readParcelable<HotelFilters>(FilterHotelManager::class.java.classLoader)
                }

                val sortingCount = parcel.readInt()
                val inflatedSorting = MutableList(sortingCount) {
                    parcel.readParcelable<HotelSortingMethod>(FilterHotelManager::class.java.classLoader)
                }

                return FilterHotelManager(
                    inflatedFilters as List<HotelFilters>,
                    inflatedSorting as List<HotelSortingMethod>
                )
            }

            override fun newArray(size: Int): Array<FilterHotelManager?> = arrayOfNulls(size)
        }
    }


    // endregion

}
