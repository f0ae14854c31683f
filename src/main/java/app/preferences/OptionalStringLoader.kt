/*
 * Caches the repository's first emitted user id; any exception is caught and dropped.
 */
package app.preferences

import kotlinx.coroutines.flow.first

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadOptionalString (){
    try {
        val value = repository.getUserIdFlow().first()
        setUserId(value)
    } catch (e: Exception) {
    }
}
