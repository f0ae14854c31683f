/*
 * Settings storage contract that exposes values as StateFlows, stores longs by name and clears
 * everything.
 */
package app.settings

import kotlinx.coroutines.flow.StateFlow

internal interface SettingsStore {
    fun observeBoolean(): StateFlow<Boolean>
    fun observeString(): StateFlow<String>
    fun observeFlag(): StateFlow<Boolean>
    fun putLong(flag: String, value: Long)
    fun clear()
}
