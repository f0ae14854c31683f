/*
 * Caches the first token version the repository emits; exceptions are dropped without setting
 * anything.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadUserId() {
    try {
        val value = repository.getTokenVersionFlow().first()
        setTokenVersion(value)
    } catch (e: Exception) {
    }
}
