/*
 * Contract for reacting to selection changes, filter changes and dismissal.
 */
package app.callbacks

abstract class SearchCallbacks {
    abstract fun onSelectionChanged(isSelected: Boolean)
    abstract fun onFilterChanged(isFiltered: Boolean)
    abstract fun onDismiss()
}
