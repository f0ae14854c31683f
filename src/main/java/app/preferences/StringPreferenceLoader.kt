/*
 * Caches the repository's first bus refresh token; on any exception nothing is stored or reported.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadStringPreference(){
    try {
        val value = repository.getBusRefreshTokenFlow().first()
        setBusRefreshToken(value)
    } catch (e: Exception) {
    }
}
