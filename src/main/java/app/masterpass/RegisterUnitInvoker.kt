package app.masterpass

import android.os.Handler
import android.os.Looper

/**
 * Defers callback to the main looper instead of running it inline.
 */
internal class RegisterUnitInvoker(
    private val callback: () -> Unit
) : () -> Unit {

    override fun invoke() {
        Handler(Looper.getMainLooper()).post {
            callback()
        }
    }
}
