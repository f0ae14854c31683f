/*
 * Immutable filter screen state, where each operation returns a modified copy.
 */
package app.filters

data class FiltersState(
    val sorts: List<CarSortUiModel>,
    val filters: List<CarFilterUiModel>,
    val filterCount: Int = 0
) {

    /**
     * Only the sort with slug "recommended" stays selected, and every filter item is deselected.
     */
    fun resetToRecommended() = copy(
        sorts = sorts.map { it.copy(isSelected = it.slug == "recommended") },
        filters = filters.map {
            it.copy(
                items = it.items.map { item ->
                    when (item) {
                        is FilterItem2.CountFilterItem -> item.copy(isSelected = false)
                        is FilterItem2.RangeFilterItem -> item.copy(isSelected = false)
                    }
                }
            )
        },
        filterCount = 0
    )

    /**
     * Counts groups with any selected item, so two picks in one group count once.
     */
    fun applyFilters(filters: List<CarFilterUiModel>): FiltersState =
        copy(filters = filters, filterCount = filters.count { it.items.any { it.isSelected } })

    /**
     * For each matching key, the updated items replace the group's items, but an item whose title
     * already exists keeps its current state and takes only the new count. Groups found only in
     * the update are ignored, and filterCount is unchanged.
     */
    fun mergeFilters(updatedFilters: List<CarFilterUiModel>): FiltersState {
        return copy(
            filters = filters.map { currentFilter ->
                updatedFilters.find { it.key == currentFilter.key }?.let { updatedFilter ->
                    updatedFilter.copy(
                        items = updatedFilter.items.map { newItem ->
                            currentFilter.items.find { it.title == newItem.title }
                                ?.withCount(newItem.count) ?: newItem
                        }
                    )
                } ?: currentFilter
            }
        )
    }
}
