/*
 * Posts each Boolean to the main thread before forwarding it; it relays the OTP check result after
 * registration.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class NotifyBooleanCallback(
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        Handler(Looper.getMainLooper()).post {
            callback(value)
        }
    }
}
