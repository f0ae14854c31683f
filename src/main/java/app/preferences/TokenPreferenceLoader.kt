/*
 * Caches the repository's first guest token; on any exception the setter is skipped silently.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadTokenPreference() {
    try {
        val value = repository.getGuestTokenFlow().first()
        setGuestToken(value)
    } catch (e: Exception) {
    }
}
