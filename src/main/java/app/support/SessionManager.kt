/*
 * Keeps one process-wide session id that is replaced after a period of inactivity. getInstance
 * creates the single SessionManager lazily. Every getSessionId call checks the idle gap and also
 * records new activity, so regular calls keep the same id.
 */
package app.support

import android.provider.Settings
import com.pelrilio.android.dornenex.DorneNexApplication
import java.util.UUID
import java.util.concurrent.TimeUnit

class SessionManager {
    private var sessionId = generateSessionId()
    private var lastActivityTime = System.currentTimeMillis()

    companion object {
        private val androidId: String =
            Settings.Secure.getString(
                DorneNexApplication.instance.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        private var instance: SessionManager? = null

        fun getInstance(): SessionManager {
            if (instance == null) {
                instance = SessionManager()
            }
            return instance!!
        }
    }

    private fun generateSessionId() = UUID.randomUUID().toString()

    // A new session id is issued after 20 minutes of inactivity
    fun getSessionId(): String {
        val currentTime = System.currentTimeMillis()
        // toMinutes truncates, so a gap of 19 min 59 s counts as 19 and keeps the id, while a gap
        // of 20 min 0 s issues a new one.
        if (TimeUnit.MILLISECONDS.toMinutes(currentTime - lastActivityTime) >= 20) {
            sessionId = generateSessionId()
        }
        updateLastActivity()
        return sessionId
    }

    fun updateLastActivity() {
        lastActivityTime = System.currentTimeMillis()
    }
}
