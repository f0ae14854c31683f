package app.preferences

import kotlinx.coroutines.flow.first

/**
 * Loads loginToken from the first value of the repository Flow.
 */
internal suspend fun PreferencesCacheImpl.StringPrefLoader() {
    try {
        // An empty Flow makes first() throw; loginToken then keeps its cached value.
        loginToken = repository.loginTokenFlow().first()
    } catch (e: Exception) {
        // Failures are ignored; the cached value stays unchanged.
    }
}
