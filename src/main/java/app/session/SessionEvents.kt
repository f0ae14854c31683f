package app.session

import app.support.SessionHelper

/** Session events raised by the login and sign-up screens. */
object SessionEvents {
    /** Marks the session as logged in; SessionHelper emits its login event to whoever listens. */
    fun onLoginSucceeded() {
        SessionHelper.instance?.setLoggedIn(true)
    }
}
