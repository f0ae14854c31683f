/*
 * Holds one filter group: its key, title and selectable items.
 */
package app.filters

data class CarFilterUiModel(
    val key: String,
    val title: String,
    val items: List<FilterItem2>
)
