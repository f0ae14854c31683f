/*
 * Copies the offline-mode flow's first value into the cache; any exception leaves the cached value
 * untouched.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadBooleanPreference () {
    try {
        val token = repository.getOfflineModeFlow().first()
        setOfflineMode(token)
    } catch (e: Exception) {
    }
}
