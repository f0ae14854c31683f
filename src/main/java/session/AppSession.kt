package session

import app.support.SessionManager

/**
 * The app-wide user session, begun when the launch screen is created; the session id itself is
 * kept by [SessionManager], which renews it after a spell of inactivity.
 */
class AppSession private constructor() {

    /** Starts the session clock now, so the inactivity timeout counts from the app launch. */
    fun begin() {
        SessionManager.getInstance().updateLastActivity()
    }

    companion object {
        @Volatile private var instance: AppSession? = null

        @JvmStatic
        fun getInstance(): AppSession =
            instance ?: synchronized(this) { instance ?: AppSession().also { instance = it } }
    }
}
