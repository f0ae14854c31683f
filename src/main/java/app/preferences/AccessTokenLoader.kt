package app.preferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import v60.b2_2

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadAccessToken(context: b2_2) {
    try {
        val token = repository.getAccessTokenFlow().first()
        setAccessToken(token)
    } catch (e: Exception) {
        // Wait for the user id job so the report carries the user id
        context.W()

        // Reports only when readTokenVersion() is above zero; otherwise the failure is swallowed
        // and setAccessToken is skipped.
        if (readTokenVersion() > 0) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Failed to load accessToken for logged in user (userId: ${readTokenVersion()})", e))
        }
    }
}
