/*
 * Turns the filter screen state into a JSON object with a "sort" property and one array per filter
 * group that has a selection, keyed by the group key. Groups with no selected item are left out of
 * the object entirely.
 */
package carmapper

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.filters.FilterItem2
import app.filters.FiltersState

fun FiltersState.toFilterJson(): JsonObject {
    // With no selected sort this is an empty string, and if several are flagged only the first is
    // sent.
    val sort = sorts.firstOrNull { it.isSelected }?.slug.orEmpty()
    val filters = this.filters

    return JsonObject().apply {

        addProperty("sort", sort)



        filters.forEach { filter ->
            val key = filter.key
            val selectedItems = filter.items.filter { it.isSelected }

            if (selectedItems.isEmpty()) return@forEach

            // The last selected item decides how the whole group is written
            when (selectedItems.last()) {

                // Plain items are written as an array of their slugs
                is FilterItem2.CountFilterItem -> {
                    val jsonArray = JsonArray()
                    // Slugs go in the order the items appear in the group's list, not the order
                    // they were picked in.
                    selectedItems.forEach { item ->
                        jsonArray.add((item as FilterItem2.CountFilterItem).slug)
                    }
                    add(key, jsonArray)
                }

                // Range items are written as an array of { min, max } objects
                is FilterItem2.RangeFilterItem -> {
                    val jsonArray = JsonArray()
                    selectedItems.forEach { item ->
                        val rangeItem = item as FilterItem2.RangeFilterItem
                       val range = rangeItem.range

                        // Each selected range becomes its own object, so two picked ranges give a
                        // two-element array.
                        val rangeObj = JsonObject().apply {
                            addProperty("min", range.from)
                            addProperty("max", range.to)
                        }
                        jsonArray.add(rangeObj)
                    }
                    add(key, jsonArray)
                }
            }
        }
    }
}
