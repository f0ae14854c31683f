/*
 * Forwards each back press to whatever lambda the held State contains at that moment.
 */
package app.backhandler

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class BackHandlerCallback(
    enabled: Boolean,
    private val onBackPressed: State<() -> Unit>
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        onBackPressed.value()
    }
}
