/*
 * Holds the bus filter and sort state sent with a request id, and builds the bottom filter chips
 * shown for it. getBottomFilterItems creates the chip list once and then returns that same list,
 * so flags written by updateItemStates land on the objects callers hold. reset clears the flags
 * and the criteria, and clearEmptyFilters turns empty lists into null.
 */
package com.pelrilio.android.dornenex.model.dto.bus

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrilio.android.dornenex.DorneNexApplication
import com.pelrilio.android.dornenex.R
import com.dornenex.model.entity.common.BottomFilterItem
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.FilterBusDto
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems.SortDto
import com.pelrilio.android.dornenex.util.BottomFilterType
import kotlin.jvm.Transient
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import com.pelrilio.android.dornenex.model.entity.common.FilterTypeItems

@Parcelize
data class FilterBusManager(
    @SerializedName("request_id") var request_id: String = "",
    @SerializedName("filter") var filter: FilterBusDto = FilterBusDto(),
    @SerializedName("sort") var sort: SortDto? = null
) : Parcelable {
    // Built lazily on first access; kept out of both the parcel and the JSON.
    @Transient
    @IgnoredOnParcel
    private var _bottomFilterItems: MutableList<BottomFilterItem> = mutableListOf()

    fun getBottomFilterItems(): MutableList<BottomFilterItem> {
        // Emptiness is the only check, so a caller that clears the returned list gets it rebuilt
        // with fresh, inactive items.
        if (_bottomFilterItems.isEmpty()) {
            val filters = arrayOf(
                BottomFilterItem(
                    R.drawable.ic_sorting,
                    DorneNexApplication.instance.getString(R.string.select_order),
                    BottomFilterType.BUS_ORDER
                ),
                BottomFilterItem(
                    R.drawable.ic_filter,
                    DorneNexApplication.instance.getString(R.string.all_filters),
                    BottomFilterType.ALL_FILTERS
                ))
            _bottomFilterItems = filters.toMutableList()
        }
        return _bottomFilterItems
    }

    fun updateItemStates() {
        for (item in getBottomFilterItems()) {
            when (item.type) {
                BottomFilterType.BUS_TIME -> {
                    item.isActive = filter.departureTime != null
                }
                BottomFilterType.BUS_PRICE -> {
                    item.isActive = filter.price != null
                }
                BottomFilterType.BUS_ORDER -> {
                    // A null sort falls back to true, so the order chip stays inactive; only a
                    // sort whose defaultItem is false marks it active.
                    item.isActive = !(sort?.defaultItem ?: true)
                }
                BottomFilterType.BUS_ORIGIN_LOCATIONS -> {
                    item.isActive = !filter.originLocations.isNullOrEmpty()
                }
                BottomFilterType.BUS_DESTINATION_LOCATIONS -> {
                    item.isActive = !filter.destinationLocations.isNullOrEmpty()
                }
                BottomFilterType.BUS_SEAT_TYPE -> {
                    item.isActive = !filter.seatTypes.isNullOrEmpty()
                }
                BottomFilterType.BUS_COMPANIES -> {
                    item.isActive = !filter.companies.isNullOrEmpty()
                }
                else -> Unit
            }
        }
    }

    fun reset() {
        // Uses the field rather than the getter, so no chips are built here; if none exist yet,
        // there is nothing to switch off.
        _bottomFilterItems.forEach { item ->
            item.isActive = false
        }
        sort = null
        filter = FilterBusDto()
    }

    fun clearEmptyFilters() {
        // With Gson's default settings null fields are left out of the JSON, so an empty list is
        // dropped instead of sent as an empty array.
        if (filter.companies.isNullOrEmpty()) filter.companies = null
        if (filter.destinationLocations.isNullOrEmpty()) filter.destinationLocations = null
        if (filter.originLocations.isNullOrEmpty()) filter.originLocations = null
        if (filter.seatTypes.isNullOrEmpty()) filter.seatTypes = null
    }

}
