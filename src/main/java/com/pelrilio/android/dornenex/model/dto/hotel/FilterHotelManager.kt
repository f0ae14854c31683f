/*
 * Keeps a hotel search's filter groups and sort methods, and builds from them the bottom-bar item
 * list: sort first, then one item per filter group, then an all-filters item. applySelection and
 * updateFilters change both that list and the selection flags on the filter items and sort
 * methods. Only filters and sortMethods are parceled and used in equals and hashCode, so a
 * restored instance has no price filter and must call buildBottomFilterItems again. The
 * companion's lateinit sharedFilterManager must be assigned before it is read, or the read throws.
 */
package com.pelrilio.android.dornenex.model.dto.hotel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.pelrilio.android.dornenex.features.hotel.filters.order.HotelFilterOrderFragment
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.PriceFilterDto
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.SortDto
import com.dornenex.model.entity.common.HotelBottomFilterItem
import com.dornenex.model.entity.hotel.search.HotelFilterParameterType
import com.dornenex.model.entity.hotel.search.HotelFilters
import com.dornenex.model.entity.hotel.search.HotelSortingMethod
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems

class FilterHotelManager(
    filters: List<HotelFilters>,
    sort: List<HotelSortingMethod>
) : Parcelable {
    @SerializedName("filter")
    private var filters: List<HotelFilters> = filters

    private var priceFilter: PriceFilterDto? = null

    @SerializedName("sort")
    private var sortMethods: List<HotelSortingMethod> = sort

    /**
     * Marked transient so Gson skips it; only the "filter" and "sort" fields are serialized.
     */
    @Transient
    private var bottomFilterItems = mutableListOf<HotelBottomFilterItem>()

    /**
     * Sort methods go back to whatever defaultFlag they carry, and buildBottomFilterItems is what
     * sets those flags.
     */
    fun resetFilters() {
        filters.forEach { it.items?.forEach { f -> f.setSelected(false) } }
        bottomFilterItems.forEach { it.isActive = false }
        sortMethods.forEach { it.selected = it.defaultFlag }
        priceFilter = null
    }

    fun buildBottomFilterItems(defaultSortValue: Int, selectedSortValue: Int): List<HotelBottomFilterItem> {
        // The list is built only once. Later calls return the cached list and do not reapply new
        // sort values.
        if (bottomFilterItems.isEmpty()) {
            bottomFilterItems = mutableListOf(
                HotelBottomFilterItem(
                    DorneNexApplication.instance.getString(R.string.arrange),
                    "sort",
                    iconUrl = null,
                    iconResId = R.drawable.ic_sort,
                    type = "sort",
                    items = emptyList()
                )
            )
            // Marks methods by value. With default 1 and selected 3, method 3 becomes selected and
            // method 1 becomes the default.
            sortMethods.forEach {
                it.selected = it.value == selectedSortValue
                it.defaultFlag = it.value == defaultSortValue
            }

            // Each group's items are sorted by position with FilterParameterComparator. The sorted
            // list holds the same item objects, so selection changes made through filters show up
            // here too.
            filters.forEach {
                bottomFilterItems.add(
                    HotelBottomFilterItem(
                        it.title,
                        it.name ?: "",
                        iconUrl = it.icon,
                        iconResId = null,
                        type = it.type,
                        items = it.items?.sortedWith(FilterParameterComparator())
                            ?: emptyList()
                    )
                )
            }

            bottomFilterItems.add(
                HotelBottomFilterItem(
                    DorneNexApplication.instance.getString(R.string.all_filters),
                    "all_filters",
                    iconUrl = null,
                    iconResId = R.drawable.ic_all_filter,
                    type = "all_filter"
                )
            )
        }

        return bottomFilterItems
    }

    /**
     * Returns the live mutable list, so changes the caller makes affect this manager.
     */
    fun getBottomFilterItems() = this.bottomFilterItems

    class FilterParameterComparator : Comparator<HotelFilterParameterType> {
        override fun compare(o1: HotelFilterParameterType, o2: HotelFilterParameterType): Int {
            return compareValues(o1.position, o2.position)
        }
    }

    override fun describeContents() = 0

    fun getPriceFilter() = priceFilter

    /**
     * Only filters and sortMethods are compared, so the price filter and bottom items do not
     * affect equality, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterHotelManager) return false

        if (filters != other.filters) return false
        if (sortMethods != other.sortMethods) return false

        return true
    }

    fun getSortMethods() = sortMethods

    /**
     * Each sort method's numeric value is turned into a string, and an empty string fills the
     * fourth argument.
     */
    fun getFilterItemOrders() =
        sortMethods.map {
            HotelFilterOrderFragment.FilterItemOrder(
                it.selected,
                it.text,
                it.value.toString(),
                "",
                it.defaultFlag,
                it.description
            )
        }

    fun indexOfItem(name: String): Int {
        // mapIndexed is used only to iterate. The inline lambda's return leaves indexOfItem with
        // the first matching index, or -1 when no name matches.
        bottomFilterItems.mapIndexed { index, hotelBottomFilterItem ->
            if (hotelBottomFilterItem.name == name) return index
        }
        return -1
    }

    override fun hashCode(): Int {
        var result = filters.hashCode()
        result = 31 * result + sortMethods.hashCode()
        return result
    }

    /**
     * For a group already shown, items stay but are enabled only if their code appears in the new
     * group. A group not yet shown is inserted at the index it has in newFilterItems, counted after
     * the leading sort item.
     */
    fun updateFilters(newFilterItems: List<HotelFilters>) {
        // For example, with new groups [A, B] where A is already shown, A's items are enabled by
        // code and B is inserted at list index 2. A group with null items disables every old item.
        newFilterItems.mapIndexed { index, newFilterItem ->
            bottomFilterItems.firstOrNull { item -> item.name == newFilterItem.name }
                ?.let { oldFilterItem ->
                    oldFilterItem.items.onEach {
                        it.setEnabled(
                            newFilterItem.items?.any { newItem -> newItem.code == it.getCode() }
                                ?: false
                        )
                    }
                } ?: bottomFilterItems.add(
                index + 1,
                HotelBottomFilterItem(
                    newFilterItem.title,
                    newFilterItem.name ?: "",
                    iconUrl = newFilterItem.icon,
                    iconResId = null,
                    type = newFilterItem.type,
                    items = newFilterItem.items ?: emptyList()
                )
            )
        }
    }

    /**
     * position indexes the bottom-item list, and a null selection leaves everything unchanged.
     */
    fun applySelection(position: Int, any: Any?) {
        if (any == null) return
        val selectedFilterItem = bottomFilterItems[position]
        when (any) {
            is PriceFilterDto -> {
                // The price filter is stored and the item marked active whatever its range.
                priceFilter = any
                selectedFilterItem.isActive = true
            }
            is SortDto -> {
                sortMethods.forEach {
                    // The SortDto value is parsed with toInt, which throws on non-numeric text.
                    it.selected = it.value == any.value.toInt()
                }
                // The item is active only when some method is selected and it is not the default.
                // With default 1, choosing "3" gives true, choosing "1" gives false, and an
                // unknown value gives false.
                selectedFilterItem.setActive(sortMethods.firstOrNull {
                    it.selected
                }.let {
                    it != null && !it.defaultFlag
                })
            }
            else -> {
                // Any other selection is treated as a list of item codes. Items of the group with
                // the same name are selected exactly when their code is in the list, and the item
                // is active when the list is non-empty.
                val originalFilter =
                    filters.firstOrNull { it.name == selectedFilterItem.name }
                originalFilter?.items?.forEach {
                    it.setSelected((any as List<String>).contains(it.getCode()))
                }
                selectedFilterItem.isActive = (any as List<*>).isNotEmpty()
            }
        }
    }

    override fun toString(): String {
        return "FilterHotelManager(filters=$filters, sort=$sortMethods)"
    }

    class ParcelCreator : Parcelable.Creator<FilterHotelManager> {
        /**
         * Reads each count and then that many entries, in the order writeToParcel wrote them.
         */
        override fun createFromParcel(parcel: Parcel): FilterHotelManager {
            // Filters
            val filters = ArrayList<HotelFilters>()
            for (i in 0 until parcel.readInt()) {
                filters.add(HotelFilters.CREATOR.createFromParcel(parcel))
            }

            // Sort methods
            val sortMethods = ArrayList<HotelSortingMethod>()
            for (i in 0 until parcel.readInt()) {
                sortMethods.add(HotelSortingMethod.CREATOR.createFromParcel(parcel))
            }
            return FilterHotelManager(filters, sortMethods)
        }

        override fun newArray(size: Int): Array<FilterHotelManager?> = arrayOfNulls(size)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Filters
        val mFilters = this.filters
        out.writeInt(mFilters.size)
        for (i in mFilters) {
            i.writeToParcel(out, flags)
        }

        // Sort methods
        val sortMethods = this.sortMethods
        out.writeInt(sortMethods.size)
        for (i in sortMethods) {
            i.writeToParcel(out, flags)
        }
    }

    companion object {
        /**
         * Holds one manager in a static slot shared by the whole process.
         */
        lateinit var sharedFilterManager: FilterHotelManager

        @JvmField
        val CREATOR: Parcelable.Creator<FilterHotelManager> = ParcelCreator()
    }
}
