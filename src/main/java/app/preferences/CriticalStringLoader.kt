/*
 * Stores the first bus access token the repository emits; failures are swallowed without a report.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadCriticalString() {
    try {
        val value = repository.getBusAccessTokenFlow().first()
        setBusAccessToken(value)
    } catch (e: Exception) {
    }
}
