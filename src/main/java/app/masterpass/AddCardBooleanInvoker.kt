/*
 * Forwards each Boolean it receives to the wrapped callback, posted to run on the main thread.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class AddCardBooleanInvoker(
    private val callback: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        Handler(Looper.getMainLooper()).post {
            callback(value)
        }
    }
}
