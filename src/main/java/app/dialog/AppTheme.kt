/*
 * Supplies the app's Compose theme, a keyboard-visibility state and two small Compose helpers.
 * AppTheme wraps content in MaterialTheme with the catalog typography, merges a Roboto font from
 * the app assets into the current text style, and then wraps everything in KeyboardStateProvider.
 * KeyboardStateProvider listens to global layout on the hosting view, copies IME visibility into a
 * State<Boolean>, and publishes that state through a composition local that keyboardAsState reads.
 * setAppContent lets a ComposeView host get this whole setup with one call.
 */
package app.dialog

import android.view.ViewTreeObserver
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val localAssets = LocalContext.current.assets
    val roboto =
        Font("fonts/robotoregular.ttf", localAssets).toFontFamily()
    MaterialTheme(
        typography = catalog
    ) {
        // Merging keeps every other attribute of the inherited text style and replaces only the
        // font family.
        CompositionLocalProvider(
            LocalTextStyle provides LocalTextStyle.current.merge(TextStyle(fontFamily = roboto)),
        ) {
            KeyboardStateProvider {
                content()
            }
        }
    }
}

/**
 * Without an enclosing KeyboardStateProvider, readers get this default state, which nothing
 * updates, so it stays false.
 */
private val LocalKeyboardState = compositionLocalOf { mutableStateOf(false) }

@Composable
fun KeyboardStateProvider(content: @Composable () -> Unit) {
    val keyboardState = remember { mutableStateOf(false) }
    val view = LocalView.current

    // Keyed on the view, so a different hosting view removes the old listener and registers a new
    // one.
    DisposableEffect(view) {
        val onGlobalListener = ViewTreeObserver.OnGlobalLayoutListener {
            // When the view has no root insets yet, the keyboard is treated as visible.
            val keyboard = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) ?: true
            keyboardState.value = keyboard
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalListener)

        onDispose {
            try {
                val viewTreeObserver = view.viewTreeObserver
                // Removing a listener from an observer that is no longer alive would throw, so the
                // check comes first.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalListener)
                }
            } catch (e: Exception) {
                // nothing to do
            }
        }
    }

    CompositionLocalProvider(LocalKeyboardState provides keyboardState) {
        content()
    }
}

/**
 * Returns the shared state rather than a copy, so reading value inside composition recomposes when
 * the keyboard opens or closes.
 */
@Composable
fun keyboardAsState(): State<Boolean> {
    return LocalKeyboardState.current
}

fun Modifier.clickableNoRipple(
    onClick: () -> Unit,
): Modifier = this.clickable(
    interactionSource = MutableInteractionSource(),
    indication = null
) {
    onClick.invoke()
}

fun ComposeView.setAppContent(
    content: @Composable () -> Unit
) {
    setContent {
        AppTheme { content() }
    }
}
