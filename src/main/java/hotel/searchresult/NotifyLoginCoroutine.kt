package hotel.searchresult

import app.support.LogoutEvents

/**
 * Suspending body of the notify-login coroutine.
 *
 * It calls the [LogoutEvents.emitLogout] function.
 *
 * @see LogoutEvents
 */
internal suspend fun notifyLoginCoroutine() {
    // Only a logout event is emitted here, despite the login naming.
    LogoutEvents.emitLogout()
}
