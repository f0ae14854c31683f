package app.localconfig

/**
 * UI state for the local config screen.
 */
internal data class LocalConfigState(
    val configs: List<LocalConfigModel>,
    val openedModal: LocalConfigModel? = null
)
