/*
 * Forwards each Boolean to the wrapped callback by posting it to the main thread, so delivery
 * happens later on that thread, not inline.
 */
package app.masterpass

import android.os.Handler
import android.os.Looper

internal class LinkBooleanCallback(
    private val callback: (Boolean) -> Unit,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        Handler(Looper.getMainLooper()).post {
            callback(value)
        }
    }
}
