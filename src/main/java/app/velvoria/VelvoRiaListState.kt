/*
 * Immutable state that defaults to Gone, an empty selectedCity and no items.
 */
package app.velvoria

data class VelvoRiaListState(
    val displayState: ExplorerDisplayState = ExplorerDisplayState.Gone,
    val selectedCity: String = "",
    val items: List<VelvoRiaListUiModel> = emptyList()
)
