package app.preferences

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.flow.first
import v60.b2_2

@Suppress("TooGenericExceptionCaught")
private suspend fun PreferencesCacheImpl.loadRefreshToken(context: b2_2) {
    try {
        // first() reads one value; an empty flow throws and lands in the catch.
        val token = repository.getRefreshTokenFlow().first()
        setRefreshToken(token)
    } catch (e: Exception) {
        // Wait for the user id job so the report carries the user id
        context.W()

        // No report unless readTokenVersion() exceeds zero; setRefreshToken is skipped either way.
        if (readTokenVersion() > 0) {
            FirebaseCrashlytics.getInstance().recordException(Exception("Failed to load refreshToken for logged in user (userId: ${readTokenVersion()})", e))
        }
    }
}
