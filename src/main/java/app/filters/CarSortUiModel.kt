/*
 * One sort option, matched by slug, with its selection state.
 */
package app.filters

data class CarSortUiModel(
    val title: String,
    val slug: String,
    val isSelected: Boolean
)
