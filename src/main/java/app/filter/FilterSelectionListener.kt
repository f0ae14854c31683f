package app.filter

/**
 * Implemented by screens that take part in filter selection; filter views report a changed
 * filter of the given type (isLoadMore: more changes follow in the same batch).
 */
interface FilterSelectionListener {
    fun onFilterChanged(filterType: Int, data: Any?, isLoadMore: Boolean = false) {}
}
