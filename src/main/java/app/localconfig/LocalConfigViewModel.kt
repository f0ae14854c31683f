/*
 * Drives the local config screen: it snapshots the shared store's list once at construction,
 * tracks which entry's modal is open, and on save writes the entry to both the store and its own
 * state, closing the modal.
 */
package app.localconfig

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel for managing the local config screen state and logic.
 */
internal class LocalConfigViewModel : ViewModel() {
    /**
     * Read once, so later store changes made elsewhere do not reach this state.
     */
    private val currentConfigs = LocalConfigStore.instance.configsFlow.value
    private val _state = MutableStateFlow(LocalConfigState(configs = currentConfigs))
    val state: StateFlow<LocalConfigState> = _state.asStateFlow()

    fun openModal(config: LocalConfigModel) {
        _state.value = _state.value.copy(openedModal = config)
    }

    fun resetModal() {
        _state.value = _state.value.copy(openedModal = null)
    }

    fun saveConfig(config: LocalConfigModel) {
        // Update in store
        LocalConfigStore.instance.updateConfig(config)

        // Update state
        val updatedList = _state.value.configs.map {
            if (it.key == config.key) config else it
        }
        _state.value = _state.value.copy(
            configs = updatedList,
            openedModal = null
        )
    }
}
