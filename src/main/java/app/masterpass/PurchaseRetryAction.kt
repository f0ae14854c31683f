/*
 * Runs the wrapped action by posting it to the main thread, so the retry happens after the current
 * main-thread work finishes rather than inline.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class PurchaseRetryAction(
    private val action: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            postAction(action)
        }
    }

    private companion object {
        private fun postAction(action: () -> Unit) {
            action()
        }
    }
}
