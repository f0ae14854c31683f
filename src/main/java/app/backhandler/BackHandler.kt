/*
 * Registers a Compose-scoped back callback with the nearest dispatcher. Its enabled flag and
 * handler follow recomposition, and it is removed when the composable leaves or its owners change.
 */
package app.backhandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner

@Composable
fun BackHandler(
    enabled: Boolean = true,
    onBack: () -> Unit
) {
    // Keeps the latest onBack without recreating the callback
    val currentOnBack = rememberUpdatedState(onBack)
    // Created once, so the same callback object stays registered across recompositions.
    val onBackState = remember { BackHandlerCallback(enabled, currentOnBack) }

    SideEffect {
        onBackState.isEnabled = enabled
    }

    val dispatcher = LocalBackDispatcherOwner.current?.onBackPressedDispatcher
        ?: throw IllegalStateException(
            "No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
        )

    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on both values, so a new lifecycle owner or dispatcher removes the callback and adds
    // it again.
    DisposableEffect(lifecycleOwner, dispatcher) {
        dispatcher.addCallback(lifecycleOwner, onBackState)
        onDispose {
            onBackState.remove()
        }
    }
}
