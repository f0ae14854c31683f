/*
 * Wraps a no-argument callback so that each call is posted to the main looper and runs there.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class DirectPurchaseMainThreadUnit(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            action()
        }
    }
}
