/*
 * Takes a Boolean but ignores it, posting the wrapped action to the main thread whether the value
 * is true or false.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class PurchaseRetryBooleanCallback(
    private val action: () -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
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
