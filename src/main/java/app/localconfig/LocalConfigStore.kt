/*
 * Keeps local configuration entries in one shared in-memory list exposed as a StateFlow;
 * setConfigs replaces the list, updateConfig swaps one entry by key, and typed getters read the
 * current snapshot. Each change assigns a new list copy, so collectors of configsFlow see a fresh
 * value.
 */
package app.localconfig

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Local config store for managing all local configurations.
 */
internal class LocalConfigStore {
    private val _configs = MutableStateFlow<MutableList<LocalConfigModel>>(ArrayList())
    val configsFlow: StateFlow<List<LocalConfigModel>> = _configs.asStateFlow()

    fun setConfigs(configs: List<LocalConfigModel>) {
        _configs.value = ArrayList(configs)
    }

    // Update a specific config value in the current list
    fun updateConfig(config: LocalConfigModel) {
        val currentConfigs = ArrayList(_configs.value)
        val index = currentConfigs.indexOfFirst { it.key == config.key }
        // Keys not already present are ignored rather than appended.
        if (index != -1) {
            currentConfigs[index] = config
            _configs.value = currentConfigs
        }
    }

    // Get boolean value
    fun isEnabled(key: String): Boolean {
        // Missing keys and entries of another type both yield false; the first entry with a
        // matching key wins.
        val config = _configs.value.find { it.key == key } as? LocalConfigModel.BooleanConfig
        return config?.value ?: false
    }

    // Get integer value
    fun getInt(key: String): Int {
        val config = _configs.value.find { it.key == key } as? LocalConfigModel.IntConfig
        return config?.selectedValue ?: 0
    }

    // Get string value
    fun getString(key: String): String {
        val config = _configs.value.find { it.key == key } as? LocalConfigModel.StringConfig
        return config?.value ?: ""
    }

    companion object {
        val instance: LocalConfigStore = LocalConfigStore()
    }
}
