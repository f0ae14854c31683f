/*
 * Finds the back-press dispatcher owner for the current composition, trying a provided value
 * first, then the view tree, then the chain of wrapped contexts.
 */
package app.backhandler

import android.content.ContextWrapper
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object LocalBackDispatcherOwner {

    /**
     * Defaults to null, so without a provided value the lookup moves on to the view tree.
     */
    private val localOwner: ProvidableCompositionLocal<OnBackPressedDispatcherOwner?> =
        compositionLocalOf { null }

    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() {
            var backPressedDispatcherOwner = localOwner.current
            if (backPressedDispatcherOwner == null) {
                backPressedDispatcherOwner = LocalView.current.findViewTreeOnBackPressedDispatcherOwner()
            }

            // Falls back to the nearest wrapping context that owns a dispatcher
            if (backPressedDispatcherOwner == null) {
                var context1 = LocalContext.current
                // Unwraps baseContext until an owner is found or a context that isn't a
                // ContextWrapper is reached.
                while (context1 is ContextWrapper) {
                    if (context1 is OnBackPressedDispatcherOwner) {
                        break
                    }
                    context1 = context1.baseContext
                }
                // If the walk ends on a context that isn't a ContextWrapper, the result is null
                // even if that context implements the owner interface.
                backPressedDispatcherOwner =
                    if (context1 is ContextWrapper) context1 as? OnBackPressedDispatcherOwner else null
            }

            return backPressedDispatcherOwner
        }
}
