package app.preferences

import kotlinx.coroutines.flow.first

/**
 * Loads retryCount from the first value of the repository Flow.
 */
internal suspend fun PreferencesCacheImpl.IntPrefLoader() {
    try {
        // If the Flow ends without emitting, retryCount keeps its earlier value.
        retryCount = repository.retryCountFlow().first()
    } catch (e: Exception) {
        // Failures are ignored; the cached value stays unchanged.
    }
}
