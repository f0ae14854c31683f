package app.preferences

import kotlinx.coroutines.flow.first

/**
 * Loads autoRefresh from the first value of the repository Flow.
 */
internal suspend fun PreferencesCacheImpl.BooleanPrefLoader() {
    try {
        // first() reads only one emission; an empty Flow leaves autoRefresh unchanged.
        autoRefresh = repository.autoRefreshFlow().first()
    } catch (e: Exception) {
        // Failures are ignored; the cached value stays unchanged.
    }
}
