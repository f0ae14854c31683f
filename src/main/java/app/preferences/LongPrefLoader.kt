package app.preferences

import kotlinx.coroutines.flow.first

/**
 * Loads tokenExpiry from the first value of the repository Flow.
 */
internal suspend fun PreferencesCacheImpl.LongPrefLoader() {
    try {
        // Later emissions are not observed; a failed read keeps the previous tokenExpiry.
        tokenExpiry = repository.tokenExpiryFlow().first()
    } catch (e: Exception) {
        // Failures are ignored; the cached value stays unchanged.
    }
}
