package app.masterpass

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread whatever the received flag is.
 */
private class ActionAfterBooleanCallback(private val action: () -> Unit) : (Boolean) -> Unit {
    /**
     * The flag is ignored. Both true and false queue action on the main looper.
     */
    override fun invoke(success: Boolean) {
        Handler(Looper.getMainLooper()).post(action)
    }
}
