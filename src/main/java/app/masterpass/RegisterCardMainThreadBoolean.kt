/*
 * Wraps a Boolean callback so that each call is posted to the main looper and delivered there
 * unchanged.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class RegisterCardMainThreadBoolean(
    private val onResult: (Boolean) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isSuccess: Boolean) {
        Handler(Looper.getMainLooper()).post {
            onResult(isSuccess)
        }
    }
}
