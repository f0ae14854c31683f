/*
 * Converts a map of filter responses, keyed by filter key, into UI filter groups ordered by
 * sortIndex. Groups with no values or no label are dropped, and each value becomes an unselected
 * range or count item.
 */
package carmapper

import app.filters.CarFilterUiModel
import app.filters.FilterItem2
import com.dornenex.data.car.model.response.search.CarSearchFilterResponse
import com.dornenex.data.car.model.response.search.FilterValue

/**
 * sortedWith is stable, so entries with equal sortIndex keep the HashMap's iteration order, which
 * the map does not fix.
 */
fun HashMap<String, CarSearchFilterResponse>.toFilterGroupList(): List<CarFilterUiModel> =
    this.entries
        .sortedWith { first, second ->
            compareValues(
                first.value.sortIndex, second.value.sortIndex
            )
        }
        .mapNotNull { (key, value) ->
            if (value.values.isEmpty()) return@mapNotNull null
            // A group whose values all fail conversion is still kept, with an empty item list.
            CarFilterUiModel(
                key = key,
                title = value.label ?: return@mapNotNull null,
                items = value.values.mapNotNull(FilterValue::toFilterItem)
            )
        }

private fun FilterValue.toFilterItem(): FilterItem2? {
    val title = label ?: return null
    // A value whose bounds lack min or max is dropped rather than becoming a count item, and a
    // missing count becomes 0.
    return if (values != null) {
        // A value with bounds becomes a range item; otherwise it needs a slug
        FilterItem2.RangeFilterItem(
            title = title,
            range = FilterItem2.RangeFilterItem.Range(from = (values?.min ?: return null),
                to = values?.max ?: return null),
            count = count ?: 0,
            isSelected = false
        )
    } else {
        FilterItem2.CountFilterItem(
            title = title,
            count = count ?: 0,
            slug = slug ?: return null,
            isSelected = false
        )
    }
}
