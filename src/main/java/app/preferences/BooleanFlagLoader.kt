/*
 * Copies the push-enabled flow's first value into the cache; any failure silently skips the
 * setter.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadBooleanFlag() {
    try {
        val token = repository.getPushEnabledFlow().first()
        setPushEnabled(token)
    } catch (e: Exception) {
    }
}
