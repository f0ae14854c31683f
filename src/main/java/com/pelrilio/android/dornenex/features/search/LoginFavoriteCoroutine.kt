/*
 * Its single suspending run method only emits a logout event through LogoutEvents.
 */
package com.pelrilio.android.dornenex.features.search

import app.support.LogoutEvents

private class LoginFavoriteCoroutine {
    suspend fun run() {
        LogoutEvents.emitLogout()
    }
}
