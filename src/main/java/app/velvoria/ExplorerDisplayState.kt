package app.velvoria

/**
 * Gone is the default display state in VelvoRiaListState.
 */
enum class ExplorerDisplayState {
    Groups,
    All,
    Gone
}
