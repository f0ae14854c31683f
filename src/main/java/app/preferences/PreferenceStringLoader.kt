/*
 * Caches the first session id the repository emits; exceptions skip the setter without any report.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadPreferenceString() {
    try {
        val value = repository.getSessionIdFlow().first()
        setSessionId(value)
    } catch (e: Exception) {
    }
}
