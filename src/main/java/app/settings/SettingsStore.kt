package app.settings

import y60.m0_2

/**
 * Observers take no key. Only putLong names the flag it writes.
 */
internal interface SettingsStore {
    fun observeBoolean(): m0_2<Boolean>
    fun observeString(): m0_2<String>
    fun observeFlag(): m0_2<Boolean>
    fun putLong(flag: String, value: Long)
    fun clear()
}
