/*
 * Broadcasts logout signals through a shared flow with no replay, so only collectors active during
 * emitLogout receive the true value.
 */
package app.support

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object LogoutEvents {
    private val logoutEvents = MutableSharedFlow<Boolean>()
    val logoutState: SharedFlow<Boolean> = logoutEvents.asSharedFlow()

    suspend fun emitLogout() {
        logoutEvents.emit(true)
    }
}
