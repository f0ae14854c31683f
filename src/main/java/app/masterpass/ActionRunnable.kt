package app.masterpass

import android.os.Handler
import android.os.Looper

/**
 * Runs [action] on the main thread.
 */
private class ActionRunnable(private val action: () -> Unit) : () -> Unit {
    /**
     * Posting returns at once, and action runs later on the main thread, never inline.
     */
    override fun invoke() {
        Handler(Looper.getMainLooper()).post(action)
    }
}
